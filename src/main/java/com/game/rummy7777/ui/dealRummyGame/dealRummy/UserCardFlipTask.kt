/*
 * Timer task that redraws the user's cards and then starts the close and open deck animation as a
 * non-rejoin run.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import java.util.TimerTask

class UserCardFlipTask(private val model: DealRummyViewModel) : TimerTask() {
    override fun run() {
        model.startReDrawUserCard()
        model.startCloseAndOpenDeckAnimation(false)
    }
}
