/*
 * When a thrown-card animation ends, posts the thrown card, wrapped in a ViewModelEvent, to the
 * view model stream for the seat that threw it.
 */
package com.game.rummy7777.ui.playingscreen.callbreak

import android.view.animation.Animation
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.playingscreen.model.Item_Card

class CallBreakPlayingViewModelThrowCardAnimationListener(
    private val seatIndex: Int,
    private val viewModel: CallBreakPlayingViewModel,
    private val throwItemCard: Item_Card
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // The seat indices are read from the view model when the animation ends, not when the
        // listener is built, and the first equal branch wins; a seat matching none of the three,
        // such as bottomUserSeatIndex, posts nothing.
        when (seatIndex) {
            viewModel.leftUserSeatIndex -> {
                viewModel.finsihLeftUserThrowCardOnDeckAni.postValue(ViewModelEvent(throwItemCard))
            }
            viewModel.topUserSeatIndex -> {
                viewModel.finsihTopUserThrowCardOnDeckAni.postValue(ViewModelEvent(throwItemCard))
            }
            viewModel.rightUserSeatIndex -> {
                viewModel.finsihRightUserThrowCardOnDeckAni.postValue(ViewModelEvent(throwItemCard))
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
