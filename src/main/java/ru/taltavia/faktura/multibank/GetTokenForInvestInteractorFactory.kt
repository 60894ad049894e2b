/*
 * Creates a GetTokenForInvestInteractor and hands it the IEventInvestIntractor found in the
 * module's instance registry. This ties the token interactor to whatever the registry has bound
 * for that event type.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.executor.GetTokenForInvestInteractor
import ru.taltavia.faktura.multibank.executor.IGetTokenForInvestInteractor
import ru.taltavia.faktura.multibank.storage.IEventInvestIntractor

internal class GetTokenForInvestInteractorFactory(private val definition: ModuleDefinition) : (ParameterList) -> IGetTokenForInvestInteractor {
    /**
     * The lookup runs on every invoke, and a binding of another type fails the cast at this point.
     */
    override fun invoke(param: ParameterList): IGetTokenForInvestInteractor =
        GetTokenForInvestInteractor(definition.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IEventInvestIntractor::class, null, emptyParameterDefinition())
        ) as IEventInvestIntractor)
}
