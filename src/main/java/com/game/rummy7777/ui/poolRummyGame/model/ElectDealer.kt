/*
 * Pairs a required cards string with an integer si, compared by value.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class ElectDealer(
    val cards: String,
    val si: Int
)
