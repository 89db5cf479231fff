/*
 * Pairs a player's discarded card strings with a nullable un value.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class ActivePlayerInfo(val disCards:ArrayList<String>,val un:String?)
