/*
 * Marker interface with no members; WebViewFragmentViewModel implements it and AppModuleTest
 * resolves it.
 */
package ru.taltavia.faktura.multibank.ui.fragment.webwiew_fragment

interface IWebViewFragmentViewModel
