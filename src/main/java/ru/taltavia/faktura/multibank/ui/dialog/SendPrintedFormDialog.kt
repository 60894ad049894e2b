/*
 * Asks for confirmation before sharing a text as plain text. The text travels in the fragment
 * arguments, so it survives the dialog being recreated, and it is read back each time the dialog
 * is built.
 */
package ru.taltavia.faktura.multibank.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.taltavia.faktura.multibank.R

/** Asks whether to send a document's printed form; OK hands its text to ACTION_SEND. */
class SendPrintedFormDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = requireArguments().getString(ARG_TEXT)
        // If no app on the device handles ACTION_SEND for text/plain, Android's startActivity
        // throws ActivityNotFoundException.
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.send_printed_form)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_TEXT = "printed_form"

        /**
         * Create the dialog only through this method, because onCreateDialog calls
         * requireArguments, which throws when no arguments were set.
         */
        fun newInstance(text: String) = SendPrintedFormDialog().apply {
            arguments = Bundle().apply { putString(ARG_TEXT, text) }
        }
    }
}
