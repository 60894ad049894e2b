/*
 * Holds the same two interactor types as DocumentsForSignFragmentViewModel, taken in the opposite
 * constructor order, and exposes them without adding any logic.
 */
package ru.taltavia.faktura.multibank.ui.fragment.signed_documents.sign_document_fragment

import ru.taltavia.faktura.multibank.storage.IDocToSignListInteractor
import ru.taltavia.faktura.multibank.storage.IDocumentToSignInteractor

class SignDocumentFragmentViewModel(
    val documentToSignInteractor: IDocumentToSignInteractor,
    val docToSignListInteractor: IDocToSignListInteractor
) : ISignDocumentFragmentViewModel
