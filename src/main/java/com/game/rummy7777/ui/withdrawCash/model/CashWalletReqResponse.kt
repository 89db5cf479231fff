/*
 * A mutable data class that groups a chip amount, a flag, a count and two strings.
 */
package com.game.rummy7777.ui.withdrawCash.model

data class CashWalletReqResponse(
    var Chips: Double,
    var _isAnyTr: Boolean,
    var twrc: Int,
    var type: String,
    var withdrawRequest: String
)
