/*
 * Carries a numerator, a denominator and a power-coin amount as plain data.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class PowerCoinConfig(
    val denominator: Int,
    val numerator: Int,
    val powerCoins: Double
)
