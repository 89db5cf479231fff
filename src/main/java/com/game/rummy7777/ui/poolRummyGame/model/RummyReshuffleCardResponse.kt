/*
 * Holds a message string, an integer timer and the string field thc.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyReshuffleCardResponse(
    val msg: String,
    val timer: Int,
    val thc: String
)
