/*
 * An implementation with no members, which the app module binds to IBankInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class BankInteractor : IBankInteractor
