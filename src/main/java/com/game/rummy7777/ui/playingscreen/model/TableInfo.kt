/*
 * Holds table settings that Gson parses by matching each JSON key to its property name: bid and
 * turn timers, deck count, default no-bid value, and leave options kept as strings.
 */
package com.game.rummy7777.ui.playingscreen.model

import com.google.gson.annotations.SerializedName

data class TableInfo(
    @SerializedName("bidTimer") val bidTimer: Int,
    @SerializedName("cardDecks") val cardDecks: Int,
    @SerializedName("defaultNoBid") val defaultNoBid: Int,
    @SerializedName("disconnectAutoLeave") val disconnectAutoLeave: String,
    @SerializedName("leaveTable") val leaveTable: String,
    @SerializedName("turnTime") val turnTime: Int
)
