/*
 * Wraps a table-info reply of a Data payload plus en, errorCode, flag and msg, each bound by
 * @SerializedName to the JSON key of the same name.
 */
package com.game.rummy7777.ui.dealRummyGame.model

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
