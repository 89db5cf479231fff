/*
 * Carries an optional msg, a required tcard string and turnSi.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class CardsMoveResponse(val msg:String?,val tcard:String,val turnSi:Int)
