/*
 * Marker interface with no members; ProfileFragmentViewModel implements it and AppModuleTest
 * resolves it.
 */
package ru.taltavia.faktura.multibank.ui.fragment.profile_fragment

interface IProfileFragmentViewModel
