package ru.taltavia.faktura.multibank.ui.fragment

import android.os.Bundle

/** The form that opens a deposit; the form itself is not in this project. */
class DepositOpenFormFragment : BaseFragment() {

    companion object {
        const val ARG_DEPOSIT_ID = "deposit_id"
        const val ARG_CURRENCY_CODE = "currency_code"
        const val ARG_FROM_DEPOSIT_INFO = "from_deposit_info"

        /** A null currency code leaves the currency to choose in the form. */
        fun newInstance(depositId: Long, currencyCode: String?, fromDepositInfo: Boolean) =
            DepositOpenFormFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_DEPOSIT_ID, depositId)
                    putString(ARG_CURRENCY_CODE, currencyCode)
                    putBoolean(ARG_FROM_DEPOSIT_INFO, fromDepositInfo)
                }
            }
    }
}
