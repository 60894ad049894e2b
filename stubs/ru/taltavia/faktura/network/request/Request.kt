/*
 * Stand-in for the maker's network library (not served): an HTTP GET of the request's path against
 * the base address that the app gives, off the main thread; the answer goes to every listener on
 * the main thread.
 */
package ru.taltavia.faktura.network.request

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

open class Request(val path: String) {
    private val listeners = ArrayList<RequestListener>()

    fun addListener(listener: RequestListener) {
        listeners.add(listener)
    }

    fun execute(baseAddress: String) {
        val main = Handler(Looper.getMainLooper())
        thread {
            val result = runCatching {
                val connection = URL(URL(baseAddress), path).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        throw IOException("HTTP ${connection.responseCode}")
                    }
                    parse(connection.inputStream.use { it.readBytes() })
                } finally {
                    connection.disconnect()
                }
            }
            main.post {
                for (listener in listeners) {
                    result.fold(
                        { listener.onRequestFinished(this, it) },
                        { listener.onRequestError(this, it.message ?: it.toString()) }
                    )
                }
            }
        }
    }

    /** Reads the answer: a JSON object, its nested objects as Bundles and other values as strings. */
    open fun parse(body: ByteArray): Bundle = toBundle(JSONObject(String(body)))

    private fun toBundle(json: JSONObject): Bundle = Bundle().apply {
        for (key in json.keys()) {
            when (val value = json.get(key)) {
                is JSONObject -> putBundle(key, toBundle(value))
                else -> putString(key, value.toString())
            }
        }
    }
}
