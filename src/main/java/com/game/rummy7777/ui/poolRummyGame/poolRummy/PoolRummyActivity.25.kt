/*
 * Reacts to one-shot ViewModel events for a pool rummy table. Rejoin requests are sent over the
 * socket, a restart event relaunches this activity, a card-pick event sets a flag, and seat events
 * reveal player frames. Dealer icons on all six seat frames can be hidden together, with any
 * running animation stopped first. Both lateinit properties must be assigned before
 * observeRejoinState or hideAllUserDealerIcon runs.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.content.Intent
import android.view.View
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,
    View.OnClickListener {
    /**
     * Set to true by the card-pick observer; no code here ever writes false back.
     */
    private var cardPicked: Boolean = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * observers depend on it being set first.
     */
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding

    private fun observeRejoinState() {
        //cb for rejoin screen
        _rummyPlayingVM.callAgainRejoin.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // Runs once per delivered event, sending the activity's accessToken with the
                // rejoin request.
                SocketEmitters.emitPoolRummyRejoin(accessToken)
            }
        }
        _rummyPlayingVM.testok.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (it) {
                    // Starts a fresh instance and then finishes this one. finish() does not end
                    // the block, so the refresh below still runs on this instance's ViewModel.
                    startActivity(Intent(this, PoolRummyActivity::class.java))
                    finish()
                    _rummyPlayingVM.refreshGameDataAfterComeFromBG()
                }
            }
        }

        _rummyPlayingVM.callCardPick.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // Only true is stored, so a false event leaves the flag as it was.
                if (it)
                    cardPicked = it
            }
        }


        _rummyPlayingVM.setDirectLeftStartUserFrm.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // Like the other seat observers, a true event shows the frame and a false event
                // does nothing, so these events never hide a frame.
                if (it)
                    isShowLeftStartUserFrm(true)

            }
        }
        _rummyPlayingVM.setDirectLeftUserFrm.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (it)
                    isShowLeftUserFrm(true)
            }
        }

        _rummyPlayingVM.setDirectTopUserFrm.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (it)
                    isShowTopUserFrm(true)
            }
        }
        _rummyPlayingVM.setDirectRightUserFrm.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (it)
                    isShowRightUserFrm(true)
            }
        }

        _rummyPlayingVM.setDirectRightEndUserFrm.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (it)
                    isShowRightEndUserFrm(true)
            }
        }

    }




    private fun hideAllUserDealerIcon() {
        // An attached animation is cleared before hiding, and hide() runs either way; the same
        // pair of steps repeats for each of the six seat frames.
        if (_rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.clearAnimation()
        _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.hide()

        if (_rummyPlayingBinding.leftuserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.leftuserfrm.ivDealerIcon.clearAnimation()
        _rummyPlayingBinding.leftuserfrm.ivDealerIcon.hide()

        if (_rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.clearAnimation()
        _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.hide()

        if (_rummyPlayingBinding.topuserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.topuserfrm.ivDealerIcon.clearAnimation()

        _rummyPlayingBinding.topuserfrm.ivDealerIcon.hide()

        if (_rummyPlayingBinding.rightuserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.rightuserfrm.ivDealerIcon.clearAnimation()
        _rummyPlayingBinding.rightuserfrm.ivDealerIcon.hide()

        if (_rummyPlayingBinding.rightenduserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.clearAnimation()
        _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.hide()

    }


}
