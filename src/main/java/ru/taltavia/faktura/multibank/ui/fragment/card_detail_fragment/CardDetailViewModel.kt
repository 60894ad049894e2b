/*
 * A card detail view model with no behaviour of its own. It keeps the four interactors it is built
 * with, and the app module binds each of them by a no-argument lambda.
 */
package ru.taltavia.faktura.multibank.ui.fragment.card_detail_fragment

import ru.taltavia.faktura.multibank.storage.IBonusBalanceInteractor
import ru.taltavia.faktura.multibank.storage.IBonusTotalInteractor
import ru.taltavia.faktura.multibank.storage.ICardInteractor
import ru.taltavia.faktura.multibank.storage.IProductInfoInteractor

class CardDetailViewModel(
    val bonusBalanceInteractor: IBonusBalanceInteractor,
    val bonusTotalInteractor: IBonusTotalInteractor,
    val cardInteractor: ICardInteractor,
    val productInfoInteractor: IProductInfoInteractor
) : ICardDetailViewModel
