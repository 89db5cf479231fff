/*
 * Per-second countdown for one seat's turn. Each tick posts the whole seconds left to that seat's
 * timer event, and onFinish posts 0. For the bottom seat it also raises warning popups at fixed
 * fractions of timer, chosen by isFrom and by whether the user has picked a card. The seat index
 * is matched in order against the model's six seat indexes and the first match wins; an index
 * matching none posts nothing.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.os.CountDownTimer
import com.game.rummy7777.ui.base.ViewModelEvent
import kotlin.math.floor

class UserTurnCountDownTimer(
    private val seatIndex: Int,
    private val model: DealRummyViewModel,
    private val isFrom: String,
    private val timer: Int,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the value, so a tick at 14,999 ms reports 14.
        val secUntilFinish = (millisUntilFinished / 1000).toInt()
        if (seatIndex == model.bottomUserSeatIndex) {
            model.bottomUserTurnCountDownTimer.postValue(ViewModelEvent(secUntilFinish))

            // isFrom is compared against exact strings. Any other value still updates the timer
            // display but shows no warnings.
            if (isFrom == "fromUserTurnTimer") {
                // Fires when about 67 percent of timer has passed and no card has been picked yet.
                // With timer 30, floor(30 * 0.67) = 20, so it fires when secUntilFinish equals 10.
                // The check is an equality, so it fires only on a tick that reports exactly that
                // second.
                if (secUntilFinish == timer - floor(timer * 0.67).toInt() && !model.isUserPicCard) {
                    model.setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                false,
                                "Please pick a card from open deck or closed deck!",
                                ""
                            )
                        )
                    )
                    model.showOrHide3StrikeMsgPopup()
                } else if (secUntilFinish == timer - floor(timer * 0.85).toInt() && model.isUserPicCard) {
                    model.setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                false,
                                "Time is running out, please discard a card soon!",
                                ""
                            )
                        )
                    )
                    model.showOrHide3StrikeMsgPopup()
                }
            } else if (isFrom == "fromFinishTimer" || isFrom == "fromDeclareTimer") {
                // Finish and declare timers share one warning at the 67 percent point, whether or
                // not a card was picked. With timer 20, floor(13.4) = 13, so it fires at 7 seconds
                // left.
                if (secUntilFinish == timer - floor(timer * 0.67).toInt()) {
                    model.setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                false,
                                "Time is running out, arrange your cards and declare!",
                                ""
                            )
                        )
                    )
                    model.showOrHide3StrikeMsgPopup()
                }
            }
        } else if (seatIndex == model.leftStartUserSeatIndex) {
            model.leftStartUserTurnCountDownTimer.postValue(ViewModelEvent(secUntilFinish))
        } else if (seatIndex == model.leftUserSeatIndex) {
            model.leftUserTurnCountDownTimer.postValue(ViewModelEvent(secUntilFinish))
        } else if (seatIndex == model.topUserSeatIndex) {
            model.topUserTurnCountDownTimer.postValue(ViewModelEvent(secUntilFinish))
        } else if (seatIndex == model.rightUserSeatIndex) {
            model.rightUserTurnCountDownTimer.postValue(ViewModelEvent(secUntilFinish))
        } else if (seatIndex == model.rightEndUserSeatIndex) {
            model.rightEndUserTurnCountDownTimer.postValue(ViewModelEvent(secUntilFinish))
        }
    }

    /**
     * Posting 0 here makes the seat's display end at zero, whatever value the last tick reported.
     */
    override fun onFinish() {
        if (seatIndex == model.bottomUserSeatIndex) {
            model.bottomUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        } else if (seatIndex == model.leftStartUserSeatIndex) {
            model.leftStartUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        } else if (seatIndex == model.leftUserSeatIndex) {
            model.leftUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        } else if (seatIndex == model.topUserSeatIndex) {
            model.topUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        } else if (seatIndex == model.rightUserSeatIndex) {
            model.rightUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        } else if (seatIndex == model.rightEndUserSeatIndex) {
            model.rightEndUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        }
    }
}
