/*
 * Groups wallet figures (minimum, maximum and level amounts, rates, tickers, user level) with
 * nested PAN card details and a MarkUpData reused from GetAddCashDetailsRes; only limitReachTime
 * has a default, 0.
 */
package com.game.rummy7777.ui.withdrawCash.model

import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes

data class WalletDetailsResponse(
    val firstDeposit: Boolean,
    val maxiAmount: Double,
    val miniAmount: Double,
    val msg: String,
    val panCardDetails: PanCardDetails,
    val tickers: List<String>,
    val tlwr: Int,
    val tranferRate: Double,
    val twrc: Int,
    val levelMaxAmount: Double,
    val userLevel: Int,
    val limitReachTime: Long =0,
    val WinningAmount: Double,
    val markUpData: GetAddCashDetailsRes.MarkUpData
)
