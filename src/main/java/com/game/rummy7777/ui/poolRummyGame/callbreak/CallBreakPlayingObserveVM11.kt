package com.game.rummy7777.ui.poolRummyGame.callbreak

import com.game.rummy7777.ui.base.ViewModelEvent
import kotlin.jvm.internal.Lambda

internal object CallBreakPlayingObserveVM11 : Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<ViewModelEvent<String>, kotlin.Unit> {
    override fun invoke(it: ViewModelEvent<String>) {
        // Marks the event handled so later observers get null; the content itself is discarded.
        it.getContentIfNotHandledOrReturnNull()
    }
}
