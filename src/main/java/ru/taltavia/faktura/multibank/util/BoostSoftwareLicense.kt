/*
 * Describes the Boost Software License 1.0 to the licenses-dialog library by overriding its
 * License type. It builds the summary from getUrl and returns that same short summary where the
 * full text is asked for, so neither text reads from resources.
 */
package ru.taltavia.faktura.multibank.util

import android.content.Context
import de.psdev.licensesdialog.licenses.License

class BoostSoftwareLicense : License() {
    override fun getName() = "Boost Software License 1.0"

    /**
     * $url calls getUrl through Kotlin's property syntax, so the summary ends with the address
     * returned below.
     */
    override fun readSummaryTextFromResources(context: Context) =
        "Permissive licence: use, copy, change and pass on the software, keeping its notice. See $url"

    /**
     * The full text is the same as the summary; no longer text is returned.
     */
    override fun readFullTextFromResources(context: Context) = readSummaryTextFromResources(context)

    override fun getVersion() = "1.0"

    override fun getUrl() = "https://www.boost.org/LICENSE_1_0.txt"
}
