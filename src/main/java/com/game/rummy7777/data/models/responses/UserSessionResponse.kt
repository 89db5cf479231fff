package com.game.rummy7777.data.models.responses

import com.google.gson.Gson

/**
 * Only Chips is var, so it can be reassigned in place; every other field is fixed once built.
 * rejoin and tbid are the only nullable fields.
 */
data class UserSessionResponse(
    @set:JvmName("setChipsField")
    var Chips: Double,
    val Deposit: Double,
    val Game_Winning: Double,
    val OTC: Double,
    val OTC_CALLBREAK: Double,
    val OTC_FANTASY: Double,
    val OTC_POKER: Double,
    val OTC_RUMMY: Double,
    val Realease_Bonus: Double,
    val _id: String,
    val det: String,
    val id: Double,
    val mobileNumber: String,
    val pp: String,
    val rejoin: Boolean?,
    val rejoinID: String,
    val state: String,
    val tbid: String?,
    val un: String,
    val unique_id: String,
    val rfc: String,
    val userLevel: Int
) {
    // Writers use setChips(x) and chips = x; JvmName keeps them apart from Chips' accessors.
    fun setChips(amount: Double) {
        Chips = amount
    }

    @get:JvmName("chipsValue")
    @set:JvmName("chipsValue")
    var chips: Double
        get() = Chips
        set(value) {
            Chips = value
        }

    /** The session as stored: its JSON (storeUserSessionResponse(session.toString()) saves it back). */
    override fun toString(): String = Gson().toJson(this)
}
