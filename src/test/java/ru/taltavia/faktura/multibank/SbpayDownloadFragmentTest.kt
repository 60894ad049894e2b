/*
 * Checks under Robolectric that the SBPay download screen opens a web view from its button and
 * routes links. openWebView clicks the button, runs the main looper so the fragment transaction
 * lands, and takes the WebViewFragment's root view from the container. The tests then check the
 * loaded page, title, analytics log and back navigation, and which URLs the web view client hands
 * to an outside ACTION_VIEW activity.
 */
package ru.taltavia.faktura.multibank

import android.content.Intent
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.taltavia.faktura.multibank.ui.fragment.SbpayDownloadFragment
import ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.WebViewFragment

@RunWith(RobolectricTestRunner::class)
class SbpayDownloadFragmentTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly shown screen.
     */
    private val activity = show(SbpayDownloadFragment())

    private fun openWebView(): WebView {
        activity.findViewById<View>(R.id.button).performClick()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as WebViewFragment
        return fragment.requireView() as WebView
    }

    @Test
    fun buttonOpensTheSbpayPage() {
        val web = openWebView()
        assertEquals("https://sbp.nspk.ru/sbpay/", shadowOf(web).lastLoadedUrl)
        assertEquals("SBPay", activity.title)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "event click_on_sbpay_download_button" })

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.findViewById<View>(R.id.back_button).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.container))
    }

    /**
     * Needed because the test calls the deprecated String overload of shouldOverrideUrlLoading.
     */
    @Suppress("DEPRECATION")
    @Test
    fun pdfAndOtherSchemesOpenOutside() {
        val web = openWebView()
        val client = shadowOf(web).webViewClient
        for (url in listOf("https://sbp.nspk.ru/terms.PDF", "market://details?id=ru.nspk.sbpay", "intent://pay#Intent;end")) {
            assertTrue(url, client.shouldOverrideUrlLoading(web, url))
            // nextStartedActivity removes the intent it returns, so the check after the loop sees
            // only what the faq URL started.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        assertFalse(client.shouldOverrideUrlLoading(web, "https://sbp.nspk.ru/sbpay/faq"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
