/* Stand-in for the maker's network library (not served): told of a request's outcome on the main thread. */
package ru.taltavia.faktura.network.request

import android.os.Bundle

interface RequestListener {
    fun onRequestFinished(request: Request, resultData: Bundle)
    fun onRequestError(request: Request, message: String?)
}
