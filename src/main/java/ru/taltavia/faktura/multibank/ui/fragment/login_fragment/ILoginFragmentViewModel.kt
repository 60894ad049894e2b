/*
 * A type with no members, implemented by LoginFragmentViewModel and LoginFragmentMockViewModel.
 */
package ru.taltavia.faktura.multibank.ui.fragment.login_fragment

interface ILoginFragmentViewModel
