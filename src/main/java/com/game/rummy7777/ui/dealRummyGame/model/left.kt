/*
 * Gson-mapped value whose properties bind to JSON keys "si" and "un".
 */
package com.game.rummy7777.ui.dealRummyGame.model

import com.google.gson.annotations.SerializedName

data class left(
    @SerializedName("si") val si: Int,
    @SerializedName("un") val un: String
)
