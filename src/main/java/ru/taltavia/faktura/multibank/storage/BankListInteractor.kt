/*
 * An implementation with no members, which the app module binds to IBankListInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class BankListInteractor : IBankListInteractor
