/*
 * Account record that Gson decodes from a successful update-email response; the view model only
 * checks whether decoding gave a non-null object.
 */
package com.game.rummy7777.ui.account.email.model

import com.game.rummy7777.ui.main.account.model.Ei
import com.game.rummy7777.ui.main.account.model.PanCardDetails

data class UpdateUserEmailModel(
    val ei: Ei?,
    val gender: String,
    val mobileNumber: String,
    val panCardDetails: PanCardDetails,
    val pp: String,
    val state: String,
    val un: String
)
