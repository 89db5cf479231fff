/*
 * Value holder with the same index, msg and title shape as dropMsg.
 */
package com.game.rummy7777.ui.playingscreen.model

data class leaveMsg(val index: Int, val msg: String, val title: String)
