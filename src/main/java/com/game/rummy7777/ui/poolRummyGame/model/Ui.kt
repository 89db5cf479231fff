package com.game.rummy7777.ui.poolRummyGame.model

import com.google.gson.annotations.SerializedName

/**
 * Two properties, chips and Chips, carry the JSON name "Chips"; Chips is transient, so Gson reads
 * and writes that name through chips only.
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
    @Transient @SerializedName("Chips") val Chips: Double?
)
