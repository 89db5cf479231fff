/*
 * Timer task that starts the view model's joker card animation, passing on the rejoin flag given
 * when the task was built.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import java.util.TimerTask

class CloseAndOpenDeckTask(
    private val model: DealRummyViewModel,
    private val isFromRejoin: Boolean
) : TimerTask() {
    override fun run() {
        model.startJokerCardAnimation(isFromRejoin)
    }
}
