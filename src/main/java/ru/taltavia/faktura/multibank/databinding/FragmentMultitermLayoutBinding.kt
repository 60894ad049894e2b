/*
 * Holds the views of the multi-term deposit layout: a title, a description, a ViewPager2 and a
 * TabLayout, each looked up once by id.
 */
package ru.taltavia.faktura.multibank.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import ru.taltavia.faktura.multibank.R

/** View binding of layout/fragment_multiterm_layout, written as the generated ones are. */
class FragmentMultitermLayoutBinding private constructor(val root: View) {
    val titleDeposit: TextView = root.findViewById(R.id.title_deposit)
    val desc: TextView = root.findViewById(R.id.desc)
    /**
     * The pager and the tabs are separate views here, and this binding does not link them.
     */
    val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)
    val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)

    companion object {
        // The layout is inflated with parent only for its layout params and is added to parent
        // only when attach is true.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = FragmentMultitermLayoutBinding(
            inflater.inflate(R.layout.fragment_multiterm_layout, parent, false).also { if (attach) parent?.addView(it) }
        )
    }
}
