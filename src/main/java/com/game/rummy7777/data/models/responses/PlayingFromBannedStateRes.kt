/*
 * Holds a msg, a state and a title, all as plain strings.
 */
package com.game.rummy7777.data.models.responses

data class PlayingFromBannedStateRes(
    val msg:String,
    val state:String,
    val title:String
)
