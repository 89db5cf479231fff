/*
 * Plain mutable holder for one statement detail record; unlike the other models, it is not
 * Parcelable.
 */
package com.game.rummy7777.ui.accountStatement.model

data class StatementDetailsResponse(
    var Deposit_ID: String,
    var Game_ID: String,
    var Trnx_Amount: Double,
    var Trnx_Type: Int,
    var Trnx_Type_Txt: String,
    var Withdraw_ID: String,
    var _id: String,
    var cd: String,
    var gt: String,
    var title: String,
)
