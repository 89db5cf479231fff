package com.game.rummy7777.ui.poolRummyGame.poolRummy

import kotlin.jvm.functions.Function0

/**
 * Compares turProgress with zero: 5 gives true, while 0 or -1 give false.
 */
@Suppress("LocalVariableName")
internal class PoolRummyActivityObserveUserTurnStart11111(private val turProgress: Int) :
    Function0<Boolean> {
    override fun invoke(): Boolean = turProgress > 0
}
