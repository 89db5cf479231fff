/*
 * True when descMsg has at least one character, and whitespace alone still counts.
 */
package com.game.rummy7777.ui.playingscreen.rummy

internal class RummyPlayingActivityObserve3StrikeRules211(private val descMsg: String) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return descMsg.isNotEmpty()
    }
}
