/*
 * Keeps the two interactors it is built with as public read-only properties and adds no behaviour
 * of its own. AppModuleTest checks that it is what IDocumentsForSignFragmentViewModel resolves to.
 */
package ru.taltavia.faktura.multibank.ui.fragment.signed_documents.documents_for_sign_fragment

import ru.taltavia.faktura.multibank.storage.IDocToSignListInteractor
import ru.taltavia.faktura.multibank.storage.IDocumentToSignInteractor

class DocumentsForSignFragmentViewModel(
    val docToSignListInteractor: IDocToSignListInteractor,
    val documentToSignInteractor: IDocumentToSignInteractor
) : IDocumentsForSignFragmentViewModel
