/*
 * Holds table settings, and each SerializedName repeats its property name, so the JSON keys match
 * exactly.
 */
package com.game.rummy7777.ui.dealRummyGame.model

import com.google.gson.annotations.SerializedName

/**
 * Timers and the deck count are Int values, while the two leave settings are Strings.
 */
data class TableInfo(
    @SerializedName("bidTimer")  val bidTimer: Int,
    @SerializedName("cardDecks")  val cardDecks: Int,
    @SerializedName("defaultNoBid")  val defaultNoBid: Int,
    @SerializedName("disconnectAutoLeave")  val disconnectAutoLeave: String,
    @SerializedName("leaveTable")  val leaveTable: String,
    @SerializedName("turnTime")  val turnTime: Int
)
