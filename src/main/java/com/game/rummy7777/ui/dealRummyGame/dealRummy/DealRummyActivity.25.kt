/*
 * Connects a deal-rummy table screen to its DealRummyViewModel by observing one-shot events and
 * turning each into a socket emit, a relaunch of the screen, a flag change or a call that shows a
 * seat frame. Each observer reads its value through getContentIfNotHandledOrReturnNull and acts
 * only when that returns non-null. Both lateinit properties must be assigned before either private
 * method runs, because both methods read them immediately. hideAllUserDealerIcon works directly on
 * the binding and clears the dealer icon from all six seat frames.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    /**
     * Read right away by observeRejoinState; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _rummyPlayingVM: DealRummyViewModel
    /**
     * Holds every seat frame that hideAllUserDealerIcon touches; it must be set before that method
     * runs.
     */
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    /**
     * In this code it is only ever set to true, by the card pick observer, and nothing shown
     * resets it.
     */
    private var cardPicked = false

    /**
     * Observes the view model's rejoin, restart, card pick and direct seat events.
     **/
    private fun observeRejoinState() {
        // The observers are bound to this activity as lifecycle owner, so they receive events only
        // while it is active and are removed when it is destroyed.
        _rummyPlayingVM.callAgainRejoin.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Sends the rejoin with this activity's accessToken and uses no data from the
                // event itself.
                SocketEmitters.emitDealRummyRejoin(this@DealRummyActivity.accessToken)
            }
        })
        _rummyPlayingVM.testok.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    // A true value relaunches the screen: it starts a new DealRummyActivity and
                    // then finishes this one.
                    startActivity(
                        Intent(
                            this@DealRummyActivity,
                            DealRummyActivity::class.java
                        )
                    )
                    finish()
                    // finish() only schedules destruction and does not stop this block, so the
                    // refresh still runs on this instance's view model after the new activity is
                    // requested.
                    this@DealRummyActivity._rummyPlayingVM.refreshGameDataAfterComeFromBG()
                }
            }
        })

        _rummyPlayingVM.callCardPick.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    // A false event is ignored, so an earlier true is kept rather than cleared.
                    cardPicked = it
                }
            }
        })
        // Each seat observer only shows its frame on a true value; a false value does nothing, so
        // these events never hide a seat.
        _rummyPlayingVM.setDirectLeftStartUserFrm.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    isShowLeftStartUserFrm(true)
                }
            }
        })

        _rummyPlayingVM.setDirectLeftUserFrm.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    isShowLeftUserFrm(true)
                }
            }
        })

        _rummyPlayingVM.setDirectTopUserFrm.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    isShowTopUserFrm(true)
                }
            }
        })
        _rummyPlayingVM.setDirectRightUserFrm.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    isShowRightUserFrm(true)
                }
            }
        })
        _rummyPlayingVM.setDirectRightEndUserFrm.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    isShowRightEndUserFrm(true)
                }
            }
        })
    }

    // Stops any running dealer icon animation on every seat, then hides the icon
    private fun hideAllUserDealerIcon() {
        // The bottom seat is reached through bottomContainer, while the other five seats are
        // direct children of the binding.
        if (_rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.hide()
        if (_rummyPlayingBinding.leftuserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.leftuserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.leftuserfrm.ivDealerIcon.hide()
        if (_rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.hide()
        if (_rummyPlayingBinding.topuserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.topuserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.topuserfrm.ivDealerIcon.hide()
        if (_rummyPlayingBinding.rightuserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.rightuserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.rightuserfrm.ivDealerIcon.hide()
        if (_rummyPlayingBinding.rightenduserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.hide()
    }
}
