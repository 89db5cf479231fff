package com.game.rummy7777.ui.poolRummyGame.callbreak

import com.game.rummy7777.ui.base.ViewModelEvent
import java.util.TimerTask

class CallBreakPlayingViewModelShowUserTurnTimer1(private val timers: kotlin.jvm.internal.Ref.IntRef, private val isFromGti: Boolean, private val timer: Int, private val seatIndex: Int, private val viewModel: CallBreakPlayingViewModel) : TimerTask() {
    override fun run() {
        // Counting stops at 150 when isFromGti, otherwise at timer * 10 (timer 20 caps at 200);
        // once capped, each later run reposts the same value.
        if (timers.element < (if (isFromGti) 150 else timer * 10)) {
            timers.element++
        }
        when (seatIndex) {
            viewModel.bottomUserSeatIndex -> viewModel.bottomUserTurnTimerProgress.postValue(
                ViewModelEvent(timers.element)
            )

            viewModel.leftUserSeatIndex -> viewModel.leftUserTurnTimerProgress.postValue(
                ViewModelEvent(timers.element)
            )

            viewModel.topUserSeatIndex -> viewModel.topUserTurnTimerProgress.postValue(
                ViewModelEvent(timers.element)
            )

            viewModel.rightUserSeatIndex -> viewModel.rightUserTurnTimerProgress.postValue(
                ViewModelEvent(timers.element)
            )

        }
    }
}
