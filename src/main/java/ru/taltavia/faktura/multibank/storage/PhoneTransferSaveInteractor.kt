/*
 * An implementation with no members, which the app module binds to IPhoneTransferSaveInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class PhoneTransferSaveInteractor : IPhoneTransferSaveInteractor
