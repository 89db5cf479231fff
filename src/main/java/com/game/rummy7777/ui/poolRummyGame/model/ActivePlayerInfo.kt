/*
 * Holds a mutable disCards list of strings alongside a nullable un string.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class ActivePlayerInfo(
    val disCards: ArrayList<String>,
    val un: String?
)
