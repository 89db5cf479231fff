package com.game.rummy7777.ui.poolRummyGame.poolRummy

import com.game.rummy7777.ui.base.ViewModelEvent

/**
 * Consumes the event so it is handled once, even if observed again later.
 */
internal object ObserveVmEvent : (ViewModelEvent<String>) -> Unit {
    override fun invoke(event: ViewModelEvent<String>) {
        // Only marks the event as handled; its content is not used
        event.getContentIfNotHandledOrReturnNull()
    }
}
