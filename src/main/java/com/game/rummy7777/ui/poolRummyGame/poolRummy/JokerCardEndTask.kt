/*
 * Timer task that starts the sort and drop button animation when it runs.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import java.util.TimerTask

class JokerCardEndTask(private val viewModel: PoolRummyViewModel) : TimerTask() {
    override fun run() {
        viewModel.startSortAndDropBtnAnimation()
    }
}
