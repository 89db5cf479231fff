/*
 * Timer task that moves a seat's turn progress counter up by one on each run until it reaches
 * maxTimer, and after that calls the view model's reset of all seats' progress. Every run posts
 * the counter to that seat's progress LiveData. The counter is held in a shared IntRef, so the
 * caller and later runs see the same value.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import com.game.rummy7777.ui.base.ViewModelEvent
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class UserTurnProgressTask(
    private val timers: Ref.IntRef,
    private val maxTimer: Int,
    private val viewModel: RummyPlayingViewModel,
    private val seatIndex: Int
) :
    TimerTask() {
    override fun run() {
        // With maxTimer 3 and element starting at 0, runs post 1, 2 and 3. After that, each run
        // calls the reset and posts 3 again, because this branch does not change element.
        if (timers.element < maxTimer) {
            timers.element++
        } else {
            viewModel.resetAllUserTurnTimerProgress()
        }

        // Posting happens after the increment or reset on every run. A seatIndex that matches no
        // seat posts nothing.
        when (seatIndex) {

            viewModel.bottomUserSeatIndex -> {
                viewModel.bottomUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
            }
            viewModel.leftStartUserSeatIndex -> {
                viewModel.leftStartUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
            }
            viewModel.leftUserSeatIndex -> {
                viewModel.leftUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
            }
            viewModel.topUserSeatIndex -> {
                viewModel.topUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
            }
            viewModel.rightUserSeatIndex -> {
                viewModel.rightUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
            }
            viewModel.rightEndUserSeatIndex -> {
                viewModel.rightEndUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
            }

        }
    }

}
