package ru.taltavia.faktura.multibank.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Amounts from minAmount to maxAmount earn the rate, in percent a year. */
@Parcelize
class AmountInterval(val minAmount: Long, val maxAmount: Long, val rate: Double) : Parcelable
