/*
 * Immutable value pairing an integer index with message and title strings.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class leaveMsg(
    val index: Int,
    val msg: String,
    val title: String
)
