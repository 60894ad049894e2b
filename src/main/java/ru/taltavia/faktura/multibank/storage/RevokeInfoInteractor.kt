/*
 * An implementation with no members, which the app module binds to IRevokeInfoInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class RevokeInfoInteractor : IRevokeInfoInteractor
