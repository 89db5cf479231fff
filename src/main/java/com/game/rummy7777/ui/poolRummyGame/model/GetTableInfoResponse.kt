/*
 * Maps a table info reply with Gson: the Data payload plus en, errorCode, flag and msg, each read
 * from the JSON key of the same name.
 */
package com.game.rummy7777.ui.poolRummyGame.model

import com.google.gson.annotations.SerializedName

data class GetTableInfoResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("en")
    val en: String,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("flag")
    val flag: Boolean,
    @SerializedName("msg")
    val msg: String
)
