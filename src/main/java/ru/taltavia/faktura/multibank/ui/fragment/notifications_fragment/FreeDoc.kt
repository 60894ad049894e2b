/*
 * Carries a client–bank message through Android parcels and supplies the title and attachment
 * checks used when listing it.
 */
package ru.taltavia.faktura.multibank.ui.fragment.notifications_fragment

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.model.Document

/** A message between the client and the bank, or the bank's offer. */
@Parcelize
class FreeDoc(
    val id: Long?,
    val kind: Document.DocKind?,
    val fromBank: Boolean?,
    val offer: Boolean?,
    val imageId1: Long?,
    val date: String?,
    val parentDoc: FreeDoc?,
    val state: State?,
    val subject: String? = null,
    val attachCount: Int = 0
) : Parcelable {

    @Parcelize
    class State(val code: String?, val name: String?) : Parcelable

    /**
     * Gives null when no context is passed.
     */
    fun getName(context: Context?): String? = context?.getString(R.string.free_doc)

    /**
     * A non-null subject wins even if empty, so the resource name only appears when subject is
     * null.
     */
    fun getListName(context: Context): String? = subject ?: getName(context)

    fun hasImageInList() = imageId1 != null

    /**
     * The default count of zero reports no attachments.
     */
    fun hasAttach() = attachCount > 0
}
