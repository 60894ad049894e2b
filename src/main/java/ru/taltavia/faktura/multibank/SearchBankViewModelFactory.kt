/*
 * Produces a SearchBankViewModel by resolving four interactors from the module's instance registry
 * and passing them positionally. The call parameters are never read.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IBankInteractor
import ru.taltavia.faktura.multibank.storage.IBankListInteractor
import ru.taltavia.faktura.multibank.storage.IDefaultPayeeBank
import ru.taltavia.faktura.multibank.storage.ISelectedBankListInteractor
import ru.taltavia.faktura.multibank.ui.fragment.search_bank_fragment.ISearchBankViewModel
import ru.taltavia.faktura.multibank.ui.fragment.search_bank_fragment.SearchBankViewModel

internal class SearchBankViewModelFactory(private val definition: ModuleDefinition) : (ParameterList) -> ISearchBankViewModel {
    /**
     * The bank list interactor comes first and the bank interactor second, the reverse of
     * FpsViewModelFactory, and only this factory adds ISelectedBankListInteractor. Each cast fixes
     * the argument's static type, so swapping two arguments of different types is a compile error
     * rather than a silent mix-up.
     */
    override fun invoke(param: ParameterList): ISearchBankViewModel = SearchBankViewModel(
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IBankListInteractor::class, null, emptyParameterDefinition())
        ) as IBankListInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IBankInteractor::class, null, emptyParameterDefinition())
        ) as IBankInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IDefaultPayeeBank::class, null, emptyParameterDefinition())
        ) as IDefaultPayeeBank,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", ISelectedBankListInteractor::class, null, emptyParameterDefinition())
        ) as ISelectedBankListInteractor
    )
}
