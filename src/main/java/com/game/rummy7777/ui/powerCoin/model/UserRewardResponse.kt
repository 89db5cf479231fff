/*
 * Holds a user's reward state as plain mutable data, including point totals, instant bonus, burn
 * flag and a nested burn configuration, with no logic.
 */
package com.game.rummy7777.ui.powerCoin.model

data class UserRewardResponse(

    var burnPointConfig: BurnPointConfig,
    var currentPoint: Double,
    var instantCashBonus: Double,
    var isBurn: Boolean,
    var isPayer: String,
    var powerPlay: String,
    var powerPlayDay: String,
    var totalBurnPoints: Double,
    var totalErnInstantBonus: Double,
    var totalErnPoints: Double,
    var upPowerTime: String

) {
    /**
     * Nested holder reached through burnPointConfig; its single Double field is a minimum for
     * burning.
     */
    data class BurnPointConfig(
        var minimum_pc_burn: Double
    )
}
