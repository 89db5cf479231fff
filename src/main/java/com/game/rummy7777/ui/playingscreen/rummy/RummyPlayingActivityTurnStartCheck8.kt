/*
 * Condition that holds only when the captured progress exceeds zero.
 */
package com.game.rummy7777.ui.playingscreen.rummy

class RummyPlayingActivityTurnStartCheck8 (private val progress: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return progress > 0
    }
}
