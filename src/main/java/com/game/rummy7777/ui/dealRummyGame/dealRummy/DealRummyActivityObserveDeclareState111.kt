/*
 * Captures a trophy flag when constructed and returns that same value unchanged on every call.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

class DealRummyActivityObserveDeclareState111(private val showTropy: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return showTropy
    }
}
