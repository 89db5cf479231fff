/*
 * Per-second CountDownTimer for one seat's turn. On each tick it posts the whole seconds left to
 * that seat's LiveData, and on finish it posts 0. For the bottom seat it also raises warning
 * popups at fixed fractions of timer, chosen by isFrom. During a turn there is a pick reminder and
 * a discard reminder; during a finish or declare there is a declare reminder. Each popup posts a
 * title and message triple, then calls showOrHide3StrikeMsgPopup.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import android.os.CountDownTimer
import com.game.rummy7777.ui.base.ViewModelEvent
import kotlin.Triple
import kotlin.math.floor

/**
 * timer is only used to work out the warning thresholds, while millisInFuture drives the
 * count-down itself. A threshold fires only if a tick reports exactly that second.
 */
class UserTurnCountDownTimer(
    private val seatIndex: Int,
    private val viewModel: RummyPlayingViewModel,
    private val isFrom: String,
    private val timer: Int,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole-number division, so 29,999 ms left gives 29.
        val second = (millisUntilFinished / 1000).toInt()
        // seatIndex is compared with each seat field in order and the first match wins. An index
        // that matches no seat posts nothing.
        when (seatIndex) {

            viewModel.bottomUserSeatIndex -> {
                viewModel.bottomUserTurnCountDownTimer.postValue(ViewModelEvent(second))
                if (isFrom == "fromUserTurnTimer") {
                    // The pick reminder fires when the seconds left equal timer minus floor(67% of
                    // timer) and no card has been picked yet. For example, timer 30 gives 30 - 20
                    // = 10 seconds left.
                    if (second == timer - floor(timer * 0.67).toInt() && !viewModel.isUserPicCard()) {
                        viewModel.setNotificationPopupTitleAndMsg.postValue(
                            ViewModelEvent(
                                Triple(
                                    false,
                                    "Please pick a card from open deck or closed deck!",
                                    ""
                                )
                            )
                        )
                        viewModel.showOrHide3StrikeMsgPopup()
                    } else if (second == timer - floor(timer * 0.85).toInt()) {
                        if (viewModel.isUserPicCard()){
                            viewModel.setNotificationPopupTitleAndMsg.postValue(
                                ViewModelEvent(
                                    Triple(
                                        false,
                                        "Time is running out, please discard a card soon!", ""
                                    )
                                )
                            )
                            viewModel.showOrHide3StrikeMsgPopup()
                        }
                    }
                } else if (isFrom == "fromFinishTimer" ||
                    isFrom == "fromDeclareTimer"
                ) {
                    // Finish and declare timers share one reminder at the 67% threshold, with no
                    // card-pick check. For example, timer 60 gives 60 - floor(40.2) = 20 seconds
                    // left.
                    if (second == timer - floor(timer * 0.67).toInt()) {
                        viewModel.setNotificationPopupTitleAndMsg.postValue(
                            ViewModelEvent(
                                Triple(
                                    false, "Time is running out, arrange your cards and declare!", ""
                                )
                            )
                        )
                        viewModel.showOrHide3StrikeMsgPopup()
                    }
                }
            }

            // The other seats only show the seconds left and never raise popups.
            viewModel.leftStartUserSeatIndex -> {
                viewModel.leftStartUserTurnCountDownTimer.postValue(ViewModelEvent(second))
            }
            viewModel.leftUserSeatIndex -> {
                viewModel.leftUserTurnCountDownTimer.postValue(ViewModelEvent(second))
            }
            viewModel.topUserSeatIndex -> {
                viewModel.topUserTurnCountDownTimer.postValue(ViewModelEvent(second))
            }
            viewModel.rightUserSeatIndex -> {
                viewModel.rightUserTurnCountDownTimer.postValue(ViewModelEvent(second))
            }
            viewModel.rightEndUserSeatIndex -> {
                viewModel.rightEndUserTurnCountDownTimer.postValue(ViewModelEvent(second))
            }
        }
    }

    /**
     * Posting 0 here makes every seat's display end at zero, since the tick values are truncated
     * seconds that need not include 0.
     */
    override fun onFinish() {
        when (seatIndex) {
            viewModel.bottomUserSeatIndex -> {
                viewModel.bottomUserTurnCountDownTimer.postValue(ViewModelEvent(0))
            }
            viewModel.leftStartUserSeatIndex -> {
                viewModel.leftStartUserTurnCountDownTimer.postValue(ViewModelEvent(0))
            }
            viewModel.leftUserSeatIndex -> {
                viewModel.leftUserTurnCountDownTimer.postValue(ViewModelEvent(0))
            }
            viewModel.topUserSeatIndex -> {
                viewModel.topUserTurnCountDownTimer.postValue(ViewModelEvent(0))
            }
            viewModel.rightUserSeatIndex -> {
                viewModel.rightUserTurnCountDownTimer.postValue(ViewModelEvent(0))
            }
            viewModel.rightEndUserSeatIndex -> {
                viewModel.rightEndUserTurnCountDownTimer.postValue(ViewModelEvent(0))
            }
        }
    }
}
