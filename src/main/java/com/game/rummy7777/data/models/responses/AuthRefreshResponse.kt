/*
 * Pairs an access token with a refresh token, each defaulting when omitted.
 */
package com.game.rummy7777.data.models.responses

data class AuthRefreshResponse(
    val accessToken: String = "",
    val refreshToken: String = ""
)
