package ru.taltavia.faktura.multibank.util

import android.view.View

/** Shows the view, or hides it: gone, or only invisible so that it keeps its place. */
fun View.setVisibility(visible: Boolean, gone: Boolean = true) {
    visibility = if (visible) View.VISIBLE else if (gone) View.GONE else View.INVISIBLE
}
