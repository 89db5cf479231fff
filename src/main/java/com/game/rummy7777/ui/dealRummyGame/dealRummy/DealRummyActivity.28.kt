/*
 * Reacts to table events for a dealt rummy game: a view model publishes one-shot events through
 * observable fields, and the activity answers by showing a confirm dialog, hiding a seat's views
 * or closing itself. Every helper reads both lateinit fields, so they must be assigned before any
 * helper runs. Observers are registered with the activity as lifecycle owner, so they only deliver
 * while it is active and are removed when it is destroyed.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(),
    IRummyPoolGameTypeCallback, View.OnClickListener {
    /**
     * Accessing either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _rummyPlayingVM: DealRummyViewModel
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding

    /**
     * Makes the waiting label visible, sets its text and starts the dot animation on the second
     * view.
     */
    private fun setWaitForOppoUi(){
        _rummyPlayingBinding.txtwaitopponent.show()
        _rummyPlayingBinding.txtwaitopponent.text = "Waiting for opponent"
        _rummyPlayingBinding.oppowaitdottanimation.show()
        _rummyPlayingBinding.oppowaitdottanimation.playAnimation()
    }

    // Each seat's leave event hides that player's frame; the bottom (own) seat closes the table.
    private fun observeLeaveTableResponse(){
        // The content is destructured into title and message; when
        // getContentIfNotHandledOrReturnNull returns null the let block is skipped and no dialog
        // is shown.
        _rummyPlayingVM.isShowLeaveConfirmDilaog.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (title, message) ->
                showCommonCustomDialog(
                    title,
                    message,
                    "leaveConfirm",
                    positiveBtn =  "Yes, Exit game",
                    negativeBtn = "No, I’ll continue")
            }
        }

        _rummyPlayingVM.bottomUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // Ending the activity also ends every observer registered here, since each one is
                // tied to this lifecycle.
                finish()
            }
        }

        _rummyPlayingVM.leftStartUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // Hides this seat's name, wallet or points, dealer icon and status views, then
                // passes false for the whole frame; the seat observers below repeat the same four
                // views and call for their own frame.
                _rummyPlayingBinding.leftstartuserfrm.username.hide()
                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
                isShowLeftStartUserFrm(false)
            }
        }

        _rummyPlayingVM.leftUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.leftuserfrm.username.hide()
                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.leftuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
                isShowLeftUserFrm(false)
            }
        }

        _rummyPlayingVM.topUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.topuserfrm.username.hide()
                _rummyPlayingBinding.topuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.topuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
                isShowTopUserFrm(false)
            }
        }

        _rummyPlayingVM.rightUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.rightuserfrm.username.hide()
                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.rightuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
                isShowRightUserFrm(false)
            }
        }

        // Six seat observers are registered in all, each reading only its own event field.
        _rummyPlayingVM.rightEndUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.rightenduserfrm.username.hide()
                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
                isShowRightEndUserFrm(false)
            }
        }
    }
}
