/*
 * Shows one address in a WebView built in code, with the address, the title resource and the zoom
 * flag taken from the arguments bundle that newInstance writes. A WebViewClient decides for each
 * link whether it stays inside the WebView or goes to ActionUtils.actionView to be opened by
 * another app. That choice depends on a flag that callers set through setClientWithPDFAndRedirect.
 * The client reads the flag again at every link, so a change to it applies from the next
 * navigation onward.
 */
package ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.taltavia.faktura.multibank.ui.fragment.BaseFragment
import ru.taltavia.faktura.multibank.util.ActionUtils

/** A web page, under the title given. */
class WebViewFragment : BaseFragment() {
    /**
     * This is a plain field and is not kept in the arguments bundle, so a fragment that the system
     * recreates starts again with it off.
     */
    private var clientWithPDFAndRedirect = false

    /** With it on, links to PDF files and to addresses that are not web pages open outside. */
    fun setClientWithPDFAndRedirect(on: Boolean) {
        clientWithPDFAndRedirect = on
    }

    /**
     * requireArguments throws IllegalStateException when the fragment was not made by newInstance
     * or was given no bundle at all.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return WebView(requireContext()).apply {
            // When ARG_ZOOM is missing from the bundle, getBoolean returns false and the zoom
            // controls stay off.
            settings.builtInZoomControls = args.getBoolean(ARG_ZOOM)
            webViewClient = object : WebViewClient() {
                @Suppress("OVERRIDE_DEPRECATION") // every API level's newer overload calls it by default
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Returning false lets the WebView load the link itself, so with the flag off
                    // every link stays inside.
                    if (!clientWithPDFAndRedirect) return false
                    val uri = Uri.parse(url)
                    // Only http and https count as web pages, so for example a mailto: or tel:
                    // link always goes outside.
                    val webPage = uri.scheme == "http" || uri.scheme == "https"
                    if (webPage && uri.path?.endsWith(".pdf", ignoreCase = true) != true) return false
                    // Returning true cancels the WebView's own load, so the link is only handled
                    // by the external view action.
                    ActionUtils.actionView(activity, url)
                    return true
                }
            }
            // The URL argument is required, and !! throws NullPointerException when it is absent.
            loadUrl(args.getString(ARG_URL)!!)
        }
    }

    override fun setTitle() {
        // ARG_TITLE holds a string resource id, which is turned into text here each time the title
        // is set.
        setTitle(getString(requireArguments().getInt(ARG_TITLE)))
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"
        private const val ARG_ZOOM = "zoom"

        /**
         * Stores all three values in the arguments bundle, so they survive recreation, unlike the
         * PDF and redirect flag.
         */
        fun newInstance(url: String, titleRes: Int, zoom: Boolean) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putInt(ARG_TITLE, titleRes)
                putBoolean(ARG_ZOOM, zoom)
            }
        }
    }
}
