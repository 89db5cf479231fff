/*
 * Gson model of a user record, where each field is filled from the JSON key named in its
 * SerializedName annotation.
 */
package com.game.rummy7777.ui.playingscreen.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips transient fields by default, so the "Chips" key fills only the Float chips, and Gson
 * does not reject two fields sharing one JSON name.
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
    // Own JVM getter name, since "chips" already takes getChips()
    @get:JvmName("getChipsAmount")
    @Transient
    @SerializedName("Chips") val Chips: Double?,
)
