/*
 * Keeps the two interactors it is built with as public read-only properties and adds no logic.
 * AppModuleTest expects this class for IProfileFragmentViewModel.
 */
package ru.taltavia.faktura.multibank.ui.fragment.profile_fragment

import ru.taltavia.faktura.multibank.storage.IDocToSignListInteractor
import ru.taltavia.faktura.multibank.storage.IHaveUnreadNotificationsInteractor

class ProfileFragmentViewModel(
    val docToSignListInteractor: IDocToSignListInteractor,
    val haveUnreadNotificationsInteractor: IHaveUnreadNotificationsInteractor
) : IProfileFragmentViewModel
