/*
 * A parcelable currency with one field, a nullable code for display.
 */
package ru.taltavia.faktura.multibank.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Currency(val displayCode: String?) : Parcelable
