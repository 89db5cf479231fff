/*
 * Returns the captured show flag unchanged each time this no-argument function is invoked.
 */
package com.game.rummy7777.ui.poolRummyGame.callbreak

import kotlin.jvm.internal.Lambda

internal class CallBreakPlayingIsShowRightEndUserFrm1(private val show: Boolean) : Lambda<Boolean>(0), kotlin.jvm.functions.Function0<Boolean> {
    override fun invoke(): Boolean = show
}
