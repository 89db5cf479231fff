/*
 * Groups an integer si, an isMiddleDrop flag, and totalPointCut kept as text.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class DropConfirmResponse(
    val si: Int,
    val isMiddleDrop: Boolean,
    val totalPointCut: String
)
