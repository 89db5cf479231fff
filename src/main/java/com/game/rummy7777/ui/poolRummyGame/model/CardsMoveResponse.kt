/*
 * Holds a nullable msg, a required tcard string and an integer turnSi.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class CardsMoveResponse(
    val msg: String?,
    val tcard: String,
    val turnSi: Int
)
