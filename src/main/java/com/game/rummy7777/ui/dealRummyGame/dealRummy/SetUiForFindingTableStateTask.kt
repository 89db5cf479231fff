/*
 * Timer task that sets 200 ms and 300 ms durations on the supplied header and bottom animations.
 * It then posts each to the view model so the views can play them.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.animation.Animation
import com.game.rummy7777.ui.base.ViewModelEvent
import java.util.TimerTask

class SetUiForFindingTableStateTask(
    private val headerAnimation: Animation,
    private val model: DealRummyViewModel,
    private val bottomAnimation: Animation
) : TimerTask() {
    override fun run() {
        // set header animation
        headerAnimation.duration = 200
        model.startPlayingHeaderAnimation.postValue(ViewModelEvent(headerAnimation))
        // set bottom animation
        bottomAnimation.duration = 300
        model.startPlayingBottomAnimation.postValue(ViewModelEvent(bottomAnimation))
    }
}
