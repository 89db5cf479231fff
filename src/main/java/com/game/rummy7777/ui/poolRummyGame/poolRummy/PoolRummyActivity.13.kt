/*
 * Shows each seat's playing status on a pool rummy table by observing six one-shot status streams
 * from the view model, one per seat position. A null or empty status restores a seat's avatar
 * views to full opacity and hides its status badge. Any other status dims those views to 0.4 and
 * shows the status text with a matching icon. The bottom seat also hides the action buttons,
 * redraws the cards and runs timed steps: the card-pack flip at 400 ms, the status banner at 500
 * ms and the declare-button hide at 2000 ms. Both lateinit properties must be set before
 * observeUserPlayingStatus runs.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

/**
 * The activity is the lifecycle owner for every observer, so updates arrive only while it is at
 * least started and stop when it is destroyed.
 */
class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and every
     * observer below reads it.
     */
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    /**
     * Supplies the status streams and the card-drawing and animation calls used below, so it must
     * be set before any observer is registered.
     */
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    /**
     * When true, the delayed declare-button hide is skipped. The flag is read when the 2000 ms
     * callback runs, not when the callback is posted.
     */
    private var declareCardShowOnRejoin = false
    /**
     * Set to true 400 ms after a non-empty bottom status and passed to the card-pack flip; nothing
     * here sets it back to false.
     */
    private var isShowCardBackImg = false

    /**
     * Each call adds a new set of observers, so calling it twice makes every status event run its
     * handler twice.
     */
    private fun observeUserPlayingStatus() {
        // Each status event is consumed once; a null content means it was already handled.
        _rummyPlayingVM.setBottomUserStatus.observe(this, Observer { event ->
            val (status, anim) = event.contentIfNotHandledOrReturnNull ?: return@Observer

            // True for a null or empty status, meaning the seat has nothing to show.
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            // The card gap is turned off for every bottom event, whether the status is cleared or
            // set.
            _rummyPlayingVM.setSetGapInCard(false)

            // These four buttons are hidden at once on every bottom event, including a cleared
            // status.
            isSortBtnVisible(false)
            isDropBtnVisible(false)
            isFinishBtnVisible(false)
            isDiscardBtnVisible(false)
            // The declare button is hidden 2000 ms later, and only if no rejoin has flagged it to
            // stay, so a flag set inside that window keeps it on screen.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!declareCardShowOnRejoin) {
                    isDeclareBtnVisible(false)
                }
            }, 2000)
            // Full opacity for an empty status, 0.4 otherwise. For example, an empty string gives
            // 1f and any non-empty status gives 0.4f.
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            // A visible winner view forces the hide branch even when a status is present, so the
            // banner never covers the result.
            if (isClearUserStatus || _rummyPlayingBinding.winnerView.root.visibility == View.VISIBLE) {
                if (_rummyPlayingBinding.bottomuserstatusfrm.isVisible && _rummyPlayingBinding.bottomuserstatusfrm.animate() != null) {
                    // Any animation still attached is cleared before the banner is hidden.
                    _rummyPlayingBinding.bottomuserstatusfrm.clearAnimation()
                }
                _rummyPlayingBinding.bottomuserstatusfrm.hide()
            } else {
                // The cards are redrawn and put on screen before the timed steps below, which then
                // run on top of the new layout.
                _rummyPlayingVM.startReDrawUserCard()

                setUserCardOnScreen(true)



                // At 400 ms this starts before the 500 ms banner, so the pack flip begins first.
                Handler(Looper.getMainLooper()).postDelayed({
                    isShowCardBackImg = true
                    _rummyPlayingVM.startCardPackFlipAnimation(isShowCardBackImg)
                }, 400)



                // The winner view is checked again when this runs, because it may have appeared
                // during the 500 ms delay. If it is visible, the icon and text are still set but
                // the banner stays hidden.
                Handler(Looper.getMainLooper()).postDelayed({
                    _rummyPlayingBinding.ivUserStatusIcn.setBackgroundResource(getPlayingStatusIcon(status))
                    _rummyPlayingBinding.tvUserStatus.text = status
                    if (_rummyPlayingBinding.winnerView.root.visibility != View.VISIBLE) {
                        // bringToFront keeps the banner above the card views drawn just before it.
                        _rummyPlayingBinding.bottomuserstatusfrm.bringToFront()
                        _rummyPlayingBinding.bottomuserstatusfrm.show()
                        _rummyPlayingBinding.bottomuserstatusfrm.animation = anim
                    }
                }, 500)
            }
        })

        // Left-start seat: same dim-or-restore rule, but no buttons, no card work and no delays.
        _rummyPlayingVM.setLeftStartUserStatus.observe(this, Observer { event ->
            val status = event.contentIfNotHandledOrReturnNull ?: return@Observer
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            _rummyPlayingBinding.leftstartuserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftstartuserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftstartuserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            if (isClearUserStatus) {
                // The badge is hidden only if it is showing, so a repeated empty status changes
                // nothing.
                if (_rummyPlayingBinding.leftstartuserfrm.userstatusfrm.isVisible) {
                    _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
                }
            } else {
                // The badge is shown before its icon and text are filled in, all in the same
                // frame.
                _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.show()
                _rummyPlayingBinding.leftstartuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(status))
                _rummyPlayingBinding.leftstartuserfrm.tvuserstatus.text = status
            }
        })

        // Left seat, handled the same way as left-start but using the leftuserfrm views.
        _rummyPlayingVM.setLeftUserStatus.observe(this, Observer { event ->
            val status = event.contentIfNotHandledOrReturnNull ?: return@Observer
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            _rummyPlayingBinding.leftuserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftuserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftuserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftuserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            if (isClearUserStatus) {
                if (_rummyPlayingBinding.leftuserfrm.userstatusfrm.isVisible) {
                    _rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
                }
            } else {
                _rummyPlayingBinding.leftuserfrm.userstatusfrm.show()
                _rummyPlayingBinding.leftuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(status))
                _rummyPlayingBinding.leftuserfrm.tvuserstatus.text = status
            }
        })

        // Top seat, following the same rule with the topuserfrm views.
        _rummyPlayingVM.setTopUserStatus.observe(this, Observer { event ->
            val status = event.contentIfNotHandledOrReturnNull ?: return@Observer
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            _rummyPlayingBinding.topuserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.topuserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.topuserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.topuserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            if (isClearUserStatus) {
                if (_rummyPlayingBinding.topuserfrm.userstatusfrm.isVisible) {
                    _rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
                }
            } else {
                _rummyPlayingBinding.topuserfrm.userstatusfrm.show()
                _rummyPlayingBinding.topuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(status))
                _rummyPlayingBinding.topuserfrm.tvuserstatus.text = status
            }
        })

        // Right seat, following the same rule with the rightuserfrm views.
        _rummyPlayingVM.setRightUserStatus.observe(this, Observer { event ->
            val status = event.contentIfNotHandledOrReturnNull ?: return@Observer
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            _rummyPlayingBinding.rightuserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightuserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightuserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightuserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            if (isClearUserStatus) {
                if (_rummyPlayingBinding.rightuserfrm.userstatusfrm.isVisible) {
                    _rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
                }
            } else {
                _rummyPlayingBinding.rightuserfrm.userstatusfrm.show()
                _rummyPlayingBinding.rightuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(status))
                _rummyPlayingBinding.rightuserfrm.tvuserstatus.text = status
            }
        })

        // Right-end seat, the last of the five non-bottom seats, following the same rule with the
        // rightenduserfrm views.
        _rummyPlayingVM.setRightEndUserStatus.observe(this, Observer { event ->
            val status = event.contentIfNotHandledOrReturnNull ?: return@Observer
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            _rummyPlayingBinding.rightenduserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightenduserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightenduserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            if (isClearUserStatus) {
                if (_rummyPlayingBinding.rightenduserfrm.userstatusfrm.isVisible) {
                    _rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
                }
            } else {
                // Each new non-empty status overwrites the previous icon and text, so only the
                // latest status shows.
                _rummyPlayingBinding.rightenduserfrm.userstatusfrm.show()
                _rummyPlayingBinding.rightenduserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(status))
                _rummyPlayingBinding.rightenduserfrm.tvuserstatus.text = status
            }
        })
    }

}
