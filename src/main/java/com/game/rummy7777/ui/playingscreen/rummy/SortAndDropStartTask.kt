/*
 * Timer task that tells the view model to start the sort and drop button animation.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import java.util.TimerTask

class SortAndDropStartTask(
    private val viewModel: RummyPlayingViewModel
) : TimerTask() {
    override fun run() {
        viewModel.startSortAndDropBtnAnimation()
    }

}
