/*
 * Zero-argument function that returns its captured isShow flag unchanged.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

import kotlin.jvm.internal.Lambda

internal class ObserveVm26IsShow(private val isShow: Boolean) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = this.isShow
}
