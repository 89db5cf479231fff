/*
 * Returns whether actionArray is non-empty and never inspects the contents of its strings.
 */
package com.game.rummy7777.ui.playingscreen.rummy

internal class RummyPlayingActivityObserve3StrikeRules331(private val actionArray: List<String>) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return actionArray.isNotEmpty()
    }
}
