/*
 * A type with no members, which the app module binds to BonusBalanceInteractor.
 */
package ru.taltavia.faktura.multibank.storage

interface IBonusBalanceInteractor
