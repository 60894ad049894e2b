/*
 * Shows the terms of one deposit currency. `newInstance` returns this fragment only when
 * `isCanShowOnlyOneCurrency` is true, and `DepositProductMultiTerm` otherwise. `onCreate` copies
 * the deposit from the arguments into `deposit`. `onCreateView` then reads that field and the
 * stored index to fill three sections: the amount intervals table, the additional terms list and
 * the detail link. Each section is hidden with its title when it has no data. The open button
 * hands the deposit id to `DepositOpenFormFragment` through `innerClick`.
 */
package ru.taltavia.faktura.multibank.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.databinding.OneDepositeInMultitermLayoutBinding
import ru.taltavia.faktura.multibank.model.DepositProduct
import ru.taltavia.faktura.multibank.model.DepositProductTerm
import ru.taltavia.faktura.multibank.ui.view.DepositAmountIntervalView
import ru.taltavia.faktura.multibank.util.ActionUtils
import ru.taltavia.faktura.multibank.util.analytics.Analytics
import ru.taltavia.faktura.multibank.util.analytics.AnalyticsScreen

class OneDepositInMultiTerm : BaseFragment(), AnalyticsScreen {

    /**
     * Set in `onCreate` from the arguments. `onCreateView` dereferences it with `!!`, so it must
     * be non-null by then.
     */
    protected var deposit: DepositProduct? = null

    companion object {

        /**
         * For example, a deposit with `isCanShowOnlyOneCurrency` true and `position` 1 gives an
         * `OneDepositInMultiTerm` that shows `terms[1]`.
         */
        fun newInstance(deposit: DepositProduct, position: Int): Fragment =
            if (deposit.isCanShowOnlyOneCurrency) {
                singleCurrency(deposit, position)
            } else {
                DepositProductMultiTerm.newInstance(deposit, position)
            }

        /**
         * These keys are written by `singleCurrency` and read back by `onCreate`, `onCreateView`
         * and `setBundleInfoForLogScreen`.
         */
        protected const val DEPOSIT_PRODUCT = "deposit_product"
        protected const val CURRENCY_POSITION = "position_in_product"

        fun singleCurrency(
            deposit: DepositProduct,
            position: Int
        ): OneDepositInMultiTerm {
            val fragment = OneDepositInMultiTerm()

            val args = Bundle()
            args.putParcelable(DEPOSIT_PRODUCT, deposit)
            args.putInt(CURRENCY_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: OneDepositeInMultitermLayoutBinding

    /**
     * Reads the deposit from the arguments rather than from the field and adds its `id` under
     * "id". Nothing is added when the arguments or the deposit are missing.
     */
    override fun setBundleInfoForLogScreen() {
        arguments?.let {
            it.getParcelable<DepositProduct>(DEPOSIT_PRODUCT)?.apply {
                bundleInfo.putLong("id", id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            deposit = it.getParcelable(
                DEPOSIT_PRODUCT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once and reused when the view is recreated. This is why the
        // sections below clear old children before adding new ones.
        if (!::binding.isInitialized) binding = OneDepositeInMultitermLayoutBinding.inflate(inflater, container, false)
        val args = arguments
        // Returns no view when arguments exist but hold no deposit. If the arguments are null, the
        // `!!` on the next line throws.
        if (args != null && args.getParcelable<DepositProduct>(DEPOSIT_PRODUCT) == null) return null

        val position = args!!.getInt(CURRENCY_POSITION)
        // The stored position must be a valid index into `terms`; otherwise this throws.
        val term = deposit!!.terms[position]

        //DEPOSIT_AMOUNT_INTERVALS
        if (!term.amountIntervals.isNullOrEmpty()) {
            // Removes rows left from an earlier pass over the reused binding.
            binding.termTable.removeAllViews()
            for (interval in term.amountIntervals!!) {
                val view = DepositAmountIntervalView(context)
                view.setAmountInterval(interval, term.currency)
                binding.termTable.addView(view)
            }
        } else {
            // A null or empty interval list hides both the table and its title.
            binding.termTable.visibility = View.GONE
            binding.termsTitle.visibility = View.GONE
        }

        //ADDITIONAL_TERMS
        if (!term.additionals.isNullOrEmpty()) {
            binding.additionalTerms.removeAllViews()
            for (additionTerm in term.additionals!!) {
                val view = inflater.inflate(
                    R.layout.dot_text, binding.additionalTerms,
                    false
                )
                val textView = view.findViewById<TextView>(R.id.text)
                textView.text = additionTerm
                binding.additionalTerms.addView(view)
            }
        } else {
            binding.additionalTerms.visibility = View.GONE
            binding.additionalTermsTitle.visibility = View.GONE
        }

        //DEPOSIT_URL
        if (TextUtils.isEmpty(deposit!!.url)) {
            binding.detailTerms.visibility = View.GONE
            binding.detailTermsTitle.visibility = View.GONE
        } else {
            // The link text is formatted from the deposit name, and a click opens the deposit url
            // through `ActionUtils.actionView`.
            binding.detailTerms.text = getString(R.string.deposit_name, deposit!!.name)
            binding.detailTerms.setOnClickListener { ActionUtils.actionView(activity, deposit!!.url) }
        }

        binding.btn.setOnClickListener {
            // When `isCanChooseWholeDeposit` is true, no currency code is passed; otherwise the
            // shown term's `currencyCode` is. The last argument is always true.
            innerClick(
                DepositOpenFormFragment.newInstance(
                    deposit!!.id,
                    if (deposit!!.isCanChooseWholeDeposit) null else term.currencyCode, true
                )
            )
        }
        return binding.root
    }

    override fun onScreenView() {
        // Logs the screen under a fixed name with no parameters.
        Analytics.onScreenView("screen_open_deposit_details", null)
    }
}
