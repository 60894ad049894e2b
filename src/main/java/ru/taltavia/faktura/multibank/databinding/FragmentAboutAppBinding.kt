/*
 * Holds the views of the about-app screen, which are looked up once by id as the binding is built
 * from an inflated root.
 */
package ru.taltavia.faktura.multibank.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ru.taltavia.faktura.multibank.R

/** View binding of layout/fragment_about_app, written as the generated ones are. */
class FragmentAboutAppBinding private constructor(val root: View) {
    /**
     * Every lookup runs in the constructor, so an id that is missing from the layout, or a view of
     * another class, makes the binding fail when it is built rather than later.
     */
    val version: TextView = root.findViewById(R.id.version)
    val fakturaSiteView: TextView = root.findViewById(R.id.faktura_site_view)
    val privacyPolicyView: TextView = root.findViewById(R.id.privacy_policy_view)
    val licenseAgreementsView: TextView = root.findViewById(R.id.license_agreements_view)
    val aboutAppBackButton: View = root.findViewById(R.id.aboutAppBackButton)
    val instructionTitle: TextView = root.findViewById(R.id.instruction_title)
    val instructionSiteView: TextView = root.findViewById(R.id.instruction_site_view)
    val aboutAppLogo: ImageView = root.findViewById(R.id.about_app_logo)
    val aboutAppLogoText: TextView = root.findViewById(R.id.about_app_logo_text)
    val officialSitesView: TextView = root.findViewById(R.id.official_sites_view)
    val additionalLink: TextView = root.findViewById(R.id.additional_link)

    companion object {
        // The layout is inflated against parent so that it gets layout params, then added to
        // parent only when attach is true. With a null parent, nothing is added.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = FragmentAboutAppBinding(
            inflater.inflate(R.layout.fragment_about_app, parent, false).also { if (attach) parent?.addView(it) }
        )
    }
}
