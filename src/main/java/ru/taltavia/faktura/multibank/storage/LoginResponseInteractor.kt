/*
 * An implementation with no members, which the app module binds to ILoginResponseInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class LoginResponseInteractor : ILoginResponseInteractor
