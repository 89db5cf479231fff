/*
 * Gson fills activePlayerInfo from the JSON key playerInfo, while allOpenDeckCards keeps each card
 * as a string.
 */
package com.game.rummy7777.ui.dealRummyGame.model

import com.google.gson.annotations.SerializedName

data class RummyOpenCardsResponse(
    @SerializedName("playerInfo")
    val activePlayerInfo: ArrayList<ActivePlayerInfo>,
    val allOpenDeckCards: ArrayList<String>,
)
