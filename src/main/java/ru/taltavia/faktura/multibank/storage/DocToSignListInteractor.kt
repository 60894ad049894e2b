/*
 * An implementation with no members, which the app module binds to IDocToSignListInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class DocToSignListInteractor : IDocToSignListInteractor
