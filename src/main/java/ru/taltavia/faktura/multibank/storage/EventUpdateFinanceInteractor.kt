/*
 * An implementation of IEventUpdateFinanceInteractor with no members; the module binds that
 * interface through a factory.
 */
package ru.taltavia.faktura.multibank.storage

class EventUpdateFinanceInteractor : IEventUpdateFinanceInteractor
