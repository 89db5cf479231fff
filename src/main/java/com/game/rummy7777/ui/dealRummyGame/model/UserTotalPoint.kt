/*
 * Pairs si with an integer totalPointCut, while the wallet response carries it as a Double.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class UserTotalPoint(
    val si: Int,
    val totalPointCut: Int
)
