/*
 * A timer task that sets the header animation to 200 ms and the bottom animation to 300 ms, then
 * posts both for playing. It changes the Animation objects passed in, so any caller that shares
 * them sees the new durations.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.Animation

import com.game.rummy7777.ui.base.ViewModelEvent

import java.util.TimerTask

class SetUiForFindingTableStateTask(private val  headerAnimation: Animation, private val viewModel: PoolRummyViewModel, private val bottomAnimation: Animation) : TimerTask() {
    override fun run() {
        headerAnimation.duration = 200
        viewModel.startPlayingHeaderAnimation.postValue(ViewModelEvent(headerAnimation))

        bottomAnimation.duration = 300
        viewModel.startPlayingBottomAnimation.postValue(ViewModelEvent(bottomAnimation))
    }
}
