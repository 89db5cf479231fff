/*
 * Bundles player entries with the open-deck cards, each card held as a string.
 */
package com.game.rummy7777.ui.playingscreen.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RummyOpenCardsResponse(
    @SerializedName("playerInfo")
    val activePlayerInfo: ArrayList<ActivePlayerInfo>,
    val allOpenDeckCards: ArrayList<String>
)
