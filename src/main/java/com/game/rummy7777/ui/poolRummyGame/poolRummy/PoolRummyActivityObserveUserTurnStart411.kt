package com.game.rummy7777.ui.poolRummyGame.poolRummy

import kotlin.jvm.functions.Function0

/**
 * Checks timer > 0 against the value captured at construction, so negatives and zero give false.
 */
@Suppress("LocalVariableName")
internal class PoolRummyActivityObserveUserTurnStart411(private val timer: Int) :
    Function0<Boolean> {
    override fun invoke(): Boolean = timer > 0
}
