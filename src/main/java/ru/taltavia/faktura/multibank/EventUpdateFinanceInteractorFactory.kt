/*
 * Returns a new EventUpdateFinanceInteractor on every call. The interactor needs no injected
 * dependencies, so the factory is a stateless object and ignores its parameters.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.parameter.ParameterList
import ru.taltavia.faktura.multibank.storage.EventUpdateFinanceInteractor
import ru.taltavia.faktura.multibank.storage.IEventUpdateFinanceInteractor

internal object EventUpdateFinanceInteractorFactory : (ParameterList) -> IEventUpdateFinanceInteractor {
    override fun invoke(param: ParameterList): IEventUpdateFinanceInteractor =
        EventUpdateFinanceInteractor()
}
