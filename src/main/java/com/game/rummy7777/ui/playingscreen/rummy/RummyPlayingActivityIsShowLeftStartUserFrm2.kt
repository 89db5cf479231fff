/*
 * Returns the inverse of show: true when show is false, false otherwise.
 */
package com.game.rummy7777.ui.playingscreen.rummy

internal class RummyPlayingActivityIsShowLeftStartUserFrm2(private val show: Boolean) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return show.not()
    }
}
