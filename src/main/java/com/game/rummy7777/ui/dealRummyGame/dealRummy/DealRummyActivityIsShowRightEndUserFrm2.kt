/*
 * Captures a show flag when constructed and returns its negation on every call, so true gives
 * false.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

class DealRummyActivityIsShowRightEndUserFrm2(private val show: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return !show
    }
}
