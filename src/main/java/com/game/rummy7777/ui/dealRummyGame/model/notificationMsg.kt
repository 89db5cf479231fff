/*
 * Immutable value carrying an integer index plus message and title strings.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class notificationMsg(
    val index: Int,
    val msg: String,
    val title: String
)
