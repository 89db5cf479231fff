/*
 * Uses Gson annotations to map the JSON keys s, hukam and thc onto these properties.
 */
package com.game.rummy7777.ui.poolRummyGame.model

import com.google.gson.annotations.SerializedName

data class StartDealingCardsResponse(
    @SerializedName("s") val sIndex: List<Int>,
    @SerializedName("hukam") val hukamCard: List<String>?,
    @SerializedName("thc") val thc:String?
)
