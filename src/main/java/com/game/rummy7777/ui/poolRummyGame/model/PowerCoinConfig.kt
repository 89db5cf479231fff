/*
 * Plain data holder for a numerator, a denominator and a power coin amount.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class PowerCoinConfig(
    val denominator: Int,
    val numerator: Int,
    val powerCoins: Double
)
