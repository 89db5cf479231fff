/*
 * Zero-argument function that returns its captured boolean unchanged.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

import kotlin.jvm.internal.Lambda

internal class TopUserFrmShow1(private val show: Boolean) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = this.show
}
