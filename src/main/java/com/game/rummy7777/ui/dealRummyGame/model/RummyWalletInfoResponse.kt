/*
 * Holds wallet balances, each kept as a String, plus two separate identifiers.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyWalletInfoResponse(
    val Deposit: String,
    val Game_Winning: String,
    val OTC_RUMMY: String,
    val Realease_Bonus: String,
    val _id: String,
    val id: Int
)
