/*
 * An implementation with no members, which the app module binds to INpdLoginInfoInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class NpdLoginInfoInteractor : INpdLoginInfoInteractor
