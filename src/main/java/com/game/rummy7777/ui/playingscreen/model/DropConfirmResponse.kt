/*
 * Pairs an si value with the isMiddleDrop flag for a drop confirmation.
 */
package com.game.rummy7777.ui.playingscreen.model

data class DropConfirmResponse(
    val si: Int,
    val isMiddleDrop: Boolean
)
