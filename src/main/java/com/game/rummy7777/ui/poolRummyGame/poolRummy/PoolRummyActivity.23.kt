/*
 * Shows the pool-rummy table's drop-confirmation dialog and its declare/finish result panel in
 * response to one-shot view-model events. The view model and binding are lateinit fields, so both
 * must be assigned before either observe method runs. Each observer unwraps its event with
 * getContentIfNotHandledOrReturnNull, so an event that has already been handled does nothing if it
 * is delivered again.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    private lateinit var _rummyPlayingVM: PoolRummyViewModel
    private lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding

    private fun observeDropState() {
        // The pair's first and second values become the dialog's first two arguments, and
        // "dropConfirm" tags the dialog.
        _rummyPlayingVM.showDropConfirmationDialog.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                showCommonCustomDialog(
                    it.first,
                    it.second,
                    "dropConfirm",
                    "Yes, Drop game",
                    "No, I’ll continue"
                )
            }
        }
    }

    private fun observeDeclareState() {
        _rummyPlayingVM.isShowDeclareOrFinishMsgFrm.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                val isTrophyVisible = it.first
                _rummyPlayingBinding.validShowContainer.root.show()
                // bringToFront raises the shared result panel above its sibling views in the
                // layout.
                _rummyPlayingBinding.validShowContainer.root.bringToFront()

                _rummyPlayingBinding.validShowContainer.ivTrophy.setVisibleIfTrue { isTrophyVisible }
                _rummyPlayingBinding.validShowContainer.tvUserName.text = it.second
                _rummyPlayingBinding.validShowContainer.tvMessage.text = it.third

            }
        }
        // Hiding the panel also resets the finish slot to its default background and label.
        _rummyPlayingVM.hideDeclareOrFinishMsgFrm.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.validShowContainer.root.hide()
                _rummyPlayingBinding.ivFinishSlotBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
                _rummyPlayingBinding.ivFinishSlotBg.text= getString(R.string.show_here)
            }
        }
        // This event reuses the same panel but never touches ivTrophy, so the trophy keeps
        // whatever visibility was last set.
        _rummyPlayingVM.isShowValidDeclareFrm.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isDeclareBtnVisible(true)
                _rummyPlayingBinding.validShowContainer.root.show()
                _rummyPlayingBinding.validShowContainer.root.bringToFront()
                _rummyPlayingBinding.validShowContainer.tvUserName.text = it.first
                _rummyPlayingBinding.validShowContainer.tvMessage.text = it.second
            }
        }
    }

}
