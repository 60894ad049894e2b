/*
 * Creates the documents-for-sign view model by resolving the signing-list interactor and the
 * single-document interactor from Koin's instance registry, then handing both to the concrete view
 * model. It follows the same function-type pattern as the other view-model factories here.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IDocToSignListInteractor
import ru.taltavia.faktura.multibank.storage.IDocumentToSignInteractor
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.documents_for_sign_fragment.DocumentsForSignFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.documents_for_sign_fragment.IDocumentsForSignFragmentViewModel

/**
 * Holds only the module whose koinContext supplies the registry.
 */
class DocumentsForSignViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> IDocumentsForSignFragmentViewModel {
    override fun invoke(param: ParameterList): IDocumentsForSignFragmentViewModel {
        // The list interactor must come before the document interactor because that is the
        // constructor order. Each invoke builds a new view model, and each resolution asks for no
        // parameters.
        return DocumentsForSignFragmentViewModel(
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                IDocToSignListInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as IDocToSignListInteractor,
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                IDocumentToSignInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as IDocumentToSignInteractor
        )
    }
}
