/*
 * Builds the About screen: a version label, underlined links to the app site, privacy policy, user
 * instructions and an extra link, a licenses entry and a back button. onCreateView inflates the
 * binding once, and onViewCreated then runs setViews, which sets visibility and text and registers
 * this fragment as the click listener for each link. onClick branches on the clicked view's id. It
 * opens a URL taken from a string resource, shows a licenses dialog, or goes back. Which links
 * appear depends on FakturaApp build checks and on whether the site strings are empty.
 */
package ru.taltavia.faktura.multibank.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.psdev.licensesdialog.LicenseResolver
import de.psdev.licensesdialog.LicensesDialogFragment
import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.databinding.FragmentAboutAppBinding
import ru.taltavia.faktura.multibank.util.ActionUtils
import ru.taltavia.faktura.multibank.util.BoostSoftwareLicense
import ru.taltavia.faktura.multibank.util.FakturaApp
import ru.taltavia.faktura.multibank.util.setVisibility
import java.net.URL

/**
 * О программе
 */
class AboutAppFragment : BaseFragment(), View.OnClickListener {

    /**
     * Holds the inflated layout. It is lateinit, so any access before onCreateView throws.
     */
    private lateinit var binding: FragmentAboutAppBinding

    private fun setViews() {
        // The version is a fixed literal that is inserted into the version_is format string.
        binding.version.text = getString(R.string.version_is, "4.8.0")

        binding.fakturaSiteView.setOnClickListener(this)
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags and adds
        // underlining.
        binding.fakturaSiteView.paintFlags = binding.fakturaSiteView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.privacyPolicyView.setOnClickListener(this)
        binding.privacyPolicyView.paintFlags = binding.privacyPolicyView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.licenseAgreementsView.setOnClickListener(this)
        binding.licenseAgreementsView.paintFlags = binding.licenseAgreementsView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.licenseAgreementsView.setVisibility(false)
        binding.aboutAppBackButton.setOnClickListener(this)
        // The instruction views become visible and clickable only in these builds, so the
        // instruction_site_view branch of onClick is reachable only there.
        if (FakturaApp.isKbhmb() || FakturaApp.isRazvitistolica()) {
            binding.instructionTitle.visibility = View.VISIBLE
            binding.instructionSiteView.visibility = View.VISIBLE
            binding.instructionSiteView.paintFlags = binding.instructionSiteView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.instructionSiteView.setOnClickListener(this)
        }
        // The logo and the logo text are driven by opposite values of the same boolean resource.
        binding.aboutAppLogo.setVisibility(resources.getBoolean(R.bool.show_logo_in_toolbar), false)
        binding.aboutAppLogoText.setVisibility(!resources.getBoolean(R.bool.show_logo_in_toolbar), true)
        binding.fakturaSiteView.setVisibility(getString(R.string.app_site).isNotEmpty())
        binding.officialSitesView.setVisibility(getString(R.string.app_site).isNotEmpty())
        binding.privacyPolicyView.setVisibility(getString(R.string.privacy_policy_site).isNotEmpty())
        if (getText(R.string.app_site).isNotEmpty()) {
            binding.fakturaSiteView.text = URL(getText(R.string.app_site).toString()).authority
        }
        if (FakturaApp.isExpo()) {
            binding.additionalLink.visibility = View.VISIBLE
            binding.additionalLink.setOnClickListener(this)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only on the first call, and later calls return the same root
        // view.
        if (!::binding.isInitialized) {
            binding = FragmentAboutAppBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
    }

    override fun onClick(v: View?) {
        // A click that arrives while the fragment is detached from an activity is ignored.
        val activity = activity ?: return
        when (v!!.id) {
            R.id.faktura_site_view -> {
                ActionUtils.actionView(activity, getString(R.string.app_site))
            }
            R.id.privacy_policy_view -> {
                ActionUtils.actionView(activity, getString(R.string.privacy_policy_site))
            }
            R.id.license_agreements_view -> {
                // The Boost license is registered before the builder runs, so the notices resource
                // can reference it.
                LicenseResolver.registerLicense(BoostSoftwareLicense())
                val builder = LicensesDialogFragment.Builder(requireContext()).setNotices(R.raw.notices)
                        .setShowFullLicenseText(false)
                        .setIncludeOwnLicense(true)
                val dialog = builder.build()
                // The dialog uses the child fragment manager, so it belongs to this fragment, and
                // it has no tag.
                dialog.show(childFragmentManager, null)
            }
            R.id.instruction_site_view -> {
                ActionUtils.actionView(activity, getString(R.string.user_instruction))

            }
            R.id.additional_link -> {
                ActionUtils.actionView(activity, getString(R.string.additional_in_about_app_link))
            }
            R.id.aboutAppBackButton -> {
                onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Создание нового экземпляра фрагмента
         * @return ссылка на фрагмент
         */
        fun newInstance(): AboutAppFragment {
            return AboutAppFragment()
        }
    }
}
