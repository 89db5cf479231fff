/*
 * Immutable holder of balance and entry amounts; not a data class, so instances compare by
 * identity.
 */
package com.game.rummy7777.data.models.responses

class LowWalletBalanceOnTableResponse(
    val title:String,
    val msg:String,
    val walletBalance:Double,
    val addCash:Double,
    val bv:Double,
    val gt:String,
    val minEntry:Double,
)
