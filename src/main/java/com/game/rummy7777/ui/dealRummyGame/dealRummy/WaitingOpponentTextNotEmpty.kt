/*
 * True when the txtwaitopponent text, trimmed of surrounding whitespace, is non-empty; read on
 * each call.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

internal class WaitingOpponentTextNotEmpty(private val activity: DealRummyActivity) : () -> Boolean {
    override fun invoke(): Boolean = activity._rummyPlayingBinding.txtwaitopponent.text.trim().isNotEmpty()
}
