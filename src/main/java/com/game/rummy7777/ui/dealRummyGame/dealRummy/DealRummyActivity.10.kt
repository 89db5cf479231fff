/*
 * Drives the rummy table's "waiting for opponents" screen by turning view-model signals into view
 * changes: table background, centre card piles, per-seat waiting frames and the
 * waiting-for-opponent text with its dot animation. Each signal is observed with the activity as
 * lifecycle owner and acts only when its content getter returns non-null. The view model and view
 * binding are shared by every handler. getSubType builds a display label from a game type and the
 * table size the view model reports.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import androidx.core.view.isVisible
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import io.shipbook.shipbooksdk.Log

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Both lateinit properties must be assigned before getSubType or
     * observeWaitingForOpponentState runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingVM: DealRummyViewModel
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    private var TAG = "RummyPlayingActivity"

    // Points rummy gets a "2P" or "6P" suffix depending on the table size.
    private fun getSubType(gameType: String): String {

        // Matching on the lowercased text makes the check case-insensitive, while the returned
        // label keeps the caller's casing, e.g. "Points Rummy" on a two-player table gives "Points
        // Rummy 2P".
        return when (gameType.lowercase()) {
            "points rummy" -> {
                return "$gameType ${if (_rummyPlayingVM.isTwoPlayerTable()) "2P" else "6P"}"
            }

            else -> {
                // Every other game type is returned unchanged, so an empty string comes back
                // empty.
                gameType
            }
        }
    }

    /**
     * Registers observers only, so it should be called once, since each call adds another set of
     * handlers.
     */
    private fun observeWaitingForOpponentState() {
        // The table dot animation is paused, cancelled and then hidden, so a hidden view is not
        // left running it.
        _rummyPlayingVM.hideWaitTxtAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.tablewaitdottanimation.pauseAnimation()
                _rummyPlayingBinding.tablewaitdottanimation.cancelAnimation()
                _rummyPlayingBinding.tablewaitdottanimation.hide()

                _rummyPlayingBinding.tvWaitForTable.setAnimation(animation)
                _rummyPlayingBinding.tvWaitForTable.hide()
            }
        }

        _rummyPlayingVM.showTableImageAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivGameTableBg.startAnimation(animation)
                _rummyPlayingBinding.ivGameTableBg.show()
                _rummyPlayingBinding.tvWaitForTable.hide()
            }
        }

        // Shows the table background without any animation, and skips the show when it is already
        // visible so that a view already on screen is not touched again.
        _rummyPlayingVM.directSetTableImage.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                Log.e(
                    TAG,
                    " observ direct set tbl check is already show -> ${_rummyPlayingBinding.ivGameTableBg.isVisible}"
                )
                if (!_rummyPlayingBinding.ivGameTableBg.isVisible) {
                    _rummyPlayingBinding.ivGameTableBg.show()
                }

            }
        }


        _rummyPlayingVM.showThrowCardAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivCenterBunchCard.inVisible()
                _rummyPlayingBinding.ivCenterDistributeCard.show()
                _rummyPlayingBinding.ivCenterDistributeCard.startAnimation(animation)
                // The report-issue icon gets the same animation object as the distribute card.
                _rummyPlayingBinding.ivReportIssueIcn.setAnimation(animation)
            }
        }

        _rummyPlayingVM.centerBunchCardAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivCenterBunchCard.show()
                _rummyPlayingBinding.ivCenterBunchCard.startAnimation(animation)
            }
        }


        // A waiting animation is applied only when the seat's user frame is not visible, so a seat
        // already showing a player is left alone.
        _rummyPlayingVM.showTopUserWaitingFrmAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                if (!_rummyPlayingBinding.topuserfrm.root.isVisible) {
                    isShowTopUserFrm(false)
                    _rummyPlayingBinding.topuserwaiting.setAnimation(animation)
                }
            }
        }

        // Each of the five seats is checked on its own, so only the empty seats get the waiting
        // state and the animation.
        _rummyPlayingVM.showAllUserWaitingFrmAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                if (!_rummyPlayingBinding.topuserfrm.root.isVisible) {
                    isShowTopUserFrm(false)
                    _rummyPlayingBinding.topuserwaiting.setAnimation(animation)
                }
                if (!_rummyPlayingBinding.leftstartuserfrm.root.isVisible) {
                    isShowLeftStartUserFrm(false)
                    _rummyPlayingBinding.leftstartuserwaiting.setAnimation(animation)
                }
                if (!_rummyPlayingBinding.leftuserfrm.root.isVisible) {
                    isShowLeftUserFrm(false)
                    _rummyPlayingBinding.leftuserwaiting.setAnimation(animation)
                }
                if (!_rummyPlayingBinding.rightuserfrm.root.isVisible) {
                    isShowRightUserFrm(false)
                    _rummyPlayingBinding.rightuserwaiting.setAnimation(animation)
                }
                if (!_rummyPlayingBinding.rightenduserfrm.root.isVisible) {
                    isShowRightEndUserFrm(false)
                    _rummyPlayingBinding.rightenduserwaiting.setAnimation(animation)
                }
            }
        }

        _rummyPlayingVM.startWaitingForOppoTxtAni.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.txtwaitopponent.show()
                _rummyPlayingBinding.txtwaitopponent.setAnimation(animation)
            }
        }

        // Sets only the text; the dots depend on this text, so it must arrive before
        // startOppoWaitTxtDotAnimation fires for the dots to show.
        _rummyPlayingVM.setWaitingForOppoTxtMsg.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { msg ->
                _rummyPlayingBinding.txtwaitopponent.text = msg
            }
        }

        _rummyPlayingVM.startOppoWaitTxtDotAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Visibility and play or pause both depend on the trimmed message: a blank or
                // whitespace-only message hides the dots and pauses them, while any other message
                // shows them and plays.
                _rummyPlayingBinding.oppowaitdottanimation.setVisibleIfTrue {
                    _rummyPlayingBinding.txtwaitopponent.text.trim().isNotEmpty()
                }
                if (_rummyPlayingBinding.txtwaitopponent.text.trim()
                        .isNotEmpty()
                ) {
                    _rummyPlayingBinding.oppowaitdottanimation.playAnimation()
                } else {
                    _rummyPlayingBinding.oppowaitdottanimation.pauseAnimation()
                }
            }
        }
    }
}
