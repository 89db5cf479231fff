/*
 * Keeps the balance-named fields and _id as strings; only id is an integer.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyWalletInfoResponse(
    val Deposit: String,
    val Game_Winning: String,
    val OTC_RUMMY: String,
    val Realease_Bonus: String,
    val _id: String,
    val id: Int
)
