/*
 * Listens for the end of a countdown animation. When it ends, it loads a slide-out-right animation
 * through the application context and posts it, wrapped in a one-off event, to the view model's
 * event for hiding the countdown.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Application
import android.view.animation.AnimationUtils
import com.game.rummy7777.R
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.CountDownAnimation

class CountDownEndListener(
    private val model: DealRummyViewModel
) : CountDownAnimation.CountDownListener {
    override fun onCountDownEnd(animation: CountDownAnimation?) {

        val anim =
            AnimationUtils.loadAnimation(
                model.getApplication<Application>(),
                R.anim.slide_out_right
            )

        model.hideCountDownAnimation.postValue(ViewModelEvent(anim))
    }
}
