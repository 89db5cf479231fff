package com.game.rummy7777.ui.poolRummyGame.poolRummy

import kotlin.jvm.functions.Function0

/**
 * True when actionArray has any element, even an empty string; an empty list gives false.
 */
@Suppress("LocalVariableName")
internal class PoolRummyActivityObserve3StrikeRules311(private val actionArray: List<String>) :
    Function0<Boolean> {
    override fun invoke(): Boolean = actionArray.isNotEmpty()
}
