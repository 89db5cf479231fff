/*
 * Condition that holds only when the captured turProguress exceeds zero.
 */
package com.game.rummy7777.ui.playingscreen.rummy

class RummyPlayingActivityTurnStartCheck9 (private val turProguress: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return turProguress > 0
    }
}
