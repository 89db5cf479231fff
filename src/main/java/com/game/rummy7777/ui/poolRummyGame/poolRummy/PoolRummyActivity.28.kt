/*
 * Drives a pool rummy table screen as a BaseActivity that is also declared as the pool game type
 * callback and a click listener. It holds a view binding and a view model and reacts to view-model
 * events. A pair of strings opens a leave-confirmation dialog, and the bottom seat's event
 * finishes the activity. An event for any of five other seats hides that seat's frame, and a deal
 * event updates dealValue.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,
    View.OnClickListener {

    /**
     * Both lateinit properties must be assigned before observeLeaveTableResponse runs; reading
     * either one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    private lateinit var _rummyPlayingVM: PoolRummyViewModel

    /**
     * Stays 0 until a setDealValue event arrives, then holds that event's payload converted with
     * toInt.
     */
    private var dealValue = 0

    /*
     * Wires up the observers that react to leave-table events and to the deal value,
     * hiding the frame of a player who left and closing the screen when the local
     * player leaves.
     */
    private fun observeLeaveTableResponse() {
        // Every observer uses this activity as its lifecycle owner. Each body runs only when
        // getContentIfNotHandledOrReturnNull returns non-null, so a null result does nothing.
        _rummyPlayingVM.isShowLeaveConfirmDilaog.observe(this) {
            // The pair's first and second values become the dialog's first two arguments, followed
            // by the fixed "leaveConfirm" tag and the two button labels.
            it.getContentIfNotHandledOrReturnNull()?.let { resultData ->
                showCommonCustomDialog(
                    resultData.first,
                    resultData.second,
                    "leaveConfirm",
                    "Yes, Exit game",
                    "No, I\u2019ll continue",
                )
            }
        }

        _rummyPlayingVM.bottomUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Only the bottom seat's event closes the screen; events for the other seats hide
                // views and keep the activity open.
                finish()
            }
        }

        _rummyPlayingVM.leftStartUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // The five seat observers repeat one pattern on different frames: hide the name,
                // wallet or points text, dealer icon and status frame, then pass false to that
                // seat's isShow...Frm method.
                _rummyPlayingBinding.leftstartuserfrm.username.hide()
                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
                isShowLeftStartUserFrm(false)
            }
        }

        _rummyPlayingVM.leftUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.leftuserfrm.username.hide()
                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.leftuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
                isShowLeftUserFrm(false)
            }
        }

        _rummyPlayingVM.topUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.topuserfrm.username.hide()
                _rummyPlayingBinding.topuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.topuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
                isShowTopUserFrm(false)
            }
        }

        _rummyPlayingVM.rightUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.rightuserfrm.username.hide()
                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.rightuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
                isShowRightUserFrm(false)
            }
        }

        _rummyPlayingVM.rightEndUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.rightenduserfrm.username.hide()
                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
                isShowRightEndUserFrm(false)
            }
        }

        _rummyPlayingVM.setDealValue.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                dealValue = it.toInt()
            }
        }
    }

}
