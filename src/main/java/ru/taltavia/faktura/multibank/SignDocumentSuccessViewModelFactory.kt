/*
 * Creates the view model shown after a document is signed, giving it the IDocumentToSignInteractor
 * resolved from Koin's instance registry. It follows the same function-type factory pattern as the
 * neighbouring view-model factories.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.storage.IDocumentToSignInteractor
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.success_sign_document_fragment.ISignDocumentSuccessFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.success_sign_document_fragment.SignDocumentSuccessFragmentViewModel

class SignDocumentSuccessViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> ISignDocumentSuccessFragmentViewModel {
    override fun invoke(param: ParameterList): ISignDocumentSuccessFragmentViewModel {
        // Each call resolves the interactor with no parameters and returns a fresh
        // SignDocumentSuccessFragmentViewModel. A type mismatch in the registry surfaces as
        // ClassCastException from the cast.
        return SignDocumentSuccessFragmentViewModel(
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
