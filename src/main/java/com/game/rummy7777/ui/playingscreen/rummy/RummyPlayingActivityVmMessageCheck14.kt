/*
 * Condition that holds when the view model's isNullOrEmpty check rejects the captured message.
 */
package com.game.rummy7777.ui.playingscreen.rummy

class RummyPlayingActivityVmMessageCheck14 (private val activity: RummyPlayingActivity, private val msg: String) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return !activity._rummyPlayingVM.isNullOrEmpty(msg)
    }
}
