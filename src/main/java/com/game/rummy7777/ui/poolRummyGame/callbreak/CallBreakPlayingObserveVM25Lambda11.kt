package com.game.rummy7777.ui.poolRummyGame.callbreak

import kotlin.jvm.internal.Lambda

/**
 * Returns the captured flag, fixed at construction.
 */
internal class CallBreakPlayingObserveVM25Lambda11(private val isShow: Boolean) : Lambda<Boolean>(0), kotlin.jvm.functions.Function0<Boolean> {
    override fun invoke(): Boolean = isShow
}
