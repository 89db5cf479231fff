/*
 * Wraps one list of cards, each card held as a String.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class ShowMyCardResponse(
    val cards:ArrayList<String>,
)
