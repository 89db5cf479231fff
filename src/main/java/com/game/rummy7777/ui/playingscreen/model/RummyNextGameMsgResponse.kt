/*
 * Pairs a non-null list of Msg values with an integer timer.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyNextGameMsgResponse(
    val msgs: List<Msg>,
    val timer: Int
)
