/*
 * Chooses between the real and the mock login view model when Koin asks for
 * ILoginFragmentViewModel. The choice depends on a boolean flag in the app's shared preferences.
 * Both variants get the same ILoginResponseInteractor, resolved from the module's instance
 * registry.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.ILoginResponseInteractor
import ru.taltavia.faktura.multibank.ui.fragment.login_fragment.ILoginFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.login_fragment.LoginFragmentMockViewModel
import ru.taltavia.faktura.multibank.ui.fragment.login_fragment.LoginFragmentViewModel
import ru.taltavia.faktura.multibank.util.FakturaApp

/**
 * Implements the function type so an instance can be registered directly as a Koin factory.
 */
class LoginViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> ILoginFragmentViewModel {

    /**
     * В автономном режиме используется мок-модель.
     */
    override fun invoke(param: ParameterList): ILoginFragmentViewModel {
        // The flag is read on every invoke rather than once, so changing autonomous_mode affects
        // the next view model created. A missing key counts as false, which selects
        // LoginFragmentViewModel.
        return if (!FakturaApp.getPrefs().getBoolean("autonomous_mode", false)) {
            // This is the normal path, used when autonomous_mode is false or absent.
            LoginFragmentViewModel(
                    module.koinContext.instanceRegistry.resolve(
                            InstanceRequest(
                                    "",
                                    ILoginResponseInteractor::class,
                                    null,
                                    emptyParameterDefinition()
                            )
                    ) as ILoginResponseInteractor
            )
        } else {
            // Resolution is the same as in the other branch, so the mock still depends on a
            // registered ILoginResponseInteractor.
            LoginFragmentMockViewModel(
                    module.koinContext.instanceRegistry.resolve(
                            InstanceRequest(
                                    "",
                                    ILoginResponseInteractor::class,
                                    null,
                                    emptyParameterDefinition()
                            )
                    ) as ILoginResponseInteractor
            )
        }
    }
}
