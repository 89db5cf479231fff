/*
 * Holds the parsed verify reply, including whether the user is new.
 */
package com.game.rummy7777.ui.otp.model

data class OtpResponse(
    var banned_states: List<String>,
    var mobileNumber: String? = "",
    var newUser: Boolean = false,
    var states: List<String>
)
