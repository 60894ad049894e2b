/*
 * Holds the views of one deposit's terms page, each looked up by id once as the binding is built
 * from an inflated root.
 */
package ru.taltavia.faktura.multibank.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.taltavia.faktura.multibank.R

/** View binding of layout/one_deposite_in_multiterm_layout, written as the generated ones are. */
class OneDepositeInMultitermLayoutBinding private constructor(val root: View) {
    /**
     * The terms table and the additional terms are typed as LinearLayout, while their titles are
     * plain Views.
     */
    val termTable: LinearLayout = root.findViewById(R.id.term_table)
    val termsTitle: View = root.findViewById(R.id.terms_title)
    val additionalTerms: LinearLayout = root.findViewById(R.id.additional_terms)
    val additionalTermsTitle: View = root.findViewById(R.id.additional_terms_title)
    val detailTerms: TextView = root.findViewById(R.id.detail_terms)
    val detailTermsTitle: View = root.findViewById(R.id.detail_terms_title)
    val btn: View = root.findViewById(R.id.btn)

    companion object {
        // The layout is inflated with parent only for its layout params, then added to parent only
        // when attach is true and parent is not null.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = OneDepositeInMultitermLayoutBinding(
            inflater.inflate(R.layout.one_deposite_in_multiterm_layout, parent, false).also { if (attach) parent?.addView(it) }
        )
    }
}
