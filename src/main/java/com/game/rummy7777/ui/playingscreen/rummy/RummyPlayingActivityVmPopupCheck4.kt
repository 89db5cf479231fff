/*
 * Condition that holds only when the captured res string is non-empty.
 */
package com.game.rummy7777.ui.playingscreen.rummy

class RummyPlayingActivityVmPopupCheck4 (private val res: String) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return res.length > 0
    }
}
