/*
 * A view model with no behaviour of its own. It keeps the bank, bank list, finances page and
 * default payee bank bindings it is built with.
 */
package ru.taltavia.faktura.multibank.ui.fragment.fps_fragment

import ru.taltavia.faktura.multibank.storage.IBankInteractor
import ru.taltavia.faktura.multibank.storage.IBankListInteractor
import ru.taltavia.faktura.multibank.storage.IDefaultPayeeBank
import ru.taltavia.faktura.multibank.storage.IGetMyFinancesPageInteractor

class FpsViewModel(
    val bankInteractor: IBankInteractor,
    val bankListInteractor: IBankListInteractor,
    val getMyFinancesPageInteractor: IGetMyFinancesPageInteractor,
    val defaultPayeeBank: IDefaultPayeeBank
) : IFpsViewModel
