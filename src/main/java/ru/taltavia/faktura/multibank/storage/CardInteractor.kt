/*
 * An implementation with no members, which the app module binds to ICardInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class CardInteractor : ICardInteractor
