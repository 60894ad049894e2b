/*
 * A type with no members, which the app module binds through a factory.
 */
package ru.taltavia.faktura.multibank.executor

interface IGetTokenForInvestInteractor
