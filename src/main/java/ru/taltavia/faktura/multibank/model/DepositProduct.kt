/*
 * A parcelable deposit product whose terms list holds one entry per currency and gives
 * MultiTermAdapter its page count.
 */
package ru.taltavia.faktura.multibank.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DepositProduct(
    val id: Long,
    val name: String?,
    val description: String?,
    val url: String?,
    val terms: List<DepositProductTerm>,
    val isCanShowOnlyOneCurrency: Boolean,
    val isCanChooseWholeDeposit: Boolean
) : Parcelable
