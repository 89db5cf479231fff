/*
 * Plain mutable holder for a bonus list and its total, with no parcel support; each Lists entry
 * carries a code, an issue date, amounts and denominator fields.
 */
package com.game.rummy7777.ui.inGameBonus.model

data class IGBResponse(
    var lists: List<Lists>,
    var totalBonus: Double
) {
    data class Lists(
        var callbreakDenominator: Int,
        var code: String,
        var denominator: Int,
        var expiryDays: Int,
        var fantasyDenominator: Int,
        var issueDate: String,
        var numerator: Int,
        var pokerDenominator: Int,
        var releaseAmount: Double,
        var rummyDenominator: Int,
        var wagerAmount: Double
    )
}
