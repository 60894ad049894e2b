/*
 * Builds the confirmed-payment screen's view model by taking its three interactors from the Koin
 * module's instance registry and passing them to the ConfirmedPaymentFragmentViewModel
 * constructor. The class is itself a function from ParameterList to the view-model interface, so
 * Koin can use it wherever a definition lambda is expected.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IEventUpdateFinanceInteractor
import ru.taltavia.faktura.multibank.storage.IPhoneTransferSaveInteractor
import ru.taltavia.faktura.multibank.storage.IRightScenarioRateInteractor
import ru.taltavia.faktura.multibank.ui.fragment.confirmed_payment_fragment.ConfirmedPaymentFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.confirmed_payment_fragment.IConfirmedPaymentFragmentViewModel

/**
 * Keeps the ModuleDefinition only to reach its koinContext and stores no view-model state between
 * calls.
 */
class ConfirmedPaymentViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> IConfirmedPaymentFragmentViewModel {
    override fun invoke(param: ParameterList): IConfirmedPaymentFragmentViewModel {
        // Every call resolves the dependencies again and returns a new view model. Kotlin
        // evaluates arguments left to right, so IRightScenarioRateInteractor is requested first,
        // then IPhoneTransferSaveInteractor, then IEventUpdateFinanceInteractor, which matches the
        // constructor's parameter order. Each as cast throws ClassCastException if the registry
        // returns an object of another type.
        return ConfirmedPaymentFragmentViewModel(
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                IRightScenarioRateInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as IRightScenarioRateInteractor,
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                IPhoneTransferSaveInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as IPhoneTransferSaveInteractor,
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                IEventUpdateFinanceInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as IEventUpdateFinanceInteractor
        )
    }
}
