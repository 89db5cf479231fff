/*
 * Passes each string event through getContentIfNotHandledOrReturnNull and discards the returned
 * content; nothing else happens.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import com.game.rummy7777.ui.base.ViewModelEvent

internal object ViewModelStringEventHandler : (ViewModelEvent<String>) -> Unit {
    override fun invoke(event: ViewModelEvent<String>) {
        event.getContentIfNotHandledOrReturnNull()
    }
}
