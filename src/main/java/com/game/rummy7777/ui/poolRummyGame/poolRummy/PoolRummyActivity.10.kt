/*
 * Drives a pool rummy table screen from one-shot view-model events. Each observer asks its event
 * for content and skips it when the result is null, then shows, hides or animates table, deck,
 * seat and waiting-text views. getSubType builds a label from the game type and the table size.
 * Both lateinit properties must be assigned before any method here runs, or the first access
 * throws UninitializedPropertyAccessException. Observers are registered with the activity as
 * lifecycle owner, so they only deliver while it is active.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import androidx.core.view.isVisible
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import io.shipbook.shipbooksdk.Log

class PoolRummyActivity : BaseActivity(),
    IRummyPoolGameTypeCallback,
    View.OnClickListener {
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding

    lateinit var _rummyPlayingVM: PoolRummyViewModel

    private var TAG = "RummyPlayingActivity"

    /**
     * A suffix is added only when the type equals "points rummy" ignoring case. For example,
     * "Points Rummy" on a two-player table gives "Points Rummy 2P", and on any other table it
     * gives "Points Rummy 6P". "Pool Rummy" comes back unchanged.
     */
    private fun getSubType(strGameType: String): String {
        var strTypeName = strGameType
        if (strGameType.lowercase() == "points rummy") {
            val str = if (_rummyPlayingVM.isTwoPlayerTable()) {
                "2P"
            } else {
                "6P"
            }
            strTypeName += " $str"
        }
        return strTypeName
    }

// region <-------observers_holders------>

    private fun observeWaitingForOpponentState() {
        _rummyPlayingVM.getHideWaitTxtAnimation().observe(this) {
            // A null result skips the whole block, so views change only when the event yields an
            // animation.
            val anim = it.getContentIfNotHandledOrReturnNull()

            anim?.let {
// aniamtion stop
                _rummyPlayingBinding.tablewaitdottanimation.pauseAnimation()
                _rummyPlayingBinding.tablewaitdottanimation.cancelAnimation()

                _rummyPlayingBinding.tablewaitdottanimation.hide()
                _rummyPlayingBinding.tvWaitForTable.setAnimation(anim)
                _rummyPlayingBinding.tvWaitForTable.hide()
            }
        }

        _rummyPlayingVM.getShowTableImageAnimation().observe(this) {
            // The table background starts animating before it is made visible, and the wait text
            // is hidden in the same step.
            val anim = it.getContentIfNotHandledOrReturnNull()

            anim?.let {
                _rummyPlayingBinding.ivGameTableBg.startAnimation(anim)
                _rummyPlayingBinding.ivGameTableBg.show()
                _rummyPlayingBinding.tvWaitForTable.hide()
            }
        }

        _rummyPlayingVM.getDirectSetTableImage().observe(this) {
            val shouldShow = it.getContentIfNotHandledOrReturnNull()

            shouldShow?.let {
                Log.e(
                    TAG,
                    " observ direct set tbl check is already show -> ${_rummyPlayingBinding.ivGameTableBg.isVisible}"
                )
                // The show call is guarded, so a repeated event on a visible table does nothing.
                // The log records the visibility before the check.
                if (!_rummyPlayingBinding.ivGameTableBg.isVisible) {
                    _rummyPlayingBinding.ivGameTableBg.show()
                }
            }
        }

        // observe center bunch and distribute cards
        _rummyPlayingVM.getShowThrowCardAnimation().observe(this) {
            val anim = it.getContentIfNotHandledOrReturnNull()

            anim?.let {
                // The resting bunch card is swapped for the distributing card while the throw
                // animation plays on it.
                _rummyPlayingBinding.ivCenterBunchCard.inVisible()
                _rummyPlayingBinding.ivCenterDistributeCard.show()
                _rummyPlayingBinding.ivCenterDistributeCard.startAnimation(anim)
                _rummyPlayingBinding.ivReportIssueIcn.setAnimation(anim)
            }
        }

        _rummyPlayingVM.getCenterBunchCardAnimation().observe(this) {
            val anim = it.getContentIfNotHandledOrReturnNull()

            anim?.let {
                // The bunch card is made visible before its animation starts, reversing the
                // inVisible call made when cards are thrown.
                _rummyPlayingBinding.ivCenterBunchCard.show()
                _rummyPlayingBinding.ivCenterBunchCard.startAnimation(anim)
            }
        }

        // observe top user waiting state
        _rummyPlayingVM.getShowTopUserWaitingFrmAnimation().observe(this) {
            val anim = it.getContentIfNotHandledOrReturnNull()
            anim?.let {
                // This return leaves only the let block. When the top seat frame is already
                // visible, the waiting animation is skipped.
                if (_rummyPlayingBinding.topuserfrm.root.isVisible) return@let
                isShowTopUserFrm(false)
                _rummyPlayingBinding.topuserwaiting.setAnimation(anim)
            }
        }

        // observe waiting state of all users
        _rummyPlayingVM.getShowAllUserWaitingFrmAnimation().observe(this) {
            val anim = it.getContentIfNotHandledOrReturnNull()

            anim?.let {
                // Each of the five seats is checked on its own. Only seats whose frame is not
                // visible get isShow…Frm(false) and the waiting animation, so visible seats are
                // left alone.
                if (!_rummyPlayingBinding.topuserfrm.root.isVisible) {
                    isShowTopUserFrm(false)
                    _rummyPlayingBinding.topuserwaiting.setAnimation(anim)
                }

                if (!_rummyPlayingBinding.leftstartuserfrm.root.isVisible) {
                    isShowLeftStartUserFrm(false)
                    _rummyPlayingBinding.leftstartuserwaiting.setAnimation(anim)
                }

                if (!_rummyPlayingBinding.leftuserfrm.root.isVisible) {
                    isShowLeftUserFrm(false)
                    _rummyPlayingBinding.leftuserwaiting.setAnimation(anim)
                }

                if (!_rummyPlayingBinding.rightuserfrm.root.isVisible) {
                    isShowRightUserFrm(false)
                    _rummyPlayingBinding.rightuserwaiting.setAnimation(anim)
                }

                if (!_rummyPlayingBinding.rightenduserfrm.root.isVisible) {
                    isShowRightEndUserFrm(false)
                    _rummyPlayingBinding.rightenduserwaiting.setAnimation(anim)
                }
            }
        }

        // observing state of the waiting-for-opponent text
        _rummyPlayingVM.getStartWaitingForOppoTxtAni().observe(this) {
            val setAni = it.getContentIfNotHandledOrReturnNull()

            setAni?.let {
                // The text view is shown before the animation is attached.
                _rummyPlayingBinding.txtwaitopponent.show()
                _rummyPlayingBinding.txtwaitopponent.setAnimation(setAni)
            }
        }

        _rummyPlayingVM.getSetWaitingForOppoTxtMsg().observe(this) {
            val setMsg = it.getContentIfNotHandledOrReturnNull()

            setMsg?.let {
                // This text is what the dot observer below tests. If the dot event arrives before
                // any message, the dots are hidden.
                _rummyPlayingBinding.txtwaitopponent.text = setMsg
            }
        }

        _rummyPlayingVM.getStartOppoWaitTxtDotAnimation().observe(this) {
            val setAni = it.getContentIfNotHandledOrReturnNull()

            setAni?.let {
                // Visibility and playback follow the same test on the trimmed message. A message
                // such as "  " hides the dots and pauses them, and any non-blank text shows and
                // plays them.
                _rummyPlayingBinding.oppowaitdottanimation.setVisibleIfTrue {
                    _rummyPlayingBinding.txtwaitopponent.text.trim().isNotEmpty()
                }
                if (_rummyPlayingBinding.txtwaitopponent.text.trim().isNotEmpty()) {
                    _rummyPlayingBinding.oppowaitdottanimation.playAnimation()
                } else {
                    _rummyPlayingBinding.oppowaitdottanimation.pauseAnimation()
                }
            }
        }
    }

// endregion
}
