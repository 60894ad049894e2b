/*
 * Keeps the single interactor it is built with as a public read-only property and adds no logic of
 * its own.
 */
package ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment.self_employed

import ru.taltavia.faktura.multibank.storage.INpdLoginInfoInteractor

class SelfEmployedWebViewFragmentViewModel(
    val npdLoginInfoInteractor: INpdLoginInfoInteractor
) : ISelfEmployedWebViewFragmentViewModel
