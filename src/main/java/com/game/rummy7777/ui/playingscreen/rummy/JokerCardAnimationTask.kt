/*
 * Timer task that starts the joker card animation and passes on whether it follows a rejoin.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import java.util.TimerTask

class JokerCardAnimationTask(
    private val viewModel: RummyPlayingViewModel,
    private val isFromRejoin: Boolean
) : TimerTask() {

    override fun run() {

        viewModel.startJokerCardAnimation(isFromRejoin)
    }
}
