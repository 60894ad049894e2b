/*
 * Text view for a document's processing state that prefers the state's readable name and falls
 * back to its code. It also has show and hide methods that set its visibility through the shared
 * setVisibility extension.
 */
package ru.taltavia.faktura.multibank.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.taltavia.faktura.multibank.ui.fragment.notifications_fragment.FreeDoc
import ru.taltavia.faktura.multibank.util.setVisibility

/** A document's processing state. */
class DocStateView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setState(state: FreeDoc.State?) {
        // Uses the name when it is non-null and otherwise the code. A null state sets null text,
        // which a TextView shows as empty. FreeDoc.State("SENT", "Отправлено") shows "Отправлено",
        // which FreeDocFragmentTest checks.
        text = state?.name ?: state?.code
    }

    fun show() = setVisibility(true)

    /**
     * Calls setVisibility with the default gone = true, so a hidden view frees its space rather
     * than only turning invisible.
     */
    fun hide() = setVisibility(false)
}
