/*
 * Holds nullable expiry, mobile number and refresh token fields, each defaulting to empty.
 */
package com.game.rummy7777.data.models.responses

data class Data(
    val expirein:String? = "",
    val mobileNumber: String? = "",
    val refreshToken: String? = ""
)
