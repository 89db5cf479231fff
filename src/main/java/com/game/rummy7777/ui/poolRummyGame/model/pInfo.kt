/*
 * Value holder with a boolean flag, an int, two strings and an optional nested uInfo.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class pInfo(
    val isNextGameLeave: Boolean,
    val si: Int,
    val status: String,
    val totalPointCut: String,
    val ui: uInfo?
)
