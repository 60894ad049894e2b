/*
 * Checks the Koin definitions that FakturaApp.onCreate registers. It resolves each interface
 * directly from FakturaApp.koinContext's instance registry, with no name and empty parameters. It
 * checks that each interface maps to the class of the same name without its leading "I", and that
 * a card-detail view model is a new object on each resolve. It also checks that the login view
 * model follows the "autonomous_mode" preference at resolve time rather than once at start, and
 * that resolving an undeclared type throws IllegalStateException.
 */
package ru.taltavia.faktura.multibank

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.robolectric.RobolectricTestRunner
import ru.taltavia.faktura.multibank.executor.*
import ru.taltavia.faktura.multibank.ui.dialog.*
import ru.taltavia.faktura.multibank.ui.fragment.card_detail_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.confirmed_payment_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.fps_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.login_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.payment_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.pfm_operation_detail_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.profile_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.search_bank_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.documents_for_sign_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.sign_document_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.signed_documents.success_sign_document_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.transfer_inner_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.*
import ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.self_employed.*
import ru.taltavia.faktura.multibank.storage.IEventUpdateFinanceInteractor
import ru.taltavia.faktura.multibank.util.FakturaApp
import kotlin.reflect.KClass

/** FakturaApp's module, as the app itself starts it. */
@RunWith(RobolectricTestRunner::class)
class AppModuleTest {

    /**
     * Builds the request with an empty name, the type, a null third argument and empty parameters,
     * then asks the registry that appModule filled.
     */
    private fun resolve(type: KClass<*>) = FakturaApp.koinContext.instanceRegistry
        .resolve(InstanceRequest("", type, null, emptyParameterDefinition()))

    @Test
    fun eachFactoryBuildsItsType() {
        // The list holds 17 interfaces, and each is resolved once.
        listOf(
            ICardDetailViewModel::class,
            IConfirmedPaymentFragmentViewModel::class,
            IDocumentsForSignFragmentViewModel::class,
            IEventUpdateFinanceInteractor::class,
            IFpsViewModel::class,
            IGetTokenForInvestInteractor::class,
            ILoginFragmentViewModel::class,
            IPaymentFragmentViewModel::class,
            IPfmOperationDetailViewModel::class,
            IProfileFragmentViewModel::class,
            ISearchBankViewModel::class,
            ISelfEmployedWebViewFragmentViewModel::class,
            ISignDocumentSuccessFragmentViewModel::class,
            ISignDocumentFragmentViewModel::class,
            IStatesDialogViewModel::class,
            ITransferInnerViewModel::class,
            IWebViewFragmentViewModel::class
        ).forEach { type ->
            // each type is made by the class of its name without the leading I
            assertEquals(type.simpleName!!.drop(1), resolve(type)::class.simpleName)
        }
        // Two resolves give two different objects, so this definition makes a fresh instance on
        // each request.
        assertNotSame(resolve(ICardDetailViewModel::class), resolve(ICardDetailViewModel::class))
    }

    @Test
    fun autonomousModeIsReadOnEveryResolve() {
        // commit writes synchronously, so the resolve on the next line already sees the new value.
        FakturaApp.getPrefs().edit().putBoolean("autonomous_mode", true).commit()
        // With the flag on, the login interface resolves to the mock view model. This is the one
        // class whose name does not follow the "drop the I" rule.
        assertEquals(LoginFragmentMockViewModel::class, resolve(ILoginFragmentViewModel::class)::class)
        FakturaApp.getPrefs().edit().putBoolean("autonomous_mode", false).commit()
        assertEquals(LoginFragmentViewModel::class, resolve(ILoginFragmentViewModel::class)::class)
    }

    @Test(expected = IllegalStateException::class)
    fun undeclaredClassThrows() {
        // String has no definition, so the registry throws IllegalStateException, which the
        // annotation expects.
        resolve(String::class)
    }
}
