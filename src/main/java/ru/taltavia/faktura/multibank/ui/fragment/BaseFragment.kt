package ru.taltavia.faktura.multibank.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.taltavia.faktura.multibank.ui.activity.BaseActivity
import ru.taltavia.faktura.multibank.ui.view.ViewState
import ru.taltavia.faktura.multibank.util.analytics.Analytics

open class BaseFragment : Fragment() {

    /** What the screen-view log carries besides the screen's name. */
    val bundleInfo = Bundle()

    override fun onResume() {
        super.onResume()
        setTitle()
        setBundleInfoForLogScreen()
        Analytics.onScreenView(javaClass.simpleName, bundleInfo)
        onScreenView()
    }

    open fun setTitle() {}

    fun setTitle(title: String?) {
        activity?.title = title
    }

    open fun setBundleInfoForLogScreen() {}

    /** Logs what the screen logs besides its screen view. */
    open fun onScreenView() {}

    open fun getViewState(): ViewState? = null

    /** Leaves the screen: back to the previous one, or the activity ends. */
    fun onBackPressed() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    fun innerClick(fragment: Fragment) {
        (activity as? BaseActivity)?.innerClick(fragment, null)
    }
}
