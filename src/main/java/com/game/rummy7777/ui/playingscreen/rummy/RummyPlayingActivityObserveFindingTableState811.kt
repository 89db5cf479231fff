/*
 * Reads tvWaitForTable's current text on each call rather than capturing it, and whitespace-only
 * text trims to empty and gives false.
 */
package com.game.rummy7777.ui.playingscreen.rummy

internal class RummyPlayingActivityObserveFindingTableState811(
    private val activity: RummyPlayingActivity,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return activity._rummyPlayingBinding.tvWaitForTable.text.trim().isNotEmpty()
    }
}
