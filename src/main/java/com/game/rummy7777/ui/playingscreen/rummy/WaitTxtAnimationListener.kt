/*
 * Animation listener that, when its animation ends, posts the stored wait-text alpha animation so
 * the view model can start the dot animation.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.game.rummy7777.ui.base.ViewModelEvent

class WaitTxtAnimationListener(
    private val viewModel: RummyPlayingViewModel,
    private val waitTxtAnimation: AlphaAnimation
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {

        // The animation posted is the one given at construction, not the one that just ended.
        viewModel.startWaitTxtDotAnimation.postValue(ViewModelEvent(waitTxtAnimation))
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
