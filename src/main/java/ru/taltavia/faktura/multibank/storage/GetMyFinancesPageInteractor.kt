/*
 * An implementation with no members, which the app module binds to IGetMyFinancesPageInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class GetMyFinancesPageInteractor : IGetMyFinancesPageInteractor
