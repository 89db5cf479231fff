package com.game.rummy7777.ui.playingscreen.rummy

import com.game.rummy7777.ui.base.ViewModelEvent

internal object RummyPlayingActivityVmEventHandler7 : Function1<ViewModelEvent<String>, Unit?> {
    /**
     * Consumes the event so later observers see it as already handled.
     */
    override fun invoke(it: ViewModelEvent<String>) {
        // Marks the event as handled; its content is not used
        it.getContentIfNotHandledOrReturnNull()
    }
}
