package com.game.rummy7777.ui.poolRummyGame.model

import com.google.gson.annotations.SerializedName

/**
 * Two properties, chips and Chips, share the JSON name "Chips", so Gson rejects this class with a
 * duplicate field name error when it is serialized or deserialized.
 */
data class Ui(
    @SerializedName("_id") val _id: String,
    @SerializedName("_ir") val ir: Int,
    @SerializedName("_ivip") val ivip: String,
    @SerializedName("_lvl") val lvl: String,
    @SerializedName("Chips") val chips: Float,
    @SerializedName("id") val id: Int,
    @SerializedName("playStore") val playStore: Int,
    @SerializedName("pp") val pp: String,
    @SerializedName("sck") val sck: String,
    @SerializedName("si") val si: Int,
    @SerializedName("un") val un: String,
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("vchips") val vchips: Long?,
    @SerializedName("Chips") val Chips: Double?
)
