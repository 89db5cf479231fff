/*
 * Returns true only when the captured timer value is above zero.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

import kotlin.jvm.internal.Lambda

internal class ObserveVm8Timer(private val timer: Long) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = this.timer > 0L
}
