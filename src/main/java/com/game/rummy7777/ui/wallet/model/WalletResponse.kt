/*
 * Holds wallet balances, flags and messages that WalletViewModel fills by parsing socket resData
 * with Gson.
 */
package com.game.rummy7777.ui.wallet.model

/**
 * Gson matches JSON keys to these property names exactly, so renaming any property breaks parsing.
 */
data class WalletResponse(
    var Deposit: Double,
    var Game_Winning: Double,
    var OTC: Double,
    var OTC_CALLBREAK: Double,
    var OTC_FANTASY: Double,
    var OTC_POKER: Double,
    var OTC_RUMMY: Double,
    var Realease_Bonus: Double,
    var is_wager: Boolean,
    var is_withdraw: Boolean,
    var totalChips: Double,
    var wallet_signifier: Int = 0,
    var wagerbonus_msg: String,
    var wallet_msg: String
)
