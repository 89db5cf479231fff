/*
 * Parcelable terms-and-conditions entry; every field except the required priority defaults to an
 * empty string.
 */
package com.game.rummy7777.ui.inGameBonus.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsAndConditionList(
    val _id: String = "",
    val content: String = "",
    val url: String = "",
    val priority: Int,
    val screenName: String = "",
) : Parcelable
