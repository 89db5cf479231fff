/*
 * Condition that returns the Boolean captured at construction, unchanged.
 */
package com.game.rummy7777.ui.playingscreen.rummy

class RummyPlayingActivityUserCardOnScreen1Lambda (private val it: Boolean) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return it
    }
}
