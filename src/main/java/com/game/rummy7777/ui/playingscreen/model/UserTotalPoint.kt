/*
 * Pairs an Int si with an Int total of points cut.
 */
package com.game.rummy7777.ui.playingscreen.model

data class UserTotalPoint(
    val si: Int,
    val totalPointCut: Int,
)
