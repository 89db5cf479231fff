/*
 * Holds wallet balances; every amount is a String, not a number.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyWalletInfoResponse(
    val Deposit: String,
    val Game_Winning: String,
    val OTC_RUMMY: String,
    val Realease_Bonus: String,
    val _id: String,
    val id: Int
)
