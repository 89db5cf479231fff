package com.game.rummy7777.ui.playingscreen.rummy

import android.view.animation.Animation
import com.game.rummy7777.ui.base.ViewModelEvent

/**
 * A singleton, since it holds no state and can be shared across every observer call.
 */
internal object RummyPlayingActivityObserveCardDialingAnimation20 :
    Function1<ViewModelEvent<out Animation>, Unit> {
    // Only marks the event as handled; the animation itself is not used.
    override fun invoke(event: ViewModelEvent<out Animation>) {
        // Called only for its side effect; a second delivery of the same event returns null.
        event.getContentIfNotHandledOrReturnNull()
    }
}
