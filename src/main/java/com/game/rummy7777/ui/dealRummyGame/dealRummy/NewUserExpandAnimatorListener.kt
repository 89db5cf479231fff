/*
 * When a seat's expand animation finishes, fades in that seat's user name and chip count. It
 * builds two fresh alpha animations and posts them to the matching pair of per-seat events on the
 * view model. The seat index given at construction is compared with the model's five side seat
 * indexes to pick the pair. The start, cancel and repeat callbacks do nothing.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.animation.Animator
import android.view.animation.AlphaAnimation
import com.game.rummy7777.ui.base.ViewModelEvent

class NewUserExpandAnimatorListener(
    private val seatIndex: Int,
    private val model: DealRummyViewModel
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        // animation of showing user name and chips
        val userNameShowAnim = AlphaAnimation(0.0f, 1.0f)
        // The name fades in over 200 ms and the chips over 300 ms, so the chips finish slightly
        // later. fillAfter keeps both at full opacity after the fade ends.
        userNameShowAnim.duration = 200
        userNameShowAnim.fillAfter = true

        val userChipsShowAnim = AlphaAnimation(0.0f, 1.0f)
        userChipsShowAnim.duration = 300
        userChipsShowAnim.fillAfter = true

        // Seats are compared in order and the first match wins. An index matching none of the five
        // posts nothing, so no text fades in.
        if (seatIndex == model.leftStartUserSeatIndex) {
            model.setLeftStartUserNameShowAnim.postValue(ViewModelEvent(userNameShowAnim))
            model.setLeftStartUserChipsShowAnim.postValue(ViewModelEvent(userChipsShowAnim))
        } else if (seatIndex == model.leftUserSeatIndex) {
            model.setLeftUserNameShowAnim.postValue(ViewModelEvent(userNameShowAnim))
            model.setLeftUserChipsShowAnim.postValue(ViewModelEvent(userChipsShowAnim))
        } else if (seatIndex == model.topUserSeatIndex) {
            model.setTopUserUserNameShowAnim.postValue(ViewModelEvent(userNameShowAnim))
            model.setTopUserUserChipsShowAnim.postValue(ViewModelEvent(userChipsShowAnim))
        } else if (seatIndex == model.rightUserSeatIndex) {
            model.setRightUserNameShowAnim.postValue(ViewModelEvent(userNameShowAnim))
            model.setRightUserChipsShowAnim.postValue(ViewModelEvent(userChipsShowAnim))
        } else if (seatIndex == model.rightEndUserSeatIndex) {
            model.setRightEndUserNameShowAnim.postValue(ViewModelEvent(userNameShowAnim))
            model.setRightEndUserChipsShowAnim.postValue(ViewModelEvent(userChipsShowAnim))
        }
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
