/*
 * Decodes the image bytes from the server and scales the bitmap to a fixed width, keeping its
 * aspect ratio.
 */
package ru.taltavia.faktura.multibank.api.datadroid.request

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import ru.taltavia.faktura.network.request.Request

/** An image from the server, scaled to the width given, under "image". */
class ImageRequest(id: Long, private val width: Int) : Request("image/$id") {

    override fun parse(body: ByteArray): Bundle {
        val image = BitmapFactory.decodeByteArray(body, 0, body.size)
            ?: throw IllegalArgumentException("Not an image: $path")
        // Multiplying before dividing keeps integer precision: a 400x300 image at width 200 gets a
        // height of 200*300/400 = 150.
        val scaled = Bitmap.createScaledBitmap(image, width, width * image.height / image.width, true)
        return Bundle().apply { putParcelable(IMAGE, scaled) }
    }

    companion object {
        const val IMAGE = "image"
    }
}
