/*
 * Holds the back button and the other button of the sbpay download layout, both typed only as
 * View, so any view class fits.
 */
package ru.taltavia.faktura.multibank.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.taltavia.faktura.multibank.R

/** View binding of layout/fragment_sbpay_download, written as the generated ones are. */
class FragmentSbpayDownloadBinding private constructor(val root: View) {
    val backButton: View = root.findViewById(R.id.back_button)
    val button: View = root.findViewById(R.id.button)

    companion object {
        // The layout is inflated against parent, then added to it only when attach is true.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = FragmentSbpayDownloadBinding(
            inflater.inflate(R.layout.fragment_sbpay_download, parent, false).also { if (attach) parent?.addView(it) }
        )
    }
}
