package com.game.rummy7777.ui.poolRummyGame.callbreak

import kotlin.jvm.internal.Lambda

/**
 * True only for positive progress; zero and negatives give false.
 */
internal class CallBreakPlayingObserveVM31Lambda11(private val turProgress: Int) : Lambda<Boolean>(0), kotlin.jvm.functions.Function0<Boolean> {
    override fun invoke(): Boolean = turProgress > 0
}
