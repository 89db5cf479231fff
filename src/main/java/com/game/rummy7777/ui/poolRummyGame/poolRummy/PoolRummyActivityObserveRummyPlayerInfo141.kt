package com.game.rummy7777.ui.poolRummyGame.poolRummy

import kotlin.jvm.functions.Function0

/**
 * Returns the isShow flag supplied at construction, unchanged, each time it is invoked.
 */
@Suppress("LocalVariableName")
internal class PoolRummyActivityObserveRummyPlayerInfo141(private val isShow: Boolean) :
    Function0<Boolean> {
    override fun invoke(): Boolean = isShow
}
