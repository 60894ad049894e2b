/*
 * Builds the sign-document screen's view model from two interactors in the Koin instance registry,
 * one for the single document and one for the list of documents to sign. The class is a
 * ParameterList-to-view-model function that Koin can call.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IDocToSignListInteractor
import ru.taltavia.faktura.multibank.storage.IDocumentToSignInteractor
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.sign_document_fragment.ISignDocumentFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.sign_document_fragment.SignDocumentFragmentViewModel

class SignDocumentViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> ISignDocumentFragmentViewModel {
    override fun invoke(param: ParameterList): ISignDocumentFragmentViewModel {
        // The argument order is the reverse of DocumentsForSignViewModelFactory: the document
        // interactor comes first and the list interactor second, matching this constructor.
        // Swapping them would not compile, since the two types differ. Every invoke creates a new
        // view model.
        return SignDocumentFragmentViewModel(
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                IDocumentToSignInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as IDocumentToSignInteractor,
                module.koinContext.instanceRegistry.resolve(
                        InstanceRequest(
                                "",
                                IDocToSignListInteractor::class,
                                null,
                                emptyParameterDefinition()
                        )
                ) as IDocToSignListInteractor
        )
    }
}
