/*
 * Holds one zone response as mutable data-class fields, with the in-game bonus totals grouped in
 * the nested InGameBonusSummary.
 */
package com.game.rummy7777.ui.main.appzone.model

data class ZoneResponse(
    var beforPowerPlay: String,
    var inGameBonusSummary: InGameBonusSummary,
    var loyaltyLevelName: String,
    var loyaltyLevel: Int,
    var powerPlay: String,
    var powerPlayDay: String,
    var referIntantCash: Double,
    var rewardPoints: Double
) {
    data class InGameBonusSummary(
        var totalAmount: Double,
        var totalCards: Double
    )
}
