/*
 * Animator listener for when a seat's expand animation ends. At that point it builds two fade-ins,
 * 200 ms for the name and 300 ms for the chips, and posts them to the name and chips LiveData of
 * the matching seat. Only the end callback does any work; the start, cancel and repeat callbacks
 * are empty.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import android.animation.Animator
import android.view.animation.AlphaAnimation
import com.game.rummy7777.ui.base.ViewModelEvent

/**
 * seatIndex is compared with the view model's seat index fields when the animation ends, so the
 * values those fields hold at that moment decide the branch.
 */
class ExpandAnimationListener(
    private val seatIndex: Int,
    private val viewModel: RummyPlayingViewModel
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // A new pair of animations is created for every end event, so each posted event carries
        // its own animation objects.
        val inNameAnimation = AlphaAnimation(0f, 1f)
        inNameAnimation.duration = 200
        // fillAfter keeps the views fully opaque after the fade finishes instead of returning them
        // to their pre-animation alpha.
        inNameAnimation.fillAfter = true

        val inChipsAnimation = AlphaAnimation(0f, 1f)
        inChipsAnimation.duration = 300
        inChipsAnimation.fillAfter = true

        // Branches are checked from top to bottom and the first seat that matches wins. A
        // seatIndex that matches no branch posts nothing.
        when (seatIndex) {
            viewModel.leftStartUserSeatIndex -> {
                viewModel.setLeftStartUserNameShowAnim.postValue(ViewModelEvent(inNameAnimation))
                viewModel.setLeftStartUserChipsShowAnim.postValue(ViewModelEvent(inChipsAnimation))
            }
            viewModel.leftUserSeatIndex -> {
                viewModel.setLeftUserNameShowAnim.postValue(ViewModelEvent(inNameAnimation))
                viewModel.setLeftUserChipsShowAnim.postValue(ViewModelEvent(inChipsAnimation))
            }
            viewModel.topUserSeatIndex -> {
                viewModel.setTopUserUserNameShowAnim.postValue(ViewModelEvent(inNameAnimation))
                viewModel.setTopUserUserChipsShowAnim.postValue(ViewModelEvent(inChipsAnimation))
            }
            viewModel.rightUserSeatIndex -> {
                viewModel.setRightUserNameShowAnim.postValue(ViewModelEvent(inNameAnimation))
                viewModel.setRightUserChipsShowAnim.postValue(ViewModelEvent(inChipsAnimation))
            }
            viewModel.rightEndUserSeatIndex -> {
                viewModel.setRightEndUserNameShowAnim.postValue(ViewModelEvent(inNameAnimation))
                viewModel.setRightEndUserChipsShowAnim.postValue(ViewModelEvent(inChipsAnimation))
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
