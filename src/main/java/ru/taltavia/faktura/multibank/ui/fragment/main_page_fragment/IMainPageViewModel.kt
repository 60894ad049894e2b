/*
 * Declares the contract for the main page's view model. Results reach a caller only through the
 * returned LiveData or through the list returned by createSubscriptionNotes, since every other
 * member returns Unit. The interface itself fixes no call order.
 */
package ru.taltavia.faktura.multibank.ui.fragment.main_page_fragment

import androidx.lifecycle.LiveData

import ru.taltavia.faktura.multibank.model.Account
import ru.taltavia.faktura.multibank.model.BonusTotal
import ru.taltavia.faktura.multibank.model.DocToSign
import ru.taltavia.faktura.multibank.model.MainPageInfo
import ru.taltavia.faktura.multibank.model.Product
import ru.taltavia.faktura.multibank.model.ProductsInfo
import ru.taltavia.faktura.multibank.model.Story
import ru.taltavia.faktura.multibank.model.SubscriptionCharges
import ru.taltavia.faktura.multibank.model.SubscriptionNotes
import ru.taltavia.faktura.multibank.network.KeycloakToken

interface IMainPageViewModel {
    fun promoItemData(): LiveData<Unit>
    fun getInvestingPromoToClient()
    fun updateNotifications()
    fun updateHaveUnread(haveUnread: Boolean)
    fun getHaveUnread(): LiveData<Boolean>
    /**
     * This and updateProductInfo accept null, unlike updateAccounts, so implementations must
     * handle a missing value here.
     */
    fun updateMainPageInfo(mainPageInfo: MainPageInfo?)
    fun addHiddenPayLoanProducts(hiddenProduct: Product)
    fun updateAccounts(accounts: ArrayList<Account>)
    fun updateProductInfo(productsInfo: ProductsInfo?)
    fun getDocumentsResponse()
    fun getDocumentsForSignList()
    /**
     * This is the only member that returns a plain value directly rather than LiveData or Unit.
     */
    fun createSubscriptionNotes(subscriptionChargeList: ArrayList<SubscriptionCharges>): ArrayList<SubscriptionNotes>
    fun getStoriesListData(): LiveData<List<Story>>
    fun updateStoriesList(stories: List<Story>)
    fun documentsToSignData(): LiveData<ArrayList<DocToSign>>
    fun bonusTotalData(): LiveData<BonusTotal>
    fun keycloakData(): LiveData<KeycloakToken>
    /**
     * The current date arrives as a String, so caller and implementation must agree on its format.
     */
    fun needToPayLoan(dateNow: String): LiveData<ArrayList<Product>>

    fun onDestroy()
    fun needGetMyFinancesPageData(): LiveData<Unit>
    /**
     * This is the only LiveData whose element type is nullable, so observers may receive null.
     */
    fun eventUpdateFinances(): LiveData<Unit?>
    fun makeEmptyDocumentsList()
}
