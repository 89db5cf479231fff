/*
 * Groups a flag, an index, a status string and optional uInfo details.
 */
package com.game.rummy7777.ui.playingscreen.model

data class pInfo(
    val isNextGameLeave: Boolean,
    val si: Int,
    val status: String,
    val ui: uInfo?
)
