/*
 * Pairs a cards string with the integer si; neither is nullable.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class ElectDealer(val cards:String,val si:Int)
