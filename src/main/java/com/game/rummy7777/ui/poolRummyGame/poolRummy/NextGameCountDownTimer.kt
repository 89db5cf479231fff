/*
 * A one-second countdown that shows how long is left before the next game. On rejoin it shows a
 * sentence in the centre notification. Otherwise it posts a message-and-seconds pair. In the
 * non-rejoin path it can clear the shared rejoin flag, and when test is set it reports that flag
 * on finish.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.CountDownTimer

import com.game.rummy7777.ui.base.ViewModelEvent

import kotlin.jvm.internal.Ref

class NextGameCountDownTimer(
    private val isFromRejoin: Boolean,
    private val viewModel: PoolRummyViewModel,
    private val msg: String,
    private val rejoin: Ref.BooleanRef,
    private val test: Boolean,
    time: Long
) : CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        if (isFromRejoin) {
            viewModel.isShowCenterNotification.postValue(ViewModelEvent("$msg ${millisUntilFinished / 1000} seconds."))
        } else {
            viewModel.setNextGameStartTimer.postValue(ViewModelEvent(Pair(msg, (millisUntilFinished/1000).toString()+" seconds")))
            // This changes the Ref object the caller holds, so the caller sees the cleared flag
            // without any return value.
            if (msg.contains("Do Not Deal")) {
                rejoin.element = false
            }
        }
    }

    override fun onFinish() {
        if (isFromRejoin) {
            viewModel.isShowCenterNotification.postValue(ViewModelEvent(""))
        } else {
            viewModel.setNextGameStartTimer.postValue(ViewModelEvent(Pair("", "")))
            if (test) {
                viewModel.testok.postValue(ViewModelEvent(rejoin.element))
            }
        }
    }
}
