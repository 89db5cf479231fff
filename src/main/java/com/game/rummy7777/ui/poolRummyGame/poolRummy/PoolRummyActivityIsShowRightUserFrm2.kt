/*
 * Negates the captured show flag, so a false input makes invoke return true.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import kotlin.jvm.functions.Function0

@Suppress("LocalVariableName")
internal class PoolRummyActivityIsShowRightUserFrm2(private val show: Boolean) :
    Function0<Boolean> {
    override fun invoke(): Boolean = !show
}
