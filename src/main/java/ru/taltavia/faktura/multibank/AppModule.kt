/*
 * Registers with Koin how to build each view model and interactor type the app resolves. Every
 * entry is a factory, so Koin builds a new instance on each request instead of sharing one. The
 * view model entries, and the invest token interactor's entry, hand construction to factory
 * objects that receive this module definition. The event update finance entry passes its factory
 * without the module definition. The remaining entries are lambdas that call an implementation's
 * constructor directly. Koin resolves a binding when an instance is requested, not while the
 * module is built, so the interactors can be declared after the view models that need them.
 */
package ru.taltavia.faktura.multibank

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition
import ru.taltavia.faktura.multibank.executor.IGetTokenForInvestInteractor
import ru.taltavia.faktura.multibank.storage.*
import ru.taltavia.faktura.multibank.ui.dialog.IStatesDialogViewModel
import ru.taltavia.faktura.multibank.ui.fragment.card_detail_fragment.ICardDetailViewModel
import ru.taltavia.faktura.multibank.ui.fragment.confirmed_payment_fragment.IConfirmedPaymentFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.fps_fragment.IFpsViewModel
import ru.taltavia.faktura.multibank.ui.fragment.login_fragment.ILoginFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.payment_fragment.IPaymentFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.pfm_operation_detail_fragment.IPfmOperationDetailViewModel
import ru.taltavia.faktura.multibank.ui.fragment.profile_fragment.IProfileFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.search_bank_fragment.ISearchBankViewModel
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.documents_for_sign_fragment.IDocumentsForSignFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.sign_document_fragment.ISignDocumentFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.success_sign_document_fragment.ISignDocumentSuccessFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.transfer_inner_fragment.ITransferInnerViewModel
import ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.IWebViewFragmentViewModel
import ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.self_employed.ISelfEmployedWebViewFragmentViewModel

/** The app's module: each view model and interactor type that the factories make or resolve. */
fun appModule(koinContext: KoinContext) = ModuleDefinition(koinContext).apply {
    // CardDetailViewModel takes the bonus balance, bonus total, card and product info interactors,
    // all bound further down in this module.
    factory<ICardDetailViewModel>(CardDetailViewModelFactory(this))
    // ConfirmedPaymentFragmentViewModel takes the right scenario rate, phone transfer save and
    // event update finance interactors, all bound in this module.
    factory<IConfirmedPaymentFragmentViewModel>(ConfirmedPaymentViewModelFactory(this))
    factory<IDocumentsForSignFragmentViewModel>(DocumentsForSignViewModelFactory(this))
    // FpsViewModel takes the bank, bank list, my finances page and default payee bank bindings
    // from further down.
    factory<IFpsViewModel>(FpsViewModelFactory(this))
    // GetTokenForInvestInteractor's constructor needs an IEventInvestIntractor, which a
    // no-argument lambda binds further down.
    factory<IGetTokenForInvestInteractor>(GetTokenForInvestInteractorFactory(this))
    // LoginFragmentViewModel and LoginFragmentMockViewModel both implement
    // ILoginFragmentViewModel, and each takes the login response interactor bound below.
    factory<ILoginFragmentViewModel>(LoginViewModelFactory(this))
    factory<IPaymentFragmentViewModel>(PaymentViewModelFactory(this))
    factory<IPfmOperationDetailViewModel>(PfmOperationDetailViewModelFactory(this))
    factory<IProfileFragmentViewModel>(ProfileViewModelFactory(this))
    factory<ISearchBankViewModel>(SearchBankViewModelFactory(this))
    factory<ISelfEmployedWebViewFragmentViewModel>(SelfEmployedWebViewModelFactory(this))
    factory<ISignDocumentSuccessFragmentViewModel>(SignDocumentSuccessViewModelFactory(this))
    factory<ISignDocumentFragmentViewModel>(SignDocumentViewModelFactory(this))
    // StatesDialogViewModel takes the PFM operation interactor that is bound further down.
    factory<IStatesDialogViewModel>(StatesDialogViewModelFactory(this))
    factory<ITransferInnerViewModel>(TransferInnerViewModelFactory(this))
    factory<IWebViewFragmentViewModel>(WebViewViewModelFactory(this))
    // Unlike the factories above, this one is passed as an object without this module definition.
    factory<IEventUpdateFinanceInteractor>(EventUpdateFinanceInteractorFactory)
    // From here on, each lambda calls a no-argument constructor directly, so none of these
    // interactors is built from another binding.
    factory<IBonusBalanceInteractor> { BonusBalanceInteractor() }
    factory<IBonusTotalInteractor> { BonusTotalInteractor() }
    factory<ICardInteractor> { CardInteractor() }
    factory<IProductInfoInteractor> { ProductInfoInteractor() }
    factory<IPhoneTransferSaveInteractor> { PhoneTransferSaveInteractor() }
    factory<IRightScenarioRateInteractor> { RightScenarioRateInteractor() }
    factory<IDocToSignListInteractor> { DocToSignListInteractor() }
    factory<IDocumentToSignInteractor> { DocumentToSignInteractor() }
    factory<IBankInteractor> { BankInteractor() }
    factory<IBankListInteractor> { BankListInteractor() }
    factory<IDefaultPayeeBank> { DefaultPayeeBank() }
    factory<IGetMyFinancesPageInteractor> { GetMyFinancesPageInteractor() }
    factory<IEventInvestIntractor> { EventInvestIntractor() }
    factory<ILoginResponseInteractor> { LoginResponseInteractor() }
    factory<ICanRevokeInteractor> { CanRevokeInteractor() }
    factory<IPfmOperationInteractor> { PfmOperationInteractor() }
    factory<IRevokeInfoInteractor> { RevokeInfoInteractor() }
    factory<IHaveUnreadNotificationsInteractor> { HaveUnreadNotificationsInteractor() }
    factory<ISelectedBankListInteractor> { SelectedBankListInteractor() }
    factory<INpdLoginInfoInteractor> { NpdLoginInfoInteractor() }
    factory<ICurrentScreenTagInteractor> { CurrentScreenTagInteractor() }
}
