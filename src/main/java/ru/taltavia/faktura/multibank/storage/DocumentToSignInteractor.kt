/*
 * An implementation with no members, which the app module binds to IDocumentToSignInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class DocumentToSignInteractor : IDocumentToSignInteractor
