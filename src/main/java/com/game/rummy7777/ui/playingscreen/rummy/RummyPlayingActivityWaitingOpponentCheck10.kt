/*
 * Condition that holds when the txtwaitopponent view shows text other than whitespace, checked on
 * each call.
 */
package com.game.rummy7777.ui.playingscreen.rummy

class RummyPlayingActivityWaitingOpponentCheck10 (private val activity: RummyPlayingActivity) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return activity._rummyPlayingBinding.txtwaitopponent.getText().toString().trim().length > 0
    }
}
