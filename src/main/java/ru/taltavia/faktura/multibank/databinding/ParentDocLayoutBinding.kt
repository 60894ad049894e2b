/*
 * Holds the views of a parent document row, each looked up by id once as the binding is built from
 * an inflated root.
 */
package ru.taltavia.faktura.multibank.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ru.taltavia.faktura.multibank.R

/** View binding of layout/parent_doc_layout, written as the generated ones are. */
class ParentDocLayoutBinding private constructor(val root: View) {
    val image: ImageView = root.findViewById(R.id.image)
    val title: TextView = root.findViewById(R.id.title)
    val date: TextView = root.findViewById(R.id.date)
    /**
     * This is a view named attach, not the flag of the same name that inflate takes.
     */
    val attach: View = root.findViewById(R.id.attach)
    val answered: View = root.findViewById(R.id.answered)

    companion object {
        // Adds the inflated root to parent only when attach is true.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = ParentDocLayoutBinding(
            inflater.inflate(R.layout.parent_doc_layout, parent, false).also { if (attach) parent?.addView(it) }
        )
    }
}
