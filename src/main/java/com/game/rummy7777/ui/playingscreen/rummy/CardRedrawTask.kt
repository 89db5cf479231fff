/*
 * Timer task that redraws the user's cards, then starts the deck animation, in that order.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import java.util.TimerTask

class CardRedrawTask(private val viewModel: RummyPlayingViewModel) : TimerTask() {

    override fun run() {

        viewModel.startReDrawUserCard()
        viewModel.startCloseAndOpenDeckAnimation(false)
    }
}
