/*
 * Constructs a TransferInnerViewModel from three interactors resolved in the registry: bonus
 * balance, bonus total and card.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IBonusBalanceInteractor
import ru.taltavia.faktura.multibank.storage.IBonusTotalInteractor
import ru.taltavia.faktura.multibank.storage.ICardInteractor
import ru.taltavia.faktura.multibank.ui.fragment.transfer_inner_fragment.ITransferInnerViewModel
import ru.taltavia.faktura.multibank.ui.fragment.transfer_inner_fragment.TransferInnerViewModel

/**
 * The factory keeps only the module definition and caches nothing between calls, so every invoke
 * resolves again through definition.koinContext.
 */
internal class TransferInnerViewModelFactory(private val definition: ModuleDefinition) : (ParameterList) -> ITransferInnerViewModel {
    /**
     * CardDetailViewModelFactory resolves these same three types first, in the same order, and
     * then adds IProductInfoInteractor.
     */
    override fun invoke(param: ParameterList): ITransferInnerViewModel = TransferInnerViewModel(
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IBonusBalanceInteractor::class, null, emptyParameterDefinition())
        ) as IBonusBalanceInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IBonusTotalInteractor::class, null, emptyParameterDefinition())
        ) as IBonusTotalInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", ICardInteractor::class, null, emptyParameterDefinition())
        ) as ICardInteractor
    )
}
