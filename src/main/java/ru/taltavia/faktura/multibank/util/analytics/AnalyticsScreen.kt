package ru.taltavia.faktura.multibank.util.analytics

/** A screen that logs its own screen view under its own name. */
interface AnalyticsScreen {
    fun onScreenView()
}
