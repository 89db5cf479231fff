package com.game.rummy7777.ui.inGameBonus.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One FAQ entry. The answer is HTML. Entries with show_on_main_page appear on the feature screen,
 * the rest only on the full FAQs screen.
 */
@Parcelize
data class QuestionAnswerData(
    val question: String = "",
    val answer: String = "",
    val show_on_main_page: Boolean = false,
) : Parcelable
