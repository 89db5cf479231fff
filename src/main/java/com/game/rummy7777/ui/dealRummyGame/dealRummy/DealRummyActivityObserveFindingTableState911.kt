/*
 * Reads the activity's wait-for-table text on each call and returns true only if something other
 * than whitespace remains after trimming, so blank text gives false.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

class DealRummyActivityObserveFindingTableState911(private val activity: DealRummyActivity) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return activity._rummyPlayingBinding.tvWaitForTable.text.trim().isNotEmpty()
    }
}
