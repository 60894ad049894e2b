/*
 * Builds the states dialog's view model with a single IPfmOperationInteractor taken from the
 * module's instance registry. Any parameters passed at creation are ignored.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IPfmOperationInteractor
import ru.taltavia.faktura.multibank.ui.dialog.IStatesDialogViewModel
import ru.taltavia.faktura.multibank.ui.dialog.StatesDialogViewModel

internal class StatesDialogViewModelFactory(private val definition: ModuleDefinition) : (ParameterList) -> IStatesDialogViewModel {
    /**
     * Resolution happens inside invoke, so the registry is consulted each time a dialog view model
     * is requested, not once when the factory is constructed.
     */
    override fun invoke(param: ParameterList): IStatesDialogViewModel =
        StatesDialogViewModel(definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IPfmOperationInteractor::class, null, emptyParameterDefinition())
        ) as IPfmOperationInteractor)
}
