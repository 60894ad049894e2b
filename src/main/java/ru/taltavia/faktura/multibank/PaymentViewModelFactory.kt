/*
 * Builds the payment screen's view model from one IRightScenarioRateInteractor taken from the Koin
 * module's instance registry. The class is a function from ParameterList to the view-model
 * interface.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IRightScenarioRateInteractor
import ru.taltavia.faktura.multibank.ui.fragment.payment_fragment.IPaymentFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.payment_fragment.PaymentFragmentViewModel

class PaymentViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> IPaymentFragmentViewModel {
    override fun invoke(param: ParameterList): IPaymentFragmentViewModel {
        // Each call resolves the interactor and returns a new PaymentFragmentViewModel. The cast
        // throws ClassCastException if the resolved object has another type.
        return PaymentFragmentViewModel(
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                IRightScenarioRateInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as IRightScenarioRateInteractor
        )
    }
}
