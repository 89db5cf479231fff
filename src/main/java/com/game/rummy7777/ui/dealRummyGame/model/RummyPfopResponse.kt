/*
 * Groups two read-only string fields, c and pc, with one integer si.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyPfopResponse(
    val c : String,
    val pc : String,
    val si : Int,
)
