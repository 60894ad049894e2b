package ru.taltavia.faktura.multibank.ui.view

import android.content.Context
import android.widget.TextView
import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.model.AmountInterval
import ru.taltavia.faktura.multibank.model.Currency

/** One row of a deposit's terms table: the amounts of an interval and its rate. */
class DepositAmountIntervalView(context: Context?) : TextView(context) {

    fun setAmountInterval(interval: AmountInterval, currency: Currency?) {
        text = context.getString(
            R.string.deposit_amount_interval,
            interval.minAmount, interval.maxAmount, currency?.displayCode ?: "", interval.rate
        )
    }
}
