/*
 * Holds a cards string and an si value for the dealer election.
 */
package com.game.rummy7777.ui.playingscreen.model

data class ElectDealer(
    val cards: String,
    val si: Int
)
