package ru.taltavia.faktura.multibank.util.analytics

import android.os.Bundle
import android.util.Log

/** Stand-in for the analytics service: screen views and events go to the Android log. */
object Analytics {
    private const val TAG = "Analytics"

    fun onScreenView(screen: String, params: Bundle?) {
        Log.i(TAG, "screen_view $screen ${params ?: ""}")
    }

    fun logEvent(event: String) {
        Log.i(TAG, "event $event")
    }
}
