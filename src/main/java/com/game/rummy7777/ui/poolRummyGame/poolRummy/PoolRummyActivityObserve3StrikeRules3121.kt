package com.game.rummy7777.ui.poolRummyGame.poolRummy

import kotlin.jvm.functions.Function0

/**
 * Returns whether actionArray is nonempty, checking the list on each call rather than at
 * construction.
 */
@Suppress("LocalVariableName")
internal class PoolRummyActivityObserve3StrikeRules3121(private val actionArray: List<String>) :
    Function0<Boolean> {
    override fun invoke(): Boolean = actionArray.isNotEmpty()
}
