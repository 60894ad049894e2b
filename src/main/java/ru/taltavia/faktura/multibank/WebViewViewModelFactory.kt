/*
 * Provides the generic web-view screen's view model with an ICurrentScreenTagInteractor resolved
 * from the Koin module's instance registry. The class works as a function from ParameterList to
 * the view-model interface.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.ICurrentScreenTagInteractor
import ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.IWebViewFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.WebViewFragmentViewModel

class WebViewViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> IWebViewFragmentViewModel {
    override fun invoke(param: ParameterList): IWebViewFragmentViewModel {
        // The interactor is resolved again on every call and passed to a new
        // WebViewFragmentViewModel. The cast throws ClassCastException if the registry returns
        // another type.
        return WebViewFragmentViewModel(
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                ICurrentScreenTagInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as ICurrentScreenTagInteractor
        )
    }
}
