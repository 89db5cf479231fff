/*
 * Each run advances a shared tick counter and posts its value to the turn-timer progress stream of
 * the given seat.
 */
package com.game.rummy7777.ui.playingscreen.callbreak

import com.game.rummy7777.ui.base.ViewModelEvent
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CallBreakPlayingViewModelUserTurnTimerTask(
    private val timers: Ref.IntRef,
    private val isFromGti: Boolean,
    private val timer: Int,
    private val seatIndex: Int,
    private val viewModel: CallBreakPlayingViewModel
) :
    TimerTask() {
    override fun run() {
        // When isFromGti is true the cap is 150, else timer * 10. With timer 3 the counter climbs
        // to 30, and each later run reposts 30.
        if (timers.element < (if (isFromGti) 150 else timer * 10)) {
            timers.element++
        }
        when (seatIndex) {
            viewModel.bottomUserSeatIndex -> {
                viewModel.bottomUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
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
        }
    }
}
