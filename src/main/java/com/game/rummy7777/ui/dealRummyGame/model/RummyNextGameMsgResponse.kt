/*
 * Holds a list of Msg entries together with an integer timer value.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyNextGameMsgResponse(
    val msgs : List<Msg>,
    val timer : Int
)
