/*
 * Takes a view-model event's Boolean-and-two-strings content only if no one has handled it yet,
 * and unpacks it into three named values.
 */
package com.game.rummy7777.ui.withdrawCash

import com.game.rummy7777.ui.base.ViewModelEvent

object ObserveVmBooleanEventHandler : (ViewModelEvent<Triple<Boolean, String, String>>) -> Unit {
    override fun invoke(event: ViewModelEvent<Triple<Boolean, String, String>>) {
        event.getContentIfNotHandledOrReturnNull()?.let { (isConversionDone, amtInUSD, currencyCode) ->
        }
    }
}
