/*
 * Hides the waiting-for-opponent text and its dot animation when the view model posts an
 * opponent-found event, and gives the posted animation to the text view if the text is still
 * visible.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import androidx.core.view.isVisible
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding

    private lateinit var _rummyPlayingVM: DealRummyViewModel
    private fun observeOpponentFoundState() {
        _rummyPlayingVM.hideWaitingForOppoTxtMsg.observe(this) { oppoFoundAnim ->
            oppoFoundAnim.contentIfNotHandledOrReturnNull?.let {
                // Any earlier animation is cleared first so that the posted animation replaces it.
                if (_rummyPlayingBinding.txtwaitopponent.animation != null) {
                    _rummyPlayingBinding.txtwaitopponent.clearAnimation()
                }
                if (_rummyPlayingBinding.txtwaitopponent.isVisible) {
                    _rummyPlayingBinding.txtwaitopponent.animation = it
                }
                _rummyPlayingBinding.txtwaitopponent.hide()
                // The dot animation is paused and then cancelled before it is hidden.
                _rummyPlayingBinding.oppowaitdottanimation.pauseAnimation()
                _rummyPlayingBinding.oppowaitdottanimation.cancelAnimation()
                _rummyPlayingBinding.oppowaitdottanimation.hide()
            }
        }
    }
}
