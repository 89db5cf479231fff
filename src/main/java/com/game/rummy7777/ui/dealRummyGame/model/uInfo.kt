/*
 * Immutable record holding chip balance as Double plus identifier strings.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class uInfo(
    val Chips: Double,
    val _id: String,
    val pp: String,
    val un: String
)
