/*
 * A per-second countdown for one seat's turn. Each tick posts the whole seconds left to that
 * seat's LiveData, and the finish posts 0. The seat is found on every tick by comparing seatIndex
 * with the view model's seat fields, so if those fields change during the count, later ticks go to
 * the new position. For the bottom seat only, isFrom chooses which warnings can fire. The turn
 * timer warns to pick a card or to discard, and the finish and declare timers warn to declare.
 * Each warning sets the popup text and then calls the view model's strike popup toggle.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.CountDownTimer

import com.game.rummy7777.ui.base.ViewModelEvent

import kotlin.math.floor

class UserTurnCountDownTimer(private val seatIndex: Int, private val viewModel: PoolRummyViewModel, private val isFrom: String, private val TIMER: Int, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so 14 600 ms left gives 14.
        val remainingTime = millisUntilFinished/1000
        if (seatIndex == viewModel.bottomUserSeatIndex) {
            viewModel.getBottomUserTurnCountDownTimer().postValue(ViewModelEvent(remainingTime.toInt()))

            // The draw warning point is TIMER minus the floor of 67 percent of TIMER. With TIMER
            // 30, floor(20.1) is 20, so the warning comes at 10 s left.
            val drawTriggerTime = TIMER - floor((TIMER * 0.67)).toInt()
            // The discard warning point works the same way with 85 percent. With TIMER 30,
            // floor(25.5) is 25, so the warning comes at 5 s left. Both points depend only on
            // TIMER, not on millisInFuture.
            val additionalDiscardTime = TIMER - floor((TIMER * 0.85)).toInt()
            if (isFrom == "fromUserTurnTimer") {
                // The check uses equality, not a range, so the warning fires only on a tick whose
                // whole-second value equals the trigger, and only while no card has been picked.
                if (remainingTime.toInt() == drawTriggerTime && !viewModel.isUserPicCard) {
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
                } else if (remainingTime.toInt() == additionalDiscardTime && viewModel.isUserPicCard) {
                    viewModel.setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                false,
                                "Time is running out, please discard a card soon!",
                                ""
                            )
                        )
                    )
                    viewModel.showOrHide3StrikeMsgPopup()
                }
            } else if (isFrom == "fromFinishTimer" || isFrom == "fromDeclareTimer") {
                // This uses the same 67 percent rule as the draw warning, so TIMER 30 gives a
                // declare warning at 10 s left.
                val finishTriggerTime = TIMER - floor((TIMER * 0.67)).toInt()
                if (remainingTime.toInt() == finishTriggerTime) {
                    viewModel.setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                false,
                                "Time is running out, arrange your cards and declare!",
                                ""
                            )
                        )
                    )
                    viewModel.showOrHide3StrikeMsgPopup()
                }
            }
        } else if (seatIndex == viewModel.leftStartUserSeatIndex) {
            viewModel.getLeftStartUserTurnCountDownTimer().postValue(ViewModelEvent(remainingTime.toInt()))
        } else if (seatIndex == viewModel.leftUserSeatIndex) {
            viewModel.getLeftUserTurnCountDownTimer().postValue(ViewModelEvent(remainingTime.toInt()))
        } else if (seatIndex == viewModel.topUserSeatIndex) {
            viewModel.getTopUserTurnCountDownTimer().postValue(ViewModelEvent(remainingTime.toInt()))
        } else if (seatIndex == viewModel.rightUserSeatIndex) {
            viewModel.getRightUserTurnCountDownTimer().postValue(ViewModelEvent(remainingTime.toInt()))
        } else if (seatIndex == viewModel.rightEndUserSeatIndex) {
            viewModel.getRightEndUserTurnCountDownTimer().postValue(ViewModelEvent(remainingTime.toInt()))
        }
    }

    /**
     * It posts an explicit 0 so the display reaches zero whatever the last tick showed. No warning
     * logic runs on finish.
     */
    override fun onFinish() {
        if (seatIndex == viewModel.bottomUserSeatIndex) {
            viewModel.getBottomUserTurnCountDownTimer().postValue(ViewModelEvent(0))
        } else if (seatIndex == viewModel.leftStartUserSeatIndex) {
            viewModel.getLeftStartUserTurnCountDownTimer().postValue(ViewModelEvent(0))
        } else if (seatIndex == viewModel.leftUserSeatIndex) {
            viewModel.getLeftUserTurnCountDownTimer().postValue(ViewModelEvent(0))
        } else if (seatIndex == viewModel.topUserSeatIndex) {
            viewModel.getTopUserTurnCountDownTimer().postValue(ViewModelEvent(0))
        } else if (seatIndex == viewModel.rightUserSeatIndex) {
            viewModel.getRightUserTurnCountDownTimer().postValue(ViewModelEvent(0))
        } else if (seatIndex == viewModel.rightEndUserSeatIndex) {
            viewModel.getRightEndUserTurnCountDownTimer().postValue(ViewModelEvent(0))
        }
    }
}
