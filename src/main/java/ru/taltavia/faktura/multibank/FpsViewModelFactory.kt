/*
 * Assembles an FpsViewModel from four interactors resolved from the registry reached through the
 * module definition, with each result cast to its interface. The call parameters are unused.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IBankInteractor
import ru.taltavia.faktura.multibank.storage.IBankListInteractor
import ru.taltavia.faktura.multibank.storage.IDefaultPayeeBank
import ru.taltavia.faktura.multibank.storage.IGetMyFinancesPageInteractor
import ru.taltavia.faktura.multibank.ui.fragment.fps_fragment.FpsViewModel
import ru.taltavia.faktura.multibank.ui.fragment.fps_fragment.IFpsViewModel

internal class FpsViewModelFactory(private val definition: ModuleDefinition) : (ParameterList) -> IFpsViewModel {
    /**
     * The order here is bank, bank list, finances page, then default payee bank.
     * SearchBankViewModelFactory resolves the same first two types in the opposite order, so
     * follow FpsViewModel's own constructor rather than the neighbouring factory when editing.
     */
    override fun invoke(param: ParameterList): IFpsViewModel = FpsViewModel(
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IBankInteractor::class, null, emptyParameterDefinition())
        ) as IBankInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IBankListInteractor::class, null, emptyParameterDefinition())
        ) as IBankListInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IGetMyFinancesPageInteractor::class, null, emptyParameterDefinition())
        ) as IGetMyFinancesPageInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IDefaultPayeeBank::class, null, emptyParameterDefinition())
        ) as IDefaultPayeeBank)
}
