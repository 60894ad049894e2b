/*
 * An implementation with no members, which the app module binds to IPfmOperationInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class PfmOperationInteractor : IPfmOperationInteractor
