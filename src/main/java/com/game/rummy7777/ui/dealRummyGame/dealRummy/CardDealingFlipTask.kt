/*
 * Timer task whose each run starts the user card flip animation on the view model.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import java.util.TimerTask

class CardDealingFlipTask(private val model: DealRummyViewModel) : TimerTask() {
    override fun run() {
        model.startUserCardFlipAnimation()
    }
}
