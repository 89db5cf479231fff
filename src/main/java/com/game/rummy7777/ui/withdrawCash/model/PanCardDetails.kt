/*
 * Holds one PAN card record; only status must be passed, and statusReason may stay null.
 */
package com.game.rummy7777.ui.withdrawCash.model

data class PanCardDetails(
    val cardImagePath: String? = "",
    val cardNo: String = "",
    val dob: String = "",
    val name: String = "",
    val status: Int,
    val statusReason: ArrayList<String>?=null,
    val time: String = ""
)
