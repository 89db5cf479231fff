/*
 * Bundles the finish-button reply: several message strings, a user name and two ints.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyClickFinishBtnResponse(val c: String, val oppoMsg: String, val si: Int, val t: Int, val userName: String, val userMsg: String, val declareMsg: String)
