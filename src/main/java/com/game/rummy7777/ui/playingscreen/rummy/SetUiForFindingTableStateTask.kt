/*
 * Timer task that sets the header animation to 200 ms and the bottom animation to 300 ms, then
 * posts each one to the view model's playing-screen animation LiveData.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import android.view.animation.Animation
import com.game.rummy7777.ui.base.ViewModelEvent
import java.util.TimerTask

class  SetUiForFindingTableStateTask(
    private val headerAnimation: Animation,
    private val viewModel: RummyPlayingViewModel,
    private val bottomAnimation: Animation
) : TimerTask() {

    override fun run() {
        // The durations are set on the passed-in objects themselves, so the caller's animations
        // keep these values after the task runs.
        headerAnimation.apply {
            duration = 200L
            viewModel.startPlayingHeaderAnimation.postValue(ViewModelEvent(this))
        }
        bottomAnimation.apply {
            duration = 300L
            viewModel.startPlayingBottomAnimation.postValue(ViewModelEvent(this))
        }
    }
}
