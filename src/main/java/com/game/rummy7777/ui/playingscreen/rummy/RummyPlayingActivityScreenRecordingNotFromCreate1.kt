/*
 * Condition that holds only when isFromOnCreate was false.
 */
package com.game.rummy7777.ui.playingscreen.rummy

class RummyPlayingActivityScreenRecordingNotFromCreate1(private val isFromOnCreate: Boolean) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return !isFromOnCreate
    }
}
