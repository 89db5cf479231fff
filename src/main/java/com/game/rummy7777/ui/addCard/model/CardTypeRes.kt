/*
 * Plain data holder for a card's bank, brand, type and country strings; every field except
 * juspay_bank_code defaults to an empty string.
 */
package com.game.rummy7777.ui.addCard.model

data class CardTypeRes(
    val bank: String = "",
    val brand: String = "",
    val card_sub_type: String = "",
    val country: String = "",
    val id: String = "",
    val juspay_bank_code: Any,
    val `object`: String = "",
    val type: String = "",
)
