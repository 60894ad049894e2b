/*
 * Wires a PfmOperationDetailViewModel with three interactors resolved from the registry, in a
 * fixed order: the operation interactor, then the two revoke-related ones. The ParameterList is
 * not passed on, so no per-call argument reaches the view model from here.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.ICanRevokeInteractor
import ru.taltavia.faktura.multibank.storage.IPfmOperationInteractor
import ru.taltavia.faktura.multibank.storage.IRevokeInfoInteractor
import ru.taltavia.faktura.multibank.ui.fragment.pfm_operation_detail_fragment.IPfmOperationDetailViewModel
import ru.taltavia.faktura.multibank.ui.fragment.pfm_operation_detail_fragment.PfmOperationDetailViewModel

internal class PfmOperationDetailViewModelFactory(private val definition: ModuleDefinition) : (ParameterList) -> IPfmOperationDetailViewModel {
    /**
     * StatesDialogViewModelFactory also resolves IPfmOperationInteractor. Whether the two
     * factories receive one shared instance or separate ones depends on how that type is
     * registered, not on this code.
     */
    override fun invoke(param: ParameterList): IPfmOperationDetailViewModel = PfmOperationDetailViewModel(
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IPfmOperationInteractor::class, null, emptyParameterDefinition())
        ) as IPfmOperationInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", ICanRevokeInteractor::class, null, emptyParameterDefinition())
        ) as ICanRevokeInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IRevokeInfoInteractor::class, null, emptyParameterDefinition())
        ) as IRevokeInfoInteractor
    )
}
