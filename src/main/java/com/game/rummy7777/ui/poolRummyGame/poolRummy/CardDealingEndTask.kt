/*
 * Timer task that, when run, starts the view model's user card flip animation.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import java.util.TimerTask

class CardDealingEndTask(private val viewModel: PoolRummyViewModel) : TimerTask() {
    override fun run() {
        viewModel.startUserCardFlipAnimation()
    }
}
