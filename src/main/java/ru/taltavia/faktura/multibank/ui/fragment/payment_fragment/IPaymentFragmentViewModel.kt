/*
 * Marker interface with no members; PaymentFragmentViewModel implements it and AppModuleTest
 * resolves it.
 */
package ru.taltavia.faktura.multibank.ui.fragment.payment_fragment

interface IPaymentFragmentViewModel
