package com.game.rummy7777.ui.playingscreen.callbreak

import com.game.rummy7777.ui.base.ViewModelEvent

import kotlin.jvm.functions.Function1

// Consumes the event; its content is not used.
internal object CallBreakPlayingObserveVM20 : Function1<ViewModelEvent<String>, Unit> {
    override fun invoke(viewModelEvent: ViewModelEvent<String>) {
        // Only the call's effect on the event matters. The returned value is dropped.
        viewModelEvent.getContentIfNotHandledOrReturnNull()
    }
}
