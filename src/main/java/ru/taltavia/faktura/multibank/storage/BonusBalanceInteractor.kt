/*
 * An implementation with no members, which the app module binds to IBonusBalanceInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class BonusBalanceInteractor : IBonusBalanceInteractor
