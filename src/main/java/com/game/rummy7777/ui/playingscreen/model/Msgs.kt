/*
 * Holds an optional index, message and title; any may be null.
 */
package com.game.rummy7777.ui.playingscreen.model

data class Msgs(
    val index: Int?,
    val msg: String?,
    val title: String?
)
