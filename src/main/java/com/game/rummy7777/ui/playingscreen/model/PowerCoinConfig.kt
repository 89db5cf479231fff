/*
 * Holds a numerator, a denominator and a powerCoins amount as plain data.
 */
package com.game.rummy7777.ui.playingscreen.model

data class PowerCoinConfig(
    val denominator: Int,
    val numerator: Int,
    val powerCoins: Double
)
