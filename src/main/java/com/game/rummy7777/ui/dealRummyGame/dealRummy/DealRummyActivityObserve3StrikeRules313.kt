/*
 * Holds a reference to the mutable list and reports whether it has any entries at the time of each
 * call.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

class DealRummyActivityObserve3StrikeRules313(private val actionArray: MutableList<String>) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return actionArray.isNotEmpty()
    }
}
