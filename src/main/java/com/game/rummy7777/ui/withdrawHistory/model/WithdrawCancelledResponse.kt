/*
 * Holds a cancelled withdrawal record that Gson fills from a socket reply's resData, matching each
 * property to a JSON key by name.
 */
package com.game.rummy7777.ui.withdrawHistory.model

data class WithdrawCancelledResponse(
    var _id: String,
    var bankName: String,
    var beneId: String,
    var createdDate: String,
    var id: Int,
    var reason: String,
    var status: String,
    var tranferAmount: Double,
    var transferId: String,
    var unique_id: String,
    var updateDate: String,
    var userId: String,
    var withdrawAmount: Double
)
