/*
 * Robolectric tests of the About screen. They check its texts and its two site links, which start
 * ACTION_VIEW for string resources, and that the flavour-only rows are gone. They check the screen
 * view logged under the "Analytics" tag and that the back button empties the container. They also
 * open the licences dialog to look at its HTML and the resolver entry for the Boost licence, and
 * confirm that the toolbar-logo resource flag shows the logo instead of the text.
 */
package ru.taltavia.faktura.multibank

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import de.psdev.licensesdialog.LicenseResolver
import de.psdev.licensesdialog.LicensesDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.taltavia.faktura.multibank.ui.fragment.AboutAppFragment

@RunWith(RobolectricTestRunner::class)
class AboutAppFragmentTest {
    private val fragment = AboutAppFragment.newInstance()
    /**
     * The fragment is shown once per test instance, and every check reads views from this
     * activity.
     */
    private val activity = show(fragment)

    private fun view(id: Int) = activity.findViewById<TextView>(id)

    @Test
    fun textsLinksAndBack() {
        assertEquals("Версия 4.8.0", view(R.id.version).text)
        assertEquals("example.org", view(R.id.faktura_site_view).text)
        // Each click must start exactly one ACTION_VIEW whose data is the address from the paired
        // string resource.
        for ((id, site) in mapOf(R.id.faktura_site_view to R.string.app_site, R.id.privacy_policy_view to R.string.privacy_policy_site)) {
            view(id).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(activity.getString(site), intent.dataString)
        }
        // not the flavour of the instruction and the additional link
        for (id in listOf(R.id.instruction_title, R.id.instruction_site_view, R.id.additional_link, R.id.license_agreements_view)) {
            // Instruction, additional link and licences rows are gone in this flavour, even though
            // the licences test below opens that dialog by calling onClick directly.
            assertEquals(View.GONE, view(id).visibility)
        }
        // Analytics writes "screen_view <screen> <params>" under the "Analytics" tag, so a prefix
        // match finds the fragment's screen view.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("screen_view AboutAppFragment") })

        view(R.id.aboutAppBackButton).performClick()
        idle()
        // After the back button and idle, no fragment is left in R.id.container.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.container))
    }

    @Test
    fun licencesDialogListsTheNotices() {
        // The row is hidden, so onClick is called directly instead of performClick.
        fragment.onClick(view(R.id.license_agreements_view))
        idle()
        val dialog = fragment.childFragmentManager.fragments.single() as LicensesDialogFragment
        val web = views(dialog.dialog!!.window!!.decorView).filterIsInstance<WebView>().single()
        // The dialog renders its notices as HTML through loadDataWithBaseURL; the shadow returns
        // the data from the last such call.
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("Material Components for Android"))
        // The resolver finds the Boost licence by the name BoostSoftwareLicense.getName returns.
        assertTrue(LicenseResolver.read("Boost Software License 1.0") != null)
    }

    @Test
    fun logoFlagShowsOneOfLogoAndText() {
        // With the resource flag true, the logo image is shown and the text logo is not.
        assertTrue(activity.resources.getBoolean(R.bool.show_logo_in_toolbar))
        assertTrue(activity.findViewById<View>(R.id.about_app_logo).isShown)
        assertFalse(view(R.id.about_app_logo_text).isShown)
    }
}
