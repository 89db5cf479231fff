/*
 * Holds a list of card strings that may be null, which is distinct from an empty list.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyIrsCardResponse(
    val cards: List<String>?
)
