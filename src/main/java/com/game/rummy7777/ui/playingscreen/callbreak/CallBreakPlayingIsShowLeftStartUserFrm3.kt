/*
 * Returns the negation of the captured Boolean on each call, so true yields false.
 */
package com.game.rummy7777.ui.playingscreen.callbreak

import kotlin.jvm.functions.Function0

internal class CallBreakPlayingIsShowLeftStartUserFrm3(private val show: Boolean) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return !show
    }
}
