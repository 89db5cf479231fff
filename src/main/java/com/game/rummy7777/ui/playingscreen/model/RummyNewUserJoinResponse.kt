/*
 * Holds three integers and seven strings; status is the only field that may be null, and every
 * other field must be supplied.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyNewUserJoinResponse(
     val Chips: Int,
     val _id: String,
     val id: Int,
     val pp: String,
     val queueJoinDt: String,
     val sck: String,
     val si: Int,
     val un: String,
     val unique_id: String,
     val status: String?
     )
