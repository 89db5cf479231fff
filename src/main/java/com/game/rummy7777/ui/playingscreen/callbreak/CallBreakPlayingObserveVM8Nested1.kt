/*
 * Reports whether the captured Long is above zero: 1L gives true, while 0L or negatives give
 * false.
 */
package com.game.rummy7777.ui.playingscreen.callbreak

import kotlin.jvm.functions.Function0

internal class CallBreakPlayingObserveVM8Nested1(private val timer: Long) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return timer > 0L
    }
}
