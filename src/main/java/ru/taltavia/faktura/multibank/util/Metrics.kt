package ru.taltavia.faktura.multibank.util

object Metrics {
    /** Width in pixels of a document's image. */
    const val DSF_IMG_SIZE = 256
}
