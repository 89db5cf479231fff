/*
 * When the animation it listens to ends, posts the stored wait-text alpha animation to the view
 * model so the view can start the wait text dot animation. The start and repeat callbacks do
 * nothing.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.game.rummy7777.ui.base.ViewModelEvent

class WaitTxtAnimationListener(
    private val model: DealRummyViewModel,
    private val waitTxtAnimation: AlphaAnimation
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        model.startWaitTxtDotAnimation.postValue(ViewModelEvent(waitTxtAnimation))
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
