package ru.taltavia.faktura.multibank

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.taltavia.faktura.multibank.model.AmountInterval
import ru.taltavia.faktura.multibank.model.Currency
import ru.taltavia.faktura.multibank.model.DepositProduct
import ru.taltavia.faktura.multibank.model.DepositProductTerm
import ru.taltavia.faktura.multibank.ui.fragment.DepositOpenFormFragment
import ru.taltavia.faktura.multibank.ui.fragment.DepositProductMultiTerm
import ru.taltavia.faktura.multibank.ui.fragment.OneDepositInMultiTerm
import java.time.Duration

/**
 * Robolectric tests of the deposit screens, built from one product with a RUB term and a USD term.
 * The RUB term has two amount intervals and one additional term; the USD term has null lists. The
 * tests check which page class newInstance picks and the tabs and ViewPager2 pages of the
 * multi-term screen. They also check the rows of each term, the analytics logs, the back
 * navigation that must not duplicate tabs or rows, and the arguments the open-form button hands to
 * DepositOpenFormFragment.
 */
@RunWith(RobolectricTestRunner::class)
class DepositScreensTest {
    /**
     * Two intervals and one additional term, so the RUB page must show 2 rows in the terms table
     * and 1 row in the additional terms.
     */
    private val rub = DepositProductTerm(
        Currency("RUB"), "RUB",
        listOf(AmountInterval(10000, 99999, 5.5), AmountInterval(100000, 999999, 6.0)), listOf("Пополнение")
    )
    /**
     * Null intervals and additional terms, which the USD page turns into hidden tables and titles.
     */
    private val usd = DepositProductTerm(Currency("USD"), "USD", null, null)

    /**
     * The defaults give a multi-currency product with a details address. The tests change
     * oneCurrency, whole and url to reach the other branches.
     */
    private fun product(oneCurrency: Boolean = false, whole: Boolean = false, url: String? = "https://example.org/deposit") =
        DepositProduct(1, "Накопительный", "", url, listOf(rub, usd), oneCurrency, whole)

    private fun View.shown(id: Int) = findViewById<View>(id).isShown

    private fun android.app.Activity.shown(id: Int) = findViewById<View>(id).isShown

    /**
     * Each tab uses a custom TextView, whose text is the tab's title.
     */
    private fun titles(tabs: TabLayout) = (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text }

    private fun View.rows(id: Int) = findViewById<ViewGroup>(id).childCount

    @Test
    fun newInstanceChoosesThePage() {
        // With oneCurrency true the result is an OneDepositInMultiTerm, and without it a
        // DepositProductMultiTerm.
        assertTrue(OneDepositInMultiTerm.newInstance(product(oneCurrency = true), 1) is OneDepositInMultiTerm)
        assertTrue(OneDepositInMultiTerm.newInstance(product(), 1) is DepositProductMultiTerm)
    }

    @Test
    fun multiTermShowsOneTabAndPageForEachTerm() {
        val fragment = OneDepositInMultiTerm.newInstance(product(), 0)
        val activity = show(fragment)
        // The short timed idle lets ViewPager2 create its first page and the tabs before they are
        // read.
        frames()
        assertEquals("Накопительный", activity.findViewById<TextView>(R.id.title_deposit).text)
        // The product's description is the empty string, and the desc view is expected to be
        // hidden.
        assertFalse(activity.shown(R.id.desc))
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("RUB", "USD"), titles(tabs))

        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so "f0" is the
        // RUB page.
        val rubPage = fragment.childFragmentManager.findFragmentByTag("f0") as OneDepositInMultiTerm
        val rub = rubPage.requireView()
        assertEquals(2, rub.rows(R.id.term_table))
        // The interval (10000, 99999, 5.5) with the RUB currency goes through
        // DepositAmountIntervalView's format string as min, max, display code and rate, giving
        // this text.
        assertEquals("10000 – 99999 RUB: 5.5 %", (rub.findViewById<ViewGroup>(R.id.term_table).getChildAt(0) as TextView).text)
        assertEquals(1, rub.rows(R.id.additional_terms))

        // Switching to item 1 without smooth scroll means that one timed idle is enough to create
        // the USD page.
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        frames()
        val usd = fragment.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        assertFalse(usd.shown(R.id.term_table) || usd.shown(R.id.terms_title))
        assertFalse(usd.shown(R.id.additional_terms) || usd.shown(R.id.additional_terms_title))
        val logs = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        // The product id 1 appears as the screen view's parameter bundle.
        assertTrue(logs.contains("screen_view DepositProductMultiTerm Bundle[{id=1}]"))
        assertTrue(logs.any { it.startsWith("screen_view screen_open_deposit_details") })

        // back from the form the tabs and pages are there again
        openForm(activity)
        activity.supportFragmentManager.popBackStack()
        frames()
        assertEquals(listOf("RUB", "USD"), titles(tabs))
        assertTrue(fragment.childFragmentManager.findFragmentByTag("f1")!!.requireView().isShown)

        activity.findViewById<View>(R.id.back_button_deposit_info).performClick()
        idle()
        // The back button on the deposit screen leaves the container empty.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.container))
    }

    @Test
    fun termPageOpensTheDetailsAndTheForm() {
        // A single-currency page for term 0, the RUB term, which has the details link and both
        // tables.
        var activity = show(OneDepositInMultiTerm.singleCurrency(product(), 0))
        val detail = activity.findViewById<TextView>(R.id.detail_terms)
        assertEquals("Подробные условия вклада «Накопительный»", detail.text)
        detail.performClick()
        // Clicking the details text starts ACTION_VIEW for the product's address. The intents are
        // compared through toUri(0) because Intent has no value equality.
        assertEquals(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.org/deposit")).toUri(0),
            shadowOf(activity).nextStartedActivity.toUri(0))
        // The form receives id 1, the RUB code and the flag saying it was opened from the deposit
        // info.
        assertEquals(listOf(1L, "RUB", true), openForm(activity))
        // back from the form the rows are there once
        activity.supportFragmentManager.popBackStack()
        idle()
        // After coming back from the form, the rows are 2 and 1 again, so re-creating the view
        // must not add the rows a second time.
        assertEquals(listOf(2, 1), listOf(activity.window.decorView.rows(R.id.term_table), activity.window.decorView.rows(R.id.additional_terms)))

        // With a null address, the details row and its title are hidden. With whole set, the form
        // is given no currency code.
        activity = show(OneDepositInMultiTerm.singleCurrency(product(whole = true, url = null), 0))
        assertFalse(activity.shown(R.id.detail_terms) || activity.shown(R.id.detail_terms_title))
        assertEquals(listOf(1L, null, true), openForm(activity))
    }

    /**
     * Runs the main looper for 100 ms of virtual time, which frames on the deposit screens need
     * before their views exist.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Clicks the button, waits until the container holds DepositOpenFormFragment, and returns its
     * deposit id, currency code and from-info flag as a list for one assertEquals.
     */
    private fun openForm(activity: androidx.fragment.app.FragmentActivity): List<Any?> {
        activity.findViewById<View>(R.id.btn).performClick()
        idle()
        val args = (activity.supportFragmentManager.findFragmentById(R.id.container) as DepositOpenFormFragment).requireArguments()
        return listOf(
            args.getLong(DepositOpenFormFragment.ARG_DEPOSIT_ID),
            args.getString(DepositOpenFormFragment.ARG_CURRENCY_CODE),
            args.getBoolean(DepositOpenFormFragment.ARG_FROM_DEPOSIT_INFO)
        )
    }
}
