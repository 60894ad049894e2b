/*
 * Marker interface with no members; SearchBankViewModel implements it and AppModuleTest resolves
 * it.
 */
package ru.taltavia.faktura.multibank.ui.fragment.search_bank_fragment

interface ISearchBankViewModel
