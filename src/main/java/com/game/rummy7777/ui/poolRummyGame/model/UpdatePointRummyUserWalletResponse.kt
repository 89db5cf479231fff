/*
 * Holds a Double Chips value, an si Int, and totalPointCut, which defaults to 0.00 when a
 * constructor call leaves it out.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class UpdatePointRummyUserWalletResponse(
    val Chips: Double,
    val totalPointCut: Double = 0.00,
    val si: Int
)
