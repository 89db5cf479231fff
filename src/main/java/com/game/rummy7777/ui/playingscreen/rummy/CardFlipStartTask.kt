/*
 * Timer task that tells the view model to start flipping the user's cards.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import java.util.TimerTask

class CardFlipStartTask(
    private val viewModel: RummyPlayingViewModel
) : TimerTask() {

    override fun run() {
        viewModel.startUserCardFlipAnimation()
    }
}
