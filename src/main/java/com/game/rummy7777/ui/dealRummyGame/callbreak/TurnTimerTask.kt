/*
 * Periodic task that counts turn-timer ticks in an IntRef shared with its creator. On every run,
 * it posts the current count to the progress stream of the seat matching its index, and the
 * creator sees each increment through the shared reference.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

import com.game.rummy7777.ui.base.ViewModelEvent

import java.util.TimerTask

import kotlin.jvm.internal.Ref

class TurnTimerTask(
    private val timers: Ref.IntRef,
    private val isFromGti: Boolean,
    private val timer: Int,
    private val seatIndex: Int,
    private val model: CallBreakPlayingViewModel
) : TimerTask() {
    override fun run() {
        // Advance the tick count until the limit, then post the progress to the seat whose turn it is
        timers.element += if (timers.element < (if (isFromGti) 150 else timer.times(10))) 1 else 0
        // A seat index matching none of the four branches still advances the count but posts
        // nothing.
        when (seatIndex) {
            model.bottomUserSeatIndex -> model.bottomUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
            model.leftUserSeatIndex -> model.leftUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
            model.topUserSeatIndex -> model.topUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
            model.rightUserSeatIndex -> model.rightUserTurnTimerProgress.postValue(ViewModelEvent(timers.element))
        }
    }
}
