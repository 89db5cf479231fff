/*
 * Returns the negated constructor flag, so true exactly when isFromOnCreat is false.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

internal class ScreenRecordingNotFromCreate(private val isFromOnCreat: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = !isFromOnCreat
}
