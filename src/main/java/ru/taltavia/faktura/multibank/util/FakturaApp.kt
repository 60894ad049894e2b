/*
 * Application class that, in onCreate, records itself in a static slot and builds a Koin context
 * for appModule to register into. Its companion reads settings from the "faktura" private
 * SharedPreferences through that instance, so every helper that touches preferences or resources
 * needs onCreate to have run first. Before that, the lateinit properties throw
 * UninitializedPropertyAccessException.
 */
package ru.taltavia.faktura.multibank.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.koin.core.KoinContext
import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.appModule

class FakturaApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before the Koin module is built, so factories that call getPrefs during registration
        // or resolution find the instance.
        instance = this
        koinContext = KoinContext()
        // Fills the new context with the app's definitions; AppModuleTest resolves view models
        // from FakturaApp.koinContext.
        appModule(koinContext)
    }

    companion object {
        /** The build flavour; this build is none of the banks' own flavours. */
        const val FLAVOR = "multibank"

        /** The preference that holds the server's address; the string resource is its default. */
        const val PREF_SERVER_ADDRESS = "server_address"

        lateinit var instance: FakturaApp
            private set
        lateinit var koinContext: KoinContext
            private set

        /**
         * The same named file is returned on every call, so values written through it, such as
         * "autonomous_mode" in AppModuleTest, are seen by later reads.
         */
        fun getPrefs(): SharedPreferences = instance.getSharedPreferences("faktura", Context.MODE_PRIVATE)

        /**
         * The saved preference wins; only when it is absent does the string resource give the
         * address. FreeDocFragmentTest points it at a loopback server this way.
         */
        fun getServerAddress(): String =
            getPrefs().getString(PREF_SERVER_ADDRESS, null) ?: instance.getString(R.string.server_address)

        fun isLiteMode() = getPrefs().getBoolean("lite_mode", false)

        /**
         * FLAVOR is the constant "multibank", so this check and the three flavour checks below are
         * all false in this build.
         */
        fun isKbhmb() = FLAVOR == "kbhmb"

        fun isRazvitistolica() = FLAVOR == "razvitistolica"

        fun isExpo() = FLAVOR == "expo"

        fun isAbsolut() = FLAVOR == "absolut"
    }
}
