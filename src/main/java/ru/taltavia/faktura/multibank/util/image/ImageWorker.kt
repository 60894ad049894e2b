/*
 * Loads bitmaps by id into ImageViews through ImageRequest against FakturaApp.getServerAddress,
 * and caches each result by id. freeDocCache keeps one worker per width in a static map, so
 * screens asking for the same width share one cache and its requests, while a different width gets
 * its own. A cached id sets the view at once without a request. Otherwise the listener caches the
 * bitmap and sets the view when the request finishes.
 */
package ru.taltavia.faktura.multibank.util.image

import android.graphics.Bitmap
import android.os.Bundle
import android.util.LruCache
import android.widget.ImageView
import ru.taltavia.faktura.multibank.api.datadroid.request.ImageRequest
import ru.taltavia.faktura.multibank.util.FakturaApp
import ru.taltavia.faktura.network.request.Request
import ru.taltavia.faktura.network.request.RequestListener

/** Loads images from the server into views, keeping the loaded ones by id. */
class ImageWorker private constructor(private val width: Int) {
    /**
     * LruCache counts entries here because sizeOf is not overridden, so it keeps up to 50 bitmaps
     * and evicts the least recently used one.
     */
    private val cache = LruCache<Long, Bitmap>(CACHE_SIZE)

    fun loadImage(id: Long?, view: ImageView) {
        // A null id returns without a request and leaves the view's current image as it is.
        id ?: return
        cache.get(id)?.let { return view.setImageBitmap(it) }
        val request = ImageRequest(id, width)
        request.addListener(object : RequestListener {
            override fun onRequestFinished(request: Request, resultData: Bundle) {
                // A result without an IMAGE bitmap is neither cached nor shown.
                val image = resultData.getParcelable<Bitmap>(ImageRequest.IMAGE) ?: return
                cache.put(id, image)
                view.setImageBitmap(image)
            }

            // Errors are ignored, so the view keeps whatever it showed before and nothing is
            // cached, which means the next call asks the server again.
            override fun onRequestError(request: Request, message: String?) {}
        })
        request.execute(FakturaApp.getServerAddress())
    }

    companion object {
        private const val CACHE_SIZE = 50
        /**
         * A plain HashMap shared by all callers of freeDocCache.
         */
        private val freeDocWorkers = HashMap<Int, ImageWorker>()

        /** The worker for documents' images of that width. */
        fun freeDocCache(width: Int) = freeDocWorkers.getOrPut(width) { ImageWorker(width) }
    }
}
