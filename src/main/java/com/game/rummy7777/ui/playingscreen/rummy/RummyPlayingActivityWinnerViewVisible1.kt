/*
 * Condition that simply returns the captured rankCard flag on each call.
 */
package com.game.rummy7777.ui.playingscreen.rummy

class RummyPlayingActivityWinnerViewVisible1 (private val rankCard: Boolean) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return rankCard
    }
}
