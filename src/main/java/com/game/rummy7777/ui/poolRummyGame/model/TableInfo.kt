/*
 * Holds table settings read from JSON; each property's annotation pins its key, so renaming a
 * property keeps parsing intact.
 */
package com.game.rummy7777.ui.poolRummyGame.model

import com.google.gson.annotations.SerializedName

data class TableInfo(
    @SerializedName("bidTimer") val bidTimer: Int,
    @SerializedName("cardDecks") val cardDecks: Int,
    @SerializedName("defaultNoBid") val defaultNoBid: Int,
    @SerializedName("disconnectAutoLeave") val disconnectAutoLeave: String,
    @SerializedName("leaveTable") val leaveTable: String,
    @SerializedName("turnTime") val turnTime: Int,
)
