/*
 * Animation listener that acts only when the animation ends: it wraps the thrown card in a
 * ViewModelEvent and posts it to the model's finish stream for the left, top or right seat,
 * whichever matches its seat index.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

import android.view.animation.Animation

import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.playingscreen.model.Item_Card

class OtherUserThrowCardOnDeckListener(
    private val seatIndex: Int,
    private val model: CallBreakPlayingViewModel,
    private val throwItemCard: Item_Card
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // Seat indexes are read from the model at animation end, not at construction. An index
        // matching none of the three branches posts nothing, and the first matching branch wins if
        // two seat indexes are equal.
        when (seatIndex) {
            model.leftUserSeatIndex -> model.finsihLeftUserThrowCardOnDeckAni.postValue(ViewModelEvent(throwItemCard))
            model.topUserSeatIndex -> model.finsihTopUserThrowCardOnDeckAni.postValue(ViewModelEvent(throwItemCard))
            model.rightUserSeatIndex -> model.finsihRightUserThrowCardOnDeckAni.postValue(ViewModelEvent(throwItemCard))
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
