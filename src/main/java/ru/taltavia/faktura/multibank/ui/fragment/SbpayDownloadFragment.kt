/*
 * Shows a download screen whose back button calls onBackPressed and whose main button logs an
 * analytics event, then passes a preconfigured WebViewFragment to innerClick.
 */
package ru.taltavia.faktura.multibank.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.databinding.FragmentSbpayDownloadBinding
import ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.WebViewFragment
import ru.taltavia.faktura.multibank.util.analytics.Analytics

class SbpayDownloadFragment : BaseFragment() {

    lateinit var binding: FragmentSbpayDownloadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only on the first call; later calls, such as after the fragment returns from
        // the back stack, reuse the same binding and root view.
        if (!::binding.isInitialized) {
            binding = FragmentSbpayDownloadBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { onBackPressed() }
        // Built once per view creation and captured by the click listener, so repeated clicks pass
        // the same instance to innerClick.
        val fragment = WebViewFragment.newInstance(
            "https://sbp.nspk.ru/sbpay/",
            R.string.sbpay_app,
            false
        )
        fragment.setClientWithPDFAndRedirect(true)
        binding.button.setOnClickListener {
            Analytics.logEvent("click_on_sbpay_download_button")
            innerClick(fragment)
        }
    }
}
