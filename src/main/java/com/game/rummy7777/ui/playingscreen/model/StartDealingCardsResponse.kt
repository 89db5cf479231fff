/*
 * Gson fills these fields from the JSON keys s, hukam and thc; the last two may be null.
 */
package com.game.rummy7777.ui.playingscreen.model

import com.google.gson.annotations.SerializedName

data class StartDealingCardsResponse(
    @SerializedName("s")
    val sIndex: List<Int>,

    @SerializedName("hukam")
    val hukamCard: List<String>?,

    @SerializedName("thc")
    val thc: String?
)
