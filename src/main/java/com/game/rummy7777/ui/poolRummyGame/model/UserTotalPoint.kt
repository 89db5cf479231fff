/*
 * Pairs si with an Int totalPointCut, whereas the wallet response above stores totalPointCut as a
 * Double.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class UserTotalPoint(
    val si: Int,
    val totalPointCut: Int
)
