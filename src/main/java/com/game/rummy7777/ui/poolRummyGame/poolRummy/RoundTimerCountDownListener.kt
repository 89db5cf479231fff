/*
 * When the round countdown animation ends, this listener loads the slide-out-right animation with
 * the application context. It posts that animation so the view can hide the countdown.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.AnimationUtils

import com.game.rummy7777.R
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.CountDownAnimation

class RoundTimerCountDownListener(private val viewModel: PoolRummyViewModel) : CountDownAnimation.CountDownListener {
    override fun onCountDownEnd(animation: CountDownAnimation) {
        val outAnimation = AnimationUtils.loadAnimation(viewModel.getApplication(), R.anim.slide_out_right)
        viewModel.hideCountDownAnimation.postValue(ViewModelEvent(outAnimation))
    }
}
