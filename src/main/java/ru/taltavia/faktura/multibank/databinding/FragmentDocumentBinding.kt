/*
 * Holds the views of the document screen, which are looked up by id once as the binding is built
 * from an inflated root.
 */
package ru.taltavia.faktura.multibank.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.ui.view.DocStateView

/** View binding of layout/fragment_document, written as the generated ones are. */
class FragmentDocumentBinding private constructor(val root: View) {
    val menuContainer: View = root.findViewById(R.id.menu_container)
    val props: LinearLayout = root.findViewById(R.id.props)
    val image: ImageView = root.findViewById(R.id.image)
    val title: TextView = root.findViewById(R.id.title)
    val backButton: View = root.findViewById(R.id.back_button)
    val date: TextView = root.findViewById(R.id.date)
    val answered: View = root.findViewById(R.id.answered)
    /**
     * This is the app's own DocStateView, so the layout must declare that class at this id, or the
     * cast fails while the binding is built.
     */
    val state: DocStateView = root.findViewById(R.id.state)
    val parentDocContainer: LinearLayout = root.findViewById(R.id.parent_doc_container)

    companion object {
        // The root is inflated against parent to get its layout params, but it is attached only
        // when attach is true and parent is not null.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = FragmentDocumentBinding(
            inflater.inflate(R.layout.fragment_document, parent, false).also { if (attach) parent?.addView(it) }
        )
    }
}
