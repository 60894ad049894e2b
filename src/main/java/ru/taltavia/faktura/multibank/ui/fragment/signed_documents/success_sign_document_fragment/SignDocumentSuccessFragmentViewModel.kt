/*
 * Holds a single interactor as a public read-only property and implements its interface with no
 * extra behaviour.
 */
package ru.taltavia.faktura.multibank.ui.fragment.signed_documents.success_sign_document_fragment

import ru.taltavia.faktura.multibank.storage.IDocumentToSignInteractor

class SignDocumentSuccessFragmentViewModel(
    val documentToSignInteractor: IDocumentToSignInteractor
) : ISignDocumentSuccessFragmentViewModel
