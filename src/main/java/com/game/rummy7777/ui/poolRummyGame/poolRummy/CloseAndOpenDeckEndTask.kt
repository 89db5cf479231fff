/*
 * Timer task that starts the joker card animation and passes the rejoin flag through unchanged.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import java.util.TimerTask

class CloseAndOpenDeckEndTask(private val viewModel: PoolRummyViewModel, private val isFromRejoin: Boolean) : TimerTask() {
    override fun run() {
        viewModel.startJokerCardAnimation(isFromRejoin)
    }
}
