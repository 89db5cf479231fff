/*
 * Bundles LoyaltyLevelInfo, PowerCoinConfig and UserBonusInfo objects with one string field, un.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyPlayerResponse(
    val loyaltyLevelInfo: LoyaltyLevelInfo,
    val powerCoinConfig: PowerCoinConfig,
    val un: String,
    val userBonusInfo: UserBonusInfo
)
