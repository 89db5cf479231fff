/*
 * Returns, on each call, the Boolean fixed when this was built.
 */
package com.game.rummy7777.ui.playingscreen.rummy

class RummyPlayingActivityUserCardOnScreen2Lambda (private val it: Boolean) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return it
    }
}
