/*
 * Timer task that redraws the user's cards and then starts the deck animation as not coming from a
 * rejoin.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import java.util.TimerTask

class UserCardFlipTask(private val viewModel: PoolRummyViewModel) : TimerTask() {
    override fun run() {
        viewModel.startReDrawUserCard()
        viewModel.startCloseAndOpenDeckAnimation(false)
    }
}
