/*
 * Returns the isShow flag passed to the constructor, fixed thereafter.
 */
package com.game.rummy7777.ui.playingscreen.rummy

internal class RummyPlayingActivityObserveCardDialingAnimation121(private val isShow: Boolean) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return isShow
    }
}
