package ru.taltavia.faktura.multibank

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.taltavia.faktura.multibank.ui.activity.BaseActivity
import ru.taltavia.faktura.multibank.util.FakturaApp

/**
 * Starts BaseActivity through its full lifecycle and checks three things: the application object
 * is FakturaApp, FakturaApp.instance points to that same object, and the fragment container is
 * visible.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsInTheApp() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        assertTrue(activity.application is FakturaApp)
        // The same object, which shows that FakturaApp.onCreate ran before the activity was
        // created.
        assertSame(activity.application, FakturaApp.instance)
        assertTrue(activity.findViewById<android.view.View>(R.id.container).isShown)
    }
}
