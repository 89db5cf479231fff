/*
 * Per-seat record combining status flags with optional nested uInfo, which may be null.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class pInfo(
    val isNextGameLeave: Boolean,
    val si: Int,
    val status: String,
    val totalPointCut: String,
    val ui: uInfo?
)
