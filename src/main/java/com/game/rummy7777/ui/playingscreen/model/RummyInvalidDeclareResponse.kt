/*
 * Immutable record of an integer, a user name, and message and status strings.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyInvalidDeclareResponse(
   val si: Int,
   val userName: String,
   val msg: String,
   val status: String
)
