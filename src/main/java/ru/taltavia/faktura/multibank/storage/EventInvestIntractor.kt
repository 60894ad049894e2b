/*
 * An implementation with no members, which the app module binds to IEventInvestIntractor.
 */
package ru.taltavia.faktura.multibank.storage

class EventInvestIntractor : IEventInvestIntractor
