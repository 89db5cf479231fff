package com.game.rummy7777.ui.poolRummyGame.poolRummy

import kotlin.jvm.functions.Function0

/**
 * True when descMsg holds at least one character; a whitespace-only message still counts as
 * nonempty.
 */
@Suppress("LocalVariableName")
internal class PoolRummyActivityObserve3StrikeRules211(private val descMsg: String) :
    Function0<Boolean> {
    override fun invoke(): Boolean = descMsg.isNotEmpty()
}
