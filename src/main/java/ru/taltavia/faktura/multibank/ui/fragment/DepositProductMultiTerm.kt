/*
 * Shows a deposit product that has several terms, with one tab per term labelled by its currency.
 * newInstance puts the product into the arguments, onCreate reads it back, and onCreateView then
 * fills the header, the pager and the tabs from it. The pager uses MultiTermAdapter, while
 * DepositTermsAdapter builds pages through OneDepositInMultiTerm. Analytics hooks report the
 * screen open and the product id.
 */
package ru.taltavia.faktura.multibank.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayoutMediator

import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.databinding.FragmentMultitermLayoutBinding
import ru.taltavia.faktura.multibank.model.DepositProduct
import ru.taltavia.faktura.multibank.ui.adapter.MultiTermAdapter
import ru.taltavia.faktura.multibank.ui.view.SumTextView
import ru.taltavia.faktura.multibank.util.analytics.Analytics
import ru.taltavia.faktura.multibank.util.analytics.AnalyticsScreen

class DepositProductMultiTerm : BaseFragment(), AnalyticsScreen {

    /*
    Переменная для верстки.
    */
    private var binding: FragmentMultitermLayoutBinding? = null

    /*
    Информация по продукту вклада.
     */
    protected var deposit: DepositProduct? = null

    /**
     * Адаптер страниц по срокам вклада
     */
    protected inner class DepositTermsAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {
        /**
         * Each page is built for its term index, so deposit must already be set by onCreate.
         */
        override fun getItem(position: Int): Fragment {
            return OneDepositInMultiTerm.singleCurrency(deposit!!, position)
        }

        override fun getCount(): Int {
            // A product with a null terms list gives zero pages.
            return deposit!!.terms?.size ?: 0
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The title is the term's currency code; terms is non-null whenever getCount returned
            // more than zero.
            return deposit!!.terms!![position].currency?.displayCode
        }

    }

    override fun setBundleInfoForLogScreen() {
        // Without arguments nothing is logged; a missing product logs id 0.
        val bundle = arguments ?: return
        bundleInfo.putLong(
            "id", bundle.getParcelable<DepositProduct>("deposit_product")?.id ?: 0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required, so a fragment created without newInstance fails here.
        deposit = arguments!!.getParcelable("deposit_product")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept, so a recreated view reuses the same layout.
        if (binding == null) {
            binding = FragmentMultitermLayoutBinding.inflate(inflater, container, false)
        }
        binding!!.titleDeposit.text = deposit?.name
        // A null or empty description hides the view instead of leaving a blank line.
        if (TextUtils.isEmpty(deposit?.description)) {
            binding!!.desc.visibility = View.GONE
        } else {
            binding!!.desc.text = deposit?.description
        }
        setUpTabLayoutWithViewPager()
        return binding!!.root
    }

    private fun setUpTabLayoutWithViewPager() {
        binding!!.viewPager.adapter = MultiTermAdapter(this, deposit!!)

        // attach creates one tab per adapter page, so it must run before the loop below looks tabs
        // up by index.
        TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager
        ) { tab, position -> tab.text = deposit?.terms?.get(position)?.currency?.displayCode }.attach()

        deposit?.apply {
            terms?.apply {
                if (size > 0) {
                    // Replaces each tab's title with a SumTextView for that term's currency; with
                    // 3 terms, tabs 0 to 2 each get one.
                    for (i in 0 until size) {
                        val view = LayoutInflater
                            .from(requireContext())
                            .inflate(R.layout.tab_title, null)
                        val sumTextView = view.findViewById<SumTextView>(R.id.currency)
                        sumTextView.setCode(deposit?.terms?.get(i)?.currency)
                        // The safe call skips an index that has no tab.
                        binding!!.tabLayout.getTabAt(i)?.customView = sumTextView
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.back_button_deposit_info)
            .setOnClickListener { onBackPressed() }
    }

    override fun setTitle() {
        // Needs deposit to be set, which onCreate does.
        setTitle(deposit!!.name)
    }

    override fun onScreenView() {
        Analytics.onScreenView("screen_open_deposit_details", null)
    }

    companion object {
        /**
         * Создает фрагмент. В него передается продукт вклада и позиция в продукте
         */
        fun newInstance(deposit: DepositProduct?, position: Int): DepositProductMultiTerm {
            val fragment = DepositProductMultiTerm()
            val args = Bundle()
            args.putParcelable("deposit_product", deposit)
            args.putInt("position_in_product", position)
            fragment.arguments = args
            return fragment
        }
    }
}
