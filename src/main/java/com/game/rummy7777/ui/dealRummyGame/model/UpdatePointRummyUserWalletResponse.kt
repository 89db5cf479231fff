/*
 * Carries the chip balance and total point cut reported for si after a wallet update.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class UpdatePointRummyUserWalletResponse(
    val Chips: Double,
    val totalPointCut: Double,
    val si: Int
)
