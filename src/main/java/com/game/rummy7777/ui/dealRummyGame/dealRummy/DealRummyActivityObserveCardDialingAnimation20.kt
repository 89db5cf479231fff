package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.animation.Animation

import com.game.rummy7777.ui.base.ViewModelEvent

/**
 * A stateless singleton, so it can be shared by every observer that needs it.
 */
object DealRummyActivityObserveCardDialingAnimation20 : (ViewModelEvent<Animation>) -> Unit {
    override fun invoke(event: ViewModelEvent<Animation>) {
        // Only marks the event as handled; the animation itself is not used.
        event.getContentIfNotHandledOrReturnNull()
    }

}
