/*
 * Holds three non-null strings, a message, title and status, without defaults.
 */
package com.game.rummy7777.data.models.responses

data class AlreadyInGamePlay(
    val msg: String,
    val title:String,
    val status:String
)
