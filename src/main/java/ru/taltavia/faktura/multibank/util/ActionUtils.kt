package ru.taltavia.faktura.multibank.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

object ActionUtils {

    /** Opens the address in the app that views it, e.g. the browser. */
    fun actionView(activity: Activity?, url: String?) {
        if (activity == null || url.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
