/*
 * Gives back the captured show flag as-is whenever this zero-argument function is called.
 */
package com.game.rummy7777.ui.poolRummyGame.callbreak

import kotlin.jvm.internal.Lambda

internal class CallBreakPlayingIsShowRightEndUserFrm2(private val show: Boolean) : Lambda<Boolean>(0), kotlin.jvm.functions.Function0<Boolean> {
    override fun invoke(): Boolean = show
}
