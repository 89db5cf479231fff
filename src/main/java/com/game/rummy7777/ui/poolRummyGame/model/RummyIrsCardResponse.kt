/*
 * Holds a nullable list of card strings, so callers must handle null.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyIrsCardResponse(
    val cards: List<String>?
)
