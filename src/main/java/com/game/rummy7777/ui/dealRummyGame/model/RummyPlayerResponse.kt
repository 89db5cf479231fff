/*
 * Bundles LoyaltyLevelInfo, PowerCoinConfig and UserBonusInfo values with the string un.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyPlayerResponse(
    val loyaltyLevelInfo : LoyaltyLevelInfo,
    val powerCoinConfig : PowerCoinConfig,
    val un : String,
    val userBonusInfo : UserBonusInfo
)
