/*
 * Holds the one interactor it is built with as a public read-only property and adds no behaviour
 * of its own.
 */
package ru.taltavia.faktura.multibank.ui.fragment.payment_fragment

import ru.taltavia.faktura.multibank.storage.IRightScenarioRateInteractor

class PaymentFragmentViewModel(
    val rightScenarioRateInteractor: IRightScenarioRateInteractor
) : IPaymentFragmentViewModel
