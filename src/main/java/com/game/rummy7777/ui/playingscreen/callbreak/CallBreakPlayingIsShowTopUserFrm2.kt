/*
 * Returns the Boolean captured at construction, unchanged, on each call as a Function0.
 */
package com.game.rummy7777.ui.playingscreen.callbreak

import kotlin.jvm.functions.Function0

internal class CallBreakPlayingIsShowTopUserFrm2(private val show: Boolean) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return show
    }
}
