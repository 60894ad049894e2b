/*
 * An implementation with no members, which the app module binds to IBonusTotalInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class BonusTotalInteractor : IBonusTotalInteractor
