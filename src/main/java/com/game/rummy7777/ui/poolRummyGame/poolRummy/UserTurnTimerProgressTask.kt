/*
 * A timer task that raises one seat's turn progress counter by one on each run and posts the new
 * value to that seat's LiveData. The counter lives in a shared Ref.IntRef, so the code that
 * schedules the task and every run see the same count. Once the count reaches maxTimer, later runs
 * stop raising it and instead ask the view model to reset the progress of all seats.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import com.game.rummy7777.ui.base.ViewModelEvent

import java.util.TimerTask

import kotlin.jvm.internal.Ref

class UserTurnTimerProgressTask(private val timers: Ref.IntRef, private val maxTimer: Int, private val viewModel: PoolRummyViewModel, private val seatIndex: Int) : TimerTask() {
    override fun run() {
        // For example, with maxTimer 3 and a start of 0, the runs post 1, 2 and 3. The fourth run
        // calls the reset and posts whatever the Ref holds after that call.
        if (timers.element < maxTimer) {
            timers.element += 1
        } else {
            viewModel.resetAllUserTurnTimerProgress()
        }

        if (seatIndex == viewModel.bottomUserSeatIndex) {
            viewModel.getBottomUserTurnTimerProgress().postValue(ViewModelEvent(timers.element))
        } else if (seatIndex == viewModel.leftStartUserSeatIndex) {
            viewModel.getLeftStartUserTurnTimerProgress().postValue(ViewModelEvent(timers.element))
        } else if (seatIndex == viewModel.leftUserSeatIndex) {
            viewModel.getLeftUserTurnTimerProgress().postValue(ViewModelEvent(timers.element))
        } else if (seatIndex == viewModel.topUserSeatIndex) {
            viewModel.getTopUserTurnTimerProgress().postValue(ViewModelEvent(timers.element))
        } else if (seatIndex == viewModel.rightUserSeatIndex) {
            viewModel.getRightUserTurnTimerProgress().postValue(ViewModelEvent(timers.element))
        } else if (seatIndex == viewModel.rightEndUserSeatIndex) {
            viewModel.getRightEndUserTurnTimerProgress().postValue(ViewModelEvent(timers.element))
        }
    }
}
