/*
 * True when the playing view model's isNullOrEmpty check rejects the captured message.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

internal class RummyMessageNotEmpty(
    private val activity: PoolRummyActivity,
    private val msg: String
) : () -> Boolean {
    override fun invoke(): Boolean = !activity._rummyPlayingVM.isNullOrEmpty(msg)
}
