/*
 * Text view that shows a currency's display code, or nothing when there is no currency.
 */
package ru.taltavia.faktura.multibank.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.taltavia.faktura.multibank.model.Currency

/** Text with a currency's code. */
class SumTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * A null currency gives null text, which a TextView shows as empty.
     */
    fun setCode(currency: Currency?) {
        text = currency?.displayCode
    }
}
