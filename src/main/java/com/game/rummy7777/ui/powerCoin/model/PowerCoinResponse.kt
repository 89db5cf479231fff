/*
 * Mutable data classes that hold point totals, level numbers, string flags and nested
 * configuration. The outer class holds one BurnPointConfig and a list of LevelConfig entries.
 */
package com.game.rummy7777.ui.powerCoin.model

/**
 * Every property is non-null and has no default, so each one must be supplied at construction.
 */
data class PowerCoinResponse(
    var burnPointConfig: BurnPointConfig,
    var currentPoint: Double,
    var isBurn: Boolean,
    var isPayer: String,
    var levelConfig: List<LevelConfig>,
    var powerPlay: String,
    var powerPlayDay: String,
    var totalBurnPoints: Double,
    var totalErnInstantBonus: Double,
    var totalErnPoints: Double,
    var currentLevel: Int,
    var vesselCutoff: Int,
    var upPowerTime:String,
) {
    data class BurnPointConfig(
        var minimum_pc_burn: Double,
    )

    data class LevelConfig(
        var fdb: Double,
        var fsb: Double,
        var glb: Double,
        var ffdb: Double,
        var fsdb: Double,
        var ftdb: Double,
    )
}
