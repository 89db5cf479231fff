/*
 * When a seat's expand animation ends, this listener fades in that seat's name and chips. It
 * builds two alpha fades from transparent to opaque, 200 ms for the name and 300 ms for the chips.
 * It posts each fade as a one-shot event to the view model LiveData for the matching seat. The
 * seat is found by comparing the stored index with the view model's seat-index fields when the
 * animation ends, so those fields must already be assigned by then.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.animation.Animator
import android.view.animation.AlphaAnimation

import com.game.rummy7777.ui.base.ViewModelEvent

class NewUserExpandListener(private val seatIndex: Int, private val viewModel: PoolRummyViewModel) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val nameAnimation = AlphaAnimation(0f, 1f)
        nameAnimation.duration = 200
        // fillAfter keeps the views at full opacity after the fade, so they do not snap back to
        // their starting alpha.
        nameAnimation.fillAfter = true

        val chipsAnimation = AlphaAnimation(0f, 1f)
        chipsAnimation.duration = 300
        chipsAnimation.fillAfter = true
        // The first matching branch wins. An index that matches none of the five listed seats, the
        // bottom seat included, posts nothing.
        if (seatIndex == viewModel.leftStartUserSeatIndex) {
            viewModel.setLeftStartUserNameShowAnim.postValue(ViewModelEvent(nameAnimation))
            viewModel.setLeftStartUserChipsShowAnim.postValue(ViewModelEvent(chipsAnimation))
        } else if (seatIndex == viewModel.leftUserSeatIndex) {
            viewModel.setLeftUserNameShowAnim.postValue(ViewModelEvent(nameAnimation))
            viewModel.setLeftUserChipsShowAnim.postValue(ViewModelEvent(chipsAnimation))
        } else if (seatIndex == viewModel.topUserSeatIndex) {
            viewModel.setTopUserUserNameShowAnim.postValue(ViewModelEvent(nameAnimation))
            viewModel.setTopUserUserChipsShowAnim.postValue(ViewModelEvent(chipsAnimation))
        } else if (seatIndex == viewModel.rightUserSeatIndex) {
            viewModel.setRightUserNameShowAnim.postValue(ViewModelEvent(nameAnimation))
            viewModel.setRightUserChipsShowAnim.postValue(ViewModelEvent(chipsAnimation))
        } else if (seatIndex == viewModel.rightEndUserSeatIndex) {
            viewModel.setRightEndUserNameShowAnim.postValue(ViewModelEvent(nameAnimation))
            viewModel.setRightEndUserChipsShowAnim.postValue(ViewModelEvent(chipsAnimation))
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
