/*
 * Requests a document's details at a path built from its kind and id, so kind OFFER with id 7
 * gives "doc/offer/7". It then nests the base parser's bundle under a single key.
 */
package ru.taltavia.faktura.multibank.api.datadroid.request

import android.os.Bundle
import ru.taltavia.faktura.multibank.model.Document
import ru.taltavia.faktura.network.request.Request

/** A document's details: the fields of the server's answer, under "saved_bundle_data". */
class DocViewRequest(kind: Document.DocKind, id: Long) : Request("doc/${kind.path}/$id") {

    override fun parse(body: ByteArray) = Bundle().apply { putBundle(DATA, super.parse(body)) }

    companion object {
        const val DATA = "saved_bundle_data"

        fun requestDoc(kind: Document.DocKind, id: Long): Request = DocViewRequest(kind, id)
    }
}
