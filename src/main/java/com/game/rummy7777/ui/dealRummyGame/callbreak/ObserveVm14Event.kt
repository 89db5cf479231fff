/*
 * Single stateless function that calls getContentIfNotHandledOrReturnNull on a string event and
 * discards the returned content.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

import com.game.rummy7777.ui.base.ViewModelEvent

import kotlin.jvm.internal.Lambda

internal object ObserveVm14Event : Lambda<Unit>(1), Function1<ViewModelEvent<String>, Unit> {
    override fun invoke(event: ViewModelEvent<String>) {
        event.getContentIfNotHandledOrReturnNull()
    }
}
