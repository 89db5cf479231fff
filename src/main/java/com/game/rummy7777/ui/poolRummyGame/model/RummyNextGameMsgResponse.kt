/*
 * Holds a list of Msg entries together with one integer timer value.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyNextGameMsgResponse(
    val msgs: List<Msg>,
    val timer: Int
)
