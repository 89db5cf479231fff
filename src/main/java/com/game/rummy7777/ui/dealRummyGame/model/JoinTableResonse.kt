/*
 * Holds the server's reply to joining a deal-rummy table, with property names matching the JSON
 * keys Gson reads.
 */
package com.game.rummy7777.ui.dealRummyGame.model

import com.google.gson.annotations.SerializedName

/**
 * Only Chips, _id, vchips and totalPoint are declared nullable, so callers must null-check these
 * four.
 */
data class JoinTableResonse(
    val Chips: Double?,
    val _id: String?,
    val _ir: Int,
    val _ivip: String ,
    val _lvl: String,
    val bbv: Int,
    val id: Int,
    val playStore: Int,
    val pp: String,
    val sck: String,
    val si: Int,
    val un: String,
    val unique_id: String,
    val vchips: Long?,

    @SerializedName("pms")  // because API returns "pms" field
   val totalPoint: Int?

)
