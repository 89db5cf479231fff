/*
 * True when timer is above zero, while 0 or a negative value gives false.
 */
package com.game.rummy7777.ui.playingscreen.rummy

internal class RummyPlayingActivityObserveUserTurnStart211(private val timer: Int) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return timer > 0
    }
}
