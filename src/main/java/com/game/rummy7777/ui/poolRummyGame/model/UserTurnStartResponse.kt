/*
 * Holds three Int values, nt, pt and timer, none of them nullable and none with a default.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class UserTurnStartResponse(
    val nt: Int,
    val pt: Int,
    val timer: Int
)
