/*
 * Counts down once per second toward the next game and posts the seconds left to the view model.
 * When rejoining it shows them as a centre notification; otherwise it posts a message and seconds
 * pair. On finish it clears whichever display it used, and in test mode it reports the shared
 * rejoin flag.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.os.CountDownTimer
import com.game.rummy7777.ui.base.ViewModelEvent
import kotlin.jvm.internal.Ref

class NextGameCountDownTimer(
    private val isFromRejoin: Boolean,
    private val model: DealRummyViewModel,
    private val msg: String,
    private val rejoin: Ref.BooleanRef,
    private val test: Boolean,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // millisUntilFinished / 1000 is integer division, so a tick at 4,900 ms shows as 4
        // seconds.
        if (isFromRejoin) {
            model.isShowCenterNotification.postValue(ViewModelEvent(
                msg + " " + millisUntilFinished / 1000 + " seconds."
            ))
        } else {
            model.setNextGameStartTimer.postValue(ViewModelEvent(Pair(
                msg,
                "${millisUntilFinished / 1000} seconds"
            )))
            // Any tick whose message contains "Do Not Deal" clears the shared rejoin flag. The
            // caller holds the same Ref, and onFinish reports the flag when test is set.
            if (msg.contains("Do Not Deal")) {
                rejoin.element = false
            }
        }
    }

    override fun onFinish() {
        if (isFromRejoin) {
            model.isShowCenterNotification.postValue(ViewModelEvent(""))
        } else {
            model.setNextGameStartTimer.postValue(ViewModelEvent(Pair("", "")))
            if (test) {
                model.testok.postValue(ViewModelEvent(rejoin.element))
            }
        }
    }
}
