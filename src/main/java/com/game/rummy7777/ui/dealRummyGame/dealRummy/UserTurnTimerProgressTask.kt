/*
 * Timer task that advances one seat's turn progress counter by one on each run and posts the new
 * value to that seat's progress event. The counter is a shared Ref.IntRef, so the code that
 * schedules this task and every run see the same value.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import com.game.rummy7777.ui.base.ViewModelEvent
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class UserTurnTimerProgressTask(
    private val timers: Ref.IntRef,
    private val maxTimer: Int,
    private val model: DealRummyViewModel,
    private val seatIndex: Int
) : TimerTask() {
    override fun run() {
        // Counts up to maxTimer inclusive. Starting from 0 with maxTimer 3, the first three runs
        // post 1, 2 and 3. The fourth run calls the model's reset for all seats instead of
        // incrementing, then posts whatever the counter then holds.
        if (timers.element < maxTimer) {
            timers.element++
        } else {
            model.resetAllUserTurnTimerProgress()
        }

        // Seats are checked in order against six indexes. An index matching none updates the
        // counter but posts nothing.
        if (seatIndex == model.bottomUserSeatIndex) {
            model.bottomUserTurnTimerProgress.postValue(
                ViewModelEvent(timers.element)
            )
        } else if (seatIndex == model.leftStartUserSeatIndex) {
            model.leftStartUserTurnTimerProgress.postValue(
                ViewModelEvent(timers.element)
            )
        } else if (seatIndex == model.leftUserSeatIndex) {
            model.leftUserTurnTimerProgress.postValue(
                ViewModelEvent(timers.element)
            )
        } else if (seatIndex == model.topUserSeatIndex) {
            model.topUserTurnTimerProgress.postValue(
                ViewModelEvent(timers.element)
            )
        } else if (seatIndex == model.rightUserSeatIndex) {
            model.rightUserTurnTimerProgress.postValue(
                ViewModelEvent(timers.element)
            )
        } else if (seatIndex == model.rightEndUserSeatIndex) {
            model.rightEndUserTurnTimerProgress.postValue(
                ViewModelEvent(timers.element)
            )
        }
    }
}
