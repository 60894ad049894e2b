/*
 * An implementation with no members, which the app module binds to ICanRevokeInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class CanRevokeInteractor : ICanRevokeInteractor
