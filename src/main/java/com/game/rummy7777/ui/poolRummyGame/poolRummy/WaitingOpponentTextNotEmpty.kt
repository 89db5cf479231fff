/*
 * True when the waiting-opponent text view holds any non-whitespace text, read fresh at each call.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

internal class WaitingOpponentTextNotEmpty(private val activity: PoolRummyActivity) : () -> Boolean {
    override fun invoke(): Boolean = activity._rummyPlayingBinding.txtwaitopponent.text.trim().length > 0
}
