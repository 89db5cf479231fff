/*
 * Returns the negated captured show flag whenever this no-argument function runs.
 */
package com.game.rummy7777.ui.poolRummyGame.callbreak

import kotlin.jvm.internal.Lambda

internal class CallBreakPlayingIsShowTopUserFrm3(private val show: Boolean) : Lambda<Boolean>(0), kotlin.jvm.functions.Function0<Boolean> {
    override fun invoke(): Boolean = !show
}
