package ru.taltavia.faktura.multibank.ui.fragment.login_fragment

import ru.taltavia.faktura.multibank.storage.ILoginResponseInteractor

/** The login model of the autonomous mode, which works without the bank's server. */
class LoginFragmentMockViewModel(
    val loginResponseInteractor: ILoginResponseInteractor
) : ILoginFragmentViewModel
