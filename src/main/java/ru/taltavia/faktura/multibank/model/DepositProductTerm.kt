package ru.taltavia.faktura.multibank.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A deposit's terms in one currency. */
@Parcelize
class DepositProductTerm(
    val currency: Currency?,
    val currencyCode: String?,
    val amountIntervals: List<AmountInterval>?,
    val additionals: List<String>?
) : Parcelable
