/*
 * Listener for the end of a CountDownAnimation. It loads the slide-out-right animation and posts
 * it to hideCountDownAnimation inside a ViewModelEvent.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import android.app.Application
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.game.rummy7777.R
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.CountDownAnimation

class CountDownEndListener(
    private val viewModel: RummyPlayingViewModel
) : CountDownAnimation.CountDownListener {

    override fun onCountDownEnd(animation: CountDownAnimation) {

        // The view model's application is the context used to load the animation resource.
        val slideOut: Animation = AnimationUtils.loadAnimation(viewModel.getApplication<Application>(), R.anim.slide_out_right)
        // postValue can be called off the main thread, and LiveData then delivers the value on the
        // main thread.
        viewModel.hideCountDownAnimation.postValue(ViewModelEvent(slideOut))
    }
}
