/*
 * Immutable value holding an integer index with message and title text.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class dropMsg(
    val index: Int,
    val msg: String,
    val title: String
)
