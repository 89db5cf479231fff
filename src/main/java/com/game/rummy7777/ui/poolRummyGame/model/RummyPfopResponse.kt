/*
 * Groups two string fields, c and pc, with one integer field, si.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyPfopResponse(
    val c: String,
    val pc: String,
    val si: Int
)
