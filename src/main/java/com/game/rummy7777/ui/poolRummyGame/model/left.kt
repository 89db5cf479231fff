/*
 * Value holder that Gson fills from JSON keys "si" and "un" through @SerializedName.
 */
package com.game.rummy7777.ui.poolRummyGame.model

import com.google.gson.annotations.SerializedName

data class left(
    @SerializedName("si")
    val si:Int,
    @SerializedName("un")
    val un:String

)
