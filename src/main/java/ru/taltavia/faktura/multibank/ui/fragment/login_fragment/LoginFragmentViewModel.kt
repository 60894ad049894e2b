/*
 * Implements ILoginFragmentViewModel and keeps the login response interactor it is given.
 */
package ru.taltavia.faktura.multibank.ui.fragment.login_fragment

import ru.taltavia.faktura.multibank.storage.ILoginResponseInteractor

class LoginFragmentViewModel(
    val loginResponseInteractor: ILoginResponseInteractor
) : ILoginFragmentViewModel
