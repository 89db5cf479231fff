package com.game.rummy7777.ui.poolRummyGame.callbreak

import kotlin.jvm.internal.Lambda

/**
 * True only while the captured timer is positive; zero or negative gives false.
 */
internal class CallBreakPlayingObserveVM8Lambda11(private val timer: Long) : Lambda<Boolean>(0), kotlin.jvm.functions.Function0<Boolean> {
    override fun invoke(): Boolean = timer > 0
}
