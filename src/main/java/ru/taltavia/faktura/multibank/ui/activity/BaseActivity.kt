package ru.taltavia.faktura.multibank.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.ui.view.DrawerMenu

/** The launcher: a container that shows one screen (fragment) at a time. */
open class BaseActivity : AppCompatActivity() {

    val drawerMenu = DrawerMenu()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
    }

    /** Shows the fragment in place of the current one; back returns to the current one. */
    fun innerClick(fragment: Fragment, tag: String?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
