/*
 * An implementation with no members, which the app module binds to IRightScenarioRateInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class RightScenarioRateInteractor : IRightScenarioRateInteractor
