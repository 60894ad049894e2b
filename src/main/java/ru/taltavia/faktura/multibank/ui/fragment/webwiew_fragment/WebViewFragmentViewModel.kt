/*
 * Holds one interactor as a public read-only property and implements IWebViewFragmentViewModel
 * with no behaviour of its own.
 */
package ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment

import ru.taltavia.faktura.multibank.storage.ICurrentScreenTagInteractor

class WebViewFragmentViewModel(
    val currentScreenTagInteractor: ICurrentScreenTagInteractor
) : IWebViewFragmentViewModel
