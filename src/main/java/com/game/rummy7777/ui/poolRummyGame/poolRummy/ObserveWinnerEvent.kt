package com.game.rummy7777.ui.poolRummyGame.poolRummy

import com.game.rummy7777.ui.base.ViewModelEvent

/**
 * Consumes the winner event so later observers get null from it.
 */
internal object ObserveWinnerEvent : (ViewModelEvent<String>) -> Unit {
    override fun invoke(event: ViewModelEvent<String>) {
        // Only marks the event as handled; its content is not used
        event.getContentIfNotHandledOrReturnNull()
    }
}
