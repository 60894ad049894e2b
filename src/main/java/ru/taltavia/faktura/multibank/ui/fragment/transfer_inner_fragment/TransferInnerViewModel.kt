/*
 * Carries three interactors, passed to its constructor and exposed as public read-only properties,
 * and adds no logic of its own. AppModuleTest expects this class whenever ITransferInnerViewModel
 * is resolved.
 */
package ru.taltavia.faktura.multibank.ui.fragment.transfer_inner_fragment

import ru.taltavia.faktura.multibank.storage.IBonusBalanceInteractor
import ru.taltavia.faktura.multibank.storage.IBonusTotalInteractor
import ru.taltavia.faktura.multibank.storage.ICardInteractor

class TransferInnerViewModel(
    val bonusBalanceInteractor: IBonusBalanceInteractor,
    val bonusTotalInteractor: IBonusTotalInteractor,
    val cardInteractor: ICardInteractor
) : ITransferInnerViewModel
