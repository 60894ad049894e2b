/*
 * Implements IGetTokenForInvestInteractor and keeps the invest event interactor it is given.
 */
package ru.taltavia.faktura.multibank.executor

import ru.taltavia.faktura.multibank.storage.IEventInvestIntractor

class GetTokenForInvestInteractor(
    val eventInvestIntractor: IEventInvestIntractor
) : IGetTokenForInvestInteractor
