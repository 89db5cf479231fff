/*
 * Holds passport and address details as plain values; only passport_name may be null, and every
 * other field is a non-null String.
 */
package com.game.rummy7777.ui.addBank

data class UpdateUserPassportModel(
    val passport_name: String?,
    val passport_number: String,
    val nationality: String,
    val dob: String,
    val issue_date: String,
    val expiry_date: String,
    val place_of_issue: String,
    val country: String,
    val street: String,
    val city: String,
    val state: String,
    val passName: String
)
