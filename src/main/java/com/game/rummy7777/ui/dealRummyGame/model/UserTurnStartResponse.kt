/*
 * Bundles the turn-start values nt, pt and timer as plain integers.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class UserTurnStartResponse(
    val nt: Int,
    val pt: Int,
    val timer: Int
)
