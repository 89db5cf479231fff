/*
 * Groups loyalty, power-coin and bonus details with the string un.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyPlayerResponse(
    val loyaltyLevelInfo: LoyaltyLevelInfo,
    val powerCoinConfig: PowerCoinConfig,
    val un: String,
    val userBonusInfo:UserBonusInfo,
)
