/*
 * Returns whether the captured turProgress exceeds zero, so -5 gives false.
 */
package com.game.rummy7777.ui.playingscreen.rummy

internal class RummyPlayingActivityObserveUserTurnStart131(private val turProgress: Int) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return turProgress > 0
    }
}
