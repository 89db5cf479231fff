/*
 * CountDownTimer that ticks once per second to show a next-game count-down. In the rejoin case it
 * shows it as a centre notification; otherwise it shows it as a message and seconds pair. It
 * clears the display on finish. The shared rejoin reference lets the caller read the flag that
 * this timer may clear.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import android.os.CountDownTimer
import com.game.rummy7777.ui.base.ViewModelEvent
import kotlin.jvm.internal.Ref

class NextGameCountDownTimer(
    private val isFromRejoin: Boolean,
    private val viewModel: RummyPlayingViewModel,
    private val msg: String,
    private val rejoin: Ref.BooleanRef,
    private val test: Boolean,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        // Seconds are whole-number divided, so 9,999 ms left shows as 9 seconds.
        if (isFromRejoin) {
            viewModel.isShowCenterNotification.postValue(
                ViewModelEvent(
                    "$msg ${millisUntilFinished / 1000} seconds."
                )
            )
        } else {
            viewModel.setNextGameStartTimer.postValue(
                ViewModelEvent(
                    Pair(msg, "${millisUntilFinished / 1000} seconds")
                )
            )

            // A message containing "Do Not Deal" clears the shared rejoin flag on every tick. Any
            // other message leaves the flag as the caller set it.
            if (msg.contains("Do Not Deal")) {
                rejoin.element = false
            }
        }
    }

    override fun onFinish() {
        if (isFromRejoin) {
            // Posting an empty string clears the centre notification.
            viewModel.isShowCenterNotification.postValue(ViewModelEvent(""))

        } else {
            viewModel.setNextGameStartTimer.postValue(ViewModelEvent(Pair("", "")))

            // The final rejoin value is reported through testok only when test is true.
            if (test) {
                viewModel.testok.postValue(ViewModelEvent(rejoin.element))
            }

        }
    }
}
