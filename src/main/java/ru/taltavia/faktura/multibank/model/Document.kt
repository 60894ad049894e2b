package ru.taltavia.faktura.multibank.model

class Document {

    /** The kind of a document; the server's path for its details. */
    enum class DocKind(val path: String) {
        FREE_DOC("free_doc"),
        OFFER("offer");

        companion object {
            /** The kind of that name; a free document when there is none. */
            fun getKind(name: String?) = values().firstOrNull { it.name == name } ?: FREE_DOC
        }
    }
}
