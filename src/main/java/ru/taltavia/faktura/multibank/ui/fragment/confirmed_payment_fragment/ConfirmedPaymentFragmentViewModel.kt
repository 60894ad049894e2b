/*
 * A confirmed payment view model with no behaviour of its own. It keeps the three interactors it
 * is built with, and all of them are bound in the app module.
 */
package ru.taltavia.faktura.multibank.ui.fragment.confirmed_payment_fragment

import ru.taltavia.faktura.multibank.storage.IEventUpdateFinanceInteractor
import ru.taltavia.faktura.multibank.storage.IPhoneTransferSaveInteractor
import ru.taltavia.faktura.multibank.storage.IRightScenarioRateInteractor

class ConfirmedPaymentFragmentViewModel(
    val rightScenarioRateInteractor: IRightScenarioRateInteractor,
    val phoneTransferSaveInteractor: IPhoneTransferSaveInteractor,
    val eventUpdateFinanceInteractor: IEventUpdateFinanceInteractor
) : IConfirmedPaymentFragmentViewModel
