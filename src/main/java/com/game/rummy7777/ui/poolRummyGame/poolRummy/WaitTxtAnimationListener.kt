/*
 * When the wait text animation ends, this listener posts the stored alpha animation so the view
 * can start the dot animation. It ignores start and repeat.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.game.rummy7777.ui.base.ViewModelEvent

class WaitTxtAnimationListener(private val viewModel: PoolRummyViewModel, private val waitTxtAnimation: AlphaAnimation) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        viewModel.startWaitTxtDotAnimation.postValue(
            ViewModelEvent(
                waitTxtAnimation
            )
        )
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
