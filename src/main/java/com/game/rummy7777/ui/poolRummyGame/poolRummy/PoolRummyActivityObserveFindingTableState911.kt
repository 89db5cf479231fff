package com.game.rummy7777.ui.poolRummyGame.poolRummy

import kotlin.jvm.functions.Function0

/**
 * Reads the tvWaitForTable text through the activity's binding on each call and is true only if
 * non-whitespace remains after trimming.
 */
internal class PoolRummyActivityObserveFindingTableState911(private val activity: PoolRummyActivity) :
    Function0<Boolean> {
    override fun invoke(): Boolean = activity._rummyPlayingBinding.tvWaitForTable.text.trim().isNotEmpty()
}
