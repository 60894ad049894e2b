/*
 * Builds the self-employed web-view screen's view model from an INpdLoginInfoInteractor pulled out
 * of the Koin module's instance registry. Because the class is a function from ParameterList, Koin
 * can call it as a definition lambda.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.INpdLoginInfoInteractor
import ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.self_employed.ISelfEmployedWebViewFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.self_employed.SelfEmployedWebViewFragmentViewModel

class SelfEmployedWebViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> ISelfEmployedWebViewFragmentViewModel {
    override fun invoke(param: ParameterList): ISelfEmployedWebViewFragmentViewModel {
        // Each invoke resolves the interactor again and wraps it in a new view model. The cast
        // fails with ClassCastException if the registry returns an unexpected type.
        return SelfEmployedWebViewFragmentViewModel(
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                INpdLoginInfoInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as INpdLoginInfoInteractor
        )
    }
}
