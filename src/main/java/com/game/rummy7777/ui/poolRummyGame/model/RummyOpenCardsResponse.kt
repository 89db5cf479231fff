/*
 * Pairs ActivePlayerInfo entries, which Gson reads from the JSON key playerInfo, with the open
 * deck cards as strings.
 */
package com.game.rummy7777.ui.poolRummyGame.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RummyOpenCardsResponse(
    @SerializedName("playerInfo")
    val activePlayerInfo: ArrayList<ActivePlayerInfo>,
    val allOpenDeckCards: ArrayList<String>
)
