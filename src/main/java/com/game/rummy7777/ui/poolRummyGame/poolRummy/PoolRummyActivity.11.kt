/*
 * Activity screen for a pool rummy table that implements a game-type callback and click handling.
 * Its observer waits for the view model's hide event, then clears the waiting text and stops its
 * dot animation.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    private lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    /**
     * Both lateinit fields must be assigned before observeOpponentFoundState runs, or reading them
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingVM: PoolRummyViewModel

    // Once an opponent is found, stops and hides the waiting message and its dot animation.
    private fun observeOpponentFoundState() {
        _rummyPlayingVM.hideWaitingForOppoTxtMsg.observe(this) { msgHandler ->
            msgHandler.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.txtwaitopponent.animation != null) {
                    _rummyPlayingBinding.txtwaitopponent.clearAnimation()
                }
                // The event's animation replaces any cleared one only while the text is still
                // visible.
                if (_rummyPlayingBinding.txtwaitopponent.visibility == View.VISIBLE) {
                    _rummyPlayingBinding.txtwaitopponent.animation = it
                }
                _rummyPlayingBinding.txtwaitopponent.hide()

                // The dot animation is paused and cancelled before hiding.
                _rummyPlayingBinding.oppowaitdottanimation.pauseAnimation()
                _rummyPlayingBinding.oppowaitdottanimation.cancelAnimation()
                _rummyPlayingBinding.oppowaitdottanimation.hide()
            }
        }
    }

}
