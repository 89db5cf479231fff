/*
 * Returns the show flag captured when this object was created.
 */
package com.game.rummy7777.ui.playingscreen.rummy

internal class RummyPlayingActivityIsShowTopUserFrm1(private val show: Boolean) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return show
    }
}
