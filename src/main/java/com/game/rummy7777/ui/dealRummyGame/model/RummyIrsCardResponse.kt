/*
 * cards may be null, so readers check for null before iterating.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyIrsCardResponse(
    val cards: List<String>?
)
