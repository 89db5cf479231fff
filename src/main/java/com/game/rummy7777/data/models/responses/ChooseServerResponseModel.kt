/*
 * Carries server-choice data: nullable address and version strings, two timing integers, a
 * required Config and a banner list.
 */
package com.game.rummy7777.data.models.responses

data class ChooseServerResponseModel(
    val IP: String?,
    val RemoveAfter: Int,
    val SOCKET_URL: String?,
    val StartAfter: Int,
    val config: Config,
    val m_mode: Boolean,
    val new_version: String?,
    val signUpBanner: List<SignUpBanner>,
    val ver_msg: String?,
    val ver_url: String?)
