/*
 * Holds one user's profile and balance as Gson reads it from JSON, with each property mapped to
 * its short wire key through SerializedName.
 */
package com.game.rummy7777.ui.dealRummyGame.model

import com.google.gson.annotations.SerializedName

/**
 * Both chips and Chips name the "Chips" key, and the transient mark keeps Gson away from Chips, so
 * only the Float chips is filled.
 */
data class Ui(

    @SerializedName("_id")
    val _id: String,

    @SerializedName("_ir")
    val ir: Int,

    @SerializedName("_ivip")
    val ivip: String,

    @SerializedName("_lvl")
    val lvl: String,

    @SerializedName("Chips")
    val chips: Float,

    @SerializedName("id")
    val id: Int,

    @SerializedName("playStore")
    val playStore: Int,

    @SerializedName("pp")
    val pp: String,

    @SerializedName("sck")
    val sck: String,

    @SerializedName("si")
    val si: Int,

    @SerializedName("un")
    val un: String,

    @SerializedName("unique_id")
    val uniqueId: String,

    @SerializedName("vchips")
    val vchips: Long?,

    // Separate JVM getter name, since "getChips" already belongs to the float property
    @Transient
    @SerializedName("Chips")
    @get:JvmName("getChipsValue")
    val Chips: Double?
)
