package ru.taltavia.faktura.multibank.ui.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.util.setVisibility

/**
 * Switches a screen between its content (`content`), a progress bar (`progress`) and an error
 * (`error`) shown instead of the content. The screen's data is restored by the screen itself, so the
 * state starts on the content either way.
 */
class ViewState(root: View, savedState: Bundle?, private val hideContent: Boolean) {
    private val content: View = root.findViewById(R.id.content)
    private val progress: View = root.findViewById(R.id.progress)
    private val error: TextView = root.findViewById(R.id.error)

    init {
        show(content)
    }

    /** Light text on a dark ground instead of dark text on the screen's own ground. */
    fun inverseForm(inverse: Boolean) {
        error.setTextColor(if (inverse) Color.WHITE else Color.DKGRAY)
        error.setBackgroundColor(if (inverse) Color.DKGRAY else Color.TRANSPARENT)
    }

    fun showProgress() = show(progress)

    fun showContent() = show(content)

    fun showError(message: String?) {
        error.text = message
        show(error)
    }

    private fun show(view: View) {
        progress.setVisibility(view == progress)
        error.setVisibility(view == error)
        if (hideContent) content.setVisibility(view == content)
    }
}
