/*
 * Pairs a message string and an integer timer with a string thc.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyReshuffleCardResponse(
    val msg : String,
    val timer : Int,
    val thc: String
)
