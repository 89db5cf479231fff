/*
 * Reports whether the captured Int is positive: 5 gives true, while 0 or -1 gives false.
 */
package com.game.rummy7777.ui.playingscreen.callbreak

import kotlin.jvm.functions.Function0

internal class CallBreakPlayingObserveVM31Nested1(private val turProgress: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return turProgress > 0
    }
}
