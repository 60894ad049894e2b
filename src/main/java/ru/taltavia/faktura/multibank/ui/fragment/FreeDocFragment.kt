package ru.taltavia.faktura.multibank.ui.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.taltavia.faktura.multibank.api.datadroid.request.DocViewRequest
import ru.taltavia.faktura.multibank.ui.PropsHelper
import ru.taltavia.faktura.multibank.ui.dialog.SendPrintedFormDialog
import ru.taltavia.faktura.multibank.ui.fragment.notifications_fragment.FreeDoc

/** A message or an offer: its header and its fields loaded from the server. */
class FreeDocFragment : AbstractDocFragment() {
    private var fields: Bundle? = null

    override fun setDocViewData(data: Bundle) {
        fields = data.getBundle(DocViewRequest.DATA)?.also { propsHelper?.setProps(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fields?.let { outState.putBundle(DocViewRequest.DATA, it) }
    }

    /** The printed form: the title, the date and the loaded fields, a line each. */
    override fun createSendPrintedFormDialog(): DialogFragment {
        val lines = listOf(document.getListName(requireContext()), document.date) +
                PropsHelper.lines(fields ?: Bundle())
        return SendPrintedFormDialog.newInstance(lines.filterNotNull().joinToString("\n"))
    }

    companion object {
        fun newInstance(doc: FreeDoc) = FreeDocFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_DOC, doc) }
        }
    }
}
