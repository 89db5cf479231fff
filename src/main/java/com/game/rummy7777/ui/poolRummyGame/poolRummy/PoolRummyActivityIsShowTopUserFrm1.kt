package com.game.rummy7777.ui.poolRummyGame.poolRummy

import kotlin.jvm.functions.Function0

/**
 * Returns the show flag captured at construction, unchanged, on every call.
 */
internal class PoolRummyActivityIsShowTopUserFrm1(private val show: Boolean) :
    Function0<Boolean> {
    override fun invoke(): Boolean = show
}
