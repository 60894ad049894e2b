/*
 * Holds four collaborators, passed in by the constructor and exposed as public read-only
 * properties, and implements ISearchBankViewModel with no behaviour of its own. All four are
 * required, since none has a default value, so the factory that builds it has to supply each one.
 */
package ru.taltavia.faktura.multibank.ui.fragment.search_bank_fragment

import ru.taltavia.faktura.multibank.storage.IBankInteractor
import ru.taltavia.faktura.multibank.storage.IBankListInteractor
import ru.taltavia.faktura.multibank.storage.IDefaultPayeeBank
import ru.taltavia.faktura.multibank.storage.ISelectedBankListInteractor

class SearchBankViewModel(
    val bankListInteractor: IBankListInteractor,
    val bankInteractor: IBankInteractor,
    val defaultPayeeBank: IDefaultPayeeBank,
    val selectedBankListInteractor: ISelectedBankListInteractor
) : ISearchBankViewModel
