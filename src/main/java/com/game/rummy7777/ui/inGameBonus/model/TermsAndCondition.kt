package com.game.rummy7777.ui.inGameBonus.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One terms block of a page; each entry carries HTML content and the page URL.
 */
@Parcelize
data class TermsAndCondition(
    val termsAndConditions: ArrayList<TermsAndConditionList>
) : Parcelable
