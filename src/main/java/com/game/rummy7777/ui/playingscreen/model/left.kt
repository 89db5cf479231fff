/*
 * Gson fills si and un from the JSON keys "si" and "un".
 */
package com.game.rummy7777.ui.playingscreen.model

import com.google.gson.annotations.SerializedName

data class left(
    @SerializedName("si")
    val si: Int,
    @SerializedName("un")
    val un: String
)
