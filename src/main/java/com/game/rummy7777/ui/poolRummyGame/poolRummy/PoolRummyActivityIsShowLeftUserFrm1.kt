/*
 * Returns the captured show flag unchanged; its Frm2 counterpart returns the inverse.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import kotlin.jvm.functions.Function0

@Suppress("LocalVariableName")
internal class PoolRummyActivityIsShowLeftUserFrm1(private val show: Boolean) :
    Function0<Boolean> {
    override fun invoke(): Boolean = show
}
