package ru.taltavia.faktura.multibank.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

/** Shows a document's fields, one row of name and value each. */
class PropsHelper(private val container: ViewGroup) {

    fun setProps(fields: Bundle) {
        container.removeAllViews()
        for (line in lines(fields)) {
            container.addView(TextView(container.context).apply { text = line })
        }
    }

    companion object {
        fun lines(fields: Bundle) = fields.keySet().map { "$it: ${fields.getString(it)}" }
    }
}
