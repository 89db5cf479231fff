package com.game.rummy7777.ui.poolRummyGame.callbreak

import android.view.animation.Animation
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.playingscreen.model.Item_Card

class CallBreakPlayingViewModelSetAnimationOtherUserThrowCardOnDeck1(
    private val seatIndex: Int,
    private val viewModel: CallBreakPlayingViewModel,
    private val throwItemCard: Item_Card
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // A seat matching none of the left, top or right indices posts nothing; if two indices are
        // equal, the first branch in this order wins.
        when (seatIndex) {
            viewModel.leftUserSeatIndex -> viewModel.finsihLeftUserThrowCardOnDeckAni.postValue(
                ViewModelEvent(throwItemCard)
            )

            viewModel.topUserSeatIndex -> viewModel.finsihTopUserThrowCardOnDeckAni.postValue(
                ViewModelEvent(throwItemCard)
            )

            viewModel.rightUserSeatIndex -> viewModel.finsihRightUserThrowCardOnDeckAni.postValue(
                ViewModelEvent(throwItemCard)
            )

        }
    }

    override fun onAnimationStart(animation: Animation) {

    }
}
