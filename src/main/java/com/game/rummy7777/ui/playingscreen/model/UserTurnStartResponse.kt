/*
 * Turn start payload with the Int values nt, pt and timer.
 */
package com.game.rummy7777.ui.playingscreen.model

data class UserTurnStartResponse(
    val nt: Int,
    val pt: Int,
    val timer: Int
)
