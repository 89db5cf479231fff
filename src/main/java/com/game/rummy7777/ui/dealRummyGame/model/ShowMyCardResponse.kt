/*
 * Wraps the cards to show as a plain list of strings.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class ShowMyCardResponse(
    val cards: ArrayList<String>
)
