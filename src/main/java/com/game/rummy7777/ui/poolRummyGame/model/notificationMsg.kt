/*
 * Immutable value holder pairing a numeric index with message text and a title.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class notificationMsg(
    val index: Int,
    val msg: String,
    val title: String
)
