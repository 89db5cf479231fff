/*
 * Returns true only when the captured progress integer is above zero.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

import kotlin.jvm.internal.Lambda

internal class ObserveVm34TurProgress(private val turProgress: Int) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = this.turProgress > 0
}
