/*
 * Wraps a table-info reply: a Data payload plus en, errorCode, flag and msg, each bound by
 * @SerializedName to its matching JSON key.
 */
package com.game.rummy7777.ui.playingscreen.model

import com.google.gson.annotations.SerializedName

data class GetTableInfoResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("en")
    val en: String,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("flag")
    val flag: Boolean,
    @SerializedName("msg")
    val msg: String
)
