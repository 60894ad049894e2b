package ru.taltavia.faktura.multibank.api.datadroid.listener

import android.os.Bundle
import ru.taltavia.faktura.multibank.ui.fragment.DataDroidFragment
import ru.taltavia.faktura.multibank.ui.view.ViewState
import ru.taltavia.faktura.network.request.Request
import ru.taltavia.faktura.network.request.RequestListener
import java.lang.ref.WeakReference

/**
 * Hands a screen its loaded data and shows its content again, or shows the error instead of the
 * content. The view state is the one given, else the fragment's.
 */
abstract class InsteadOfContentRequestListener<T : DataDroidFragment>(
    fragment: T,
    private val viewState: ViewState?
) : RequestListener {
    private val reference = WeakReference(fragment)

    protected val fragment: T? get() = reference.get()

    private fun viewState() = viewState ?: fragment?.getViewState()

    override fun onRequestFinished(request: Request, resultData: Bundle) {
        fragment ?: return
        viewState()?.showContent()
        setBundle(resultData)
    }

    override fun onRequestError(request: Request, message: String?) {
        viewState()?.showError(message)
    }

    abstract fun setBundle(resultData: Bundle)
}
