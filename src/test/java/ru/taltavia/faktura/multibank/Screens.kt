package ru.taltavia.faktura.multibank

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.taltavia.faktura.multibank.ui.activity.BaseActivity

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the launcher and shows the fragment in it, as a screen that opens it would. */
fun showIn(fragment: Fragment) = Robolectric.buildActivity(BaseActivity::class.java).setup().apply {
    get().innerClick(fragment, null)
    idle()
}

fun show(fragment: Fragment): BaseActivity = showIn(fragment).get()

/** Lets the main looper run until the condition holds, for answers from another thread. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        idle()
    }
    assertTrue(condition())
}

fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
