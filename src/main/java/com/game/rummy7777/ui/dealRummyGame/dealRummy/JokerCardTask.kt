/*
 * Timer task that, on each run, asks the view model to start the sort and drop button animation.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import java.util.TimerTask

class JokerCardTask(private val model: DealRummyViewModel) : TimerTask() {
    override fun run() {
        model.startSortAndDropBtnAnimation()
    }
}
