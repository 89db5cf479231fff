/*
 * Zero-argument function that returns the negation of its captured boolean.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

import kotlin.jvm.internal.Lambda

internal class RightEndUserFrmHide3(private val show: Boolean) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = !this.show
}
