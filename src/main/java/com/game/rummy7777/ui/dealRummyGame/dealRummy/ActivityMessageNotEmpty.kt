/*
 * Negates the view model's isNullOrEmpty check on msg, evaluated fresh on each call.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

internal class ActivityMessageNotEmpty(private val activity: DealRummyActivity, private val msg: String) : () -> Boolean {
    override fun invoke(): Boolean = !activity._rummyPlayingVM.isNullOrEmpty(msg)
}
