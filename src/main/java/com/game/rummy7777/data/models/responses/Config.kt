/*
 * Groups nullable configuration strings with one required PLAYSTORE value.
 */
package com.game.rummy7777.data.models.responses

data class Config(
    val BU: String?,
    val JUS_PAY_KEY: String?,
    val JUS_PAY_RETURN_URL: String?,
    val PLAY_STORE: PLAYSTORE,
    val RABU: String?
)
