/*
 * Supplies the profile screen's view model with two interactors from Koin's instance registry. One
 * is the document-to-sign list interactor and the other is the unread-notifications interactor.
 * The class acts as a ParameterList-to-view-model function that Koin can call.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IDocToSignListInteractor
import ru.taltavia.faktura.multibank.storage.IHaveUnreadNotificationsInteractor
import ru.taltavia.faktura.multibank.ui.fragment.profile_fragment.IProfileFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.profile_fragment.ProfileFragmentViewModel

/**
 * Keeps the module only to reach koinContext.instanceRegistry.
 */
class ProfileViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> IProfileFragmentViewModel {
    override fun invoke(param: ParameterList): IProfileFragmentViewModel {
        // Arguments are resolved in constructor order, list interactor first. A new view model is
        // built on every invoke, and no parameters are passed to either resolution.
        return ProfileFragmentViewModel(
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                IDocToSignListInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as IDocToSignListInteractor,
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                IHaveUnreadNotificationsInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as IHaveUnreadNotificationsInteractor
        )
    }
}
