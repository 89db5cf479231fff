/*
 * Parcelable wrapper holding the ArrayList of TermsAndCondition entries as a single value.
 */
package com.game.rummy7777.ui.inGameBonus.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsAndConditionsData(
    val termsAndConditions: ArrayList<TermsAndCondition>) : Parcelable
