/*
 * Builds a CardDetailViewModel by resolving four interactors from the Koin instance registry of
 * the given module definition and passing them to its constructor. As a plain function from
 * ParameterList to the view-model interface, it can serve as a definition body. It ignores the
 * incoming parameters, and every dependency is looked up again on each call.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IBonusBalanceInteractor
import ru.taltavia.faktura.multibank.storage.IBonusTotalInteractor
import ru.taltavia.faktura.multibank.storage.ICardInteractor
import ru.taltavia.faktura.multibank.storage.IProductInfoInteractor
import ru.taltavia.faktura.multibank.ui.fragment.card_detail_fragment.CardDetailViewModel
import ru.taltavia.faktura.multibank.ui.fragment.card_detail_fragment.ICardDetailViewModel

internal class CardDetailViewModelFactory(private val definition: ModuleDefinition) : (ParameterList) -> ICardDetailViewModel {

    /**
     * Arguments are positional, so the four resolve calls must follow the constructor's parameter
     * order. Each untyped registry result is cast with as, so a binding of the wrong type fails
     * here with ClassCastException.
     */
    override fun invoke(param: ParameterList): ICardDetailViewModel = CardDetailViewModel(
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IBonusBalanceInteractor::class, null, emptyParameterDefinition())
        ) as IBonusBalanceInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IBonusTotalInteractor::class, null, emptyParameterDefinition())
        ) as IBonusTotalInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", ICardInteractor::class, null, emptyParameterDefinition())
        ) as ICardInteractor,
        definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IProductInfoInteractor::class, null, emptyParameterDefinition())
        ) as IProductInfoInteractor
    )
}
