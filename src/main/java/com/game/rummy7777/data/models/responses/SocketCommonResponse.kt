/*
 * The JSON key data maps to resData, which stays a nullable, undecoded JsonElement that callers
 * must decode themselves.
 */
package com.game.rummy7777.data.models.responses

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SocketCommonResponse(
    @SerializedName("data") val resData: JsonElement?,
    val en: String,
    val errorCode: String,
    val flag: Boolean,
    val msg: String
)
