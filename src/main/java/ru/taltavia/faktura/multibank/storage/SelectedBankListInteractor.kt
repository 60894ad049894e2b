/*
 * An implementation with no members, which the app module binds to ISelectedBankListInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class SelectedBankListInteractor : ISelectedBankListInteractor
