/*
 * Bank account fields Gson parses from an add-bank reply's resData.
 */
package com.game.rummy7777.ui.addBank

data class BankResponse(
    val accountNumber: String,
    val ifscCode: String,
    val mobileNumber: String,
    val msg: String,
    val name: String,
    val nickName: String
)
