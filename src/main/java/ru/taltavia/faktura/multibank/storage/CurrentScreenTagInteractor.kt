/*
 * An implementation with no members, which the app module binds to ICurrentScreenTagInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class CurrentScreenTagInteractor : ICurrentScreenTagInteractor
