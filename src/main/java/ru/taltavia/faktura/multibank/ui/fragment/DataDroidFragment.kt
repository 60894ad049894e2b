package ru.taltavia.faktura.multibank.ui.fragment

import ru.taltavia.faktura.multibank.ui.activity.BaseActivity
import ru.taltavia.faktura.multibank.ui.view.DrawerMenu
import ru.taltavia.faktura.multibank.util.FakturaApp
import ru.taltavia.faktura.network.request.Request

/** A screen that loads its data from the server. */
abstract class DataDroidFragment : BaseFragment() {

    val drawerMenu: DrawerMenu? get() = (activity as? BaseActivity)?.drawerMenu

    /** Shows progress and sends the request to the server address setting. */
    fun sendRequest(request: Request) {
        getViewState()?.showProgress()
        request.execute(FakturaApp.getServerAddress())
    }
}
