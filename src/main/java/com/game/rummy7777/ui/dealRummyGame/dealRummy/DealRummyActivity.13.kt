/*
 * Reflects each seat's playing status on the deal rummy table by observing six view-model status
 * streams, one per seat, with this activity as lifecycle owner. Each stream sets the seat's alpha
 * (full or 0.4) and shows or hides a status badge whose icon comes from getPlayingStatusIcon. The
 * bottom seat also gets a timed sequence: its action buttons are hidden, its cards are redrawn, a
 * card-back flip starts and its badge appears after delays posted on the main looper. The two
 * Boolean fields are read or set inside those delayed runnables.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    /**
     * Must be assigned before observeUserPlayingStatus runs, because every observer writes to
     * views reached through it.
     */
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    /**
     * Supplies the status streams and the card redraw and flip calls, so it must also be
     * initialised before the observers are registered.
     */
    lateinit var _rummyPlayingVM: DealRummyViewModel
    /**
     * Read only when the 2000 ms runnable fires, not when it is posted, so setting it at any point
     * in that window keeps the declare button showing.
     */
    private var declareCardShowOnRejoin: Boolean = false
    /**
     * Set to true just before it is passed to startCardPackFlipAnimation, and it stays true after
     * that.
     */
    private var isShowCardBackImg: Boolean = false

    // An empty status means the player is still in play: the seat stays fully opaque and no status badge is shown.
    private fun observeUserPlayingStatus() {
        // The bottom seat's event carries a pair: first is the status text and second is the
        // animation played on the status badge.
        _rummyPlayingVM.setBottomUserStatus.observe(this) {
            // The block runs only when getContentIfNotHandledOrReturnNull returns non-null, so a
            // null result changes nothing on screen.
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val statusText = uType.first;
                val anim = uType.second
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(statusText);
                // Cleared on every bottom-seat status event, in both branches below, before any
                // redraw.
                _rummyPlayingVM.SetGapInCard = false

                // All of the bottom seat's hand actions are hidden at once whatever the status;
                // only the declare button waits.
                isSortBtnVisible(false)
                isDropBtnVisible(false)
                isFinishBtnVisible(false)
                isDiscardBtnVisible(false)
                // The declare button is hidden 2000 ms later unless declareCardShowOnRejoin is
                // true by then.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    if (!declareCardShowOnRejoin) {
                        isDeclareBtnVisible(false)

                    }


                }, 2000)
                // Worked case: a non-empty status sets isShowStatus to false, so all four views of
                // the bottom seat drop to 0.4 alpha.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                // A visible winner view hides the bottom badge even when a status is present, so
                // the badge never sits over the winner screen.
                if (isShowStatus || _rummyPlayingBinding.winnerView.root.isVisible) {
                    // Any running animation is cleared only when the badge is visible, and then
                    // the badge is hidden.
                    if (_rummyPlayingBinding.bottomuserstatusfrm.isVisible) {
                        if (_rummyPlayingBinding.bottomuserstatusfrm.animate() != null) {
                            _rummyPlayingBinding.bottomuserstatusfrm.clearAnimation();
                        }
                    }
                    _rummyPlayingBinding.bottomuserstatusfrm.hide()
                } else {
                    // The cards are redrawn and placed on screen right away, before the delayed
                    // flip.
                    _rummyPlayingVM.startReDrawUserCard();
                    setUserCardOnScreen(true)
                    // Timeline from the event: at 0 ms the cards are redrawn, at 400 ms the
                    // card-back flip starts, at 500 ms the badge is filled, and at 2000 ms the
                    // declare check runs.
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        isShowCardBackImg = true
                        _rummyPlayingVM.startCardPackFlipAnimation(isShowCardBackImg)

                    }, 400)

                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        // The icon is chosen by getPlayingStatusIcon from the same text that goes
                        // into the label.
                        _rummyPlayingBinding.ivUserStatusIcn.setBackgroundResource(getPlayingStatusIcon(statusText));
                        _rummyPlayingBinding.tvUserStatus.text = statusText;
                        // The winner view is checked again when the runnable fires, so a winner
                        // screen that appears during the 500 ms delay stops the badge from
                        // showing.
                        if (!_rummyPlayingBinding.winnerView.root.isVisible) {
                            // Brought to the front so the badge is drawn above the freshly redrawn
                            // cards.
                            _rummyPlayingBinding.bottomuserstatusfrm.bringToFront()
                            _rummyPlayingBinding.bottomuserstatusfrm.show()
                            _rummyPlayingBinding.bottomuserstatusfrm.setAnimation(anim)
                        }
                    }, 500)
                }

            }

        }

        // The other seats carry a plain status string, with no animation, no delay and no
        // winner-view check.
        _rummyPlayingVM.setLeftStartUserStatus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(uType);
                _rummyPlayingBinding.leftstartuserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftstartuserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                // The badge is hidden only if it is visible, so a seat that is already clear is
                // left alone.
                if (isShowStatus) {
                    if (_rummyPlayingBinding.leftstartuserfrm.userstatusfrm.isVisible) {
                        _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
                    }
                } else {
                    // The badge is shown first and then filled; the icon and the label both come
                    // from uType.
                    _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.show()
                    _rummyPlayingBinding.leftstartuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(uType));
                    _rummyPlayingBinding.leftstartuserfrm.tvuserstatus.text = uType;
                }
            }
        }
        // Same handling as the left-start seat. A change to the dimming or the badge logic has to
        // be repeated in each of these blocks.
        _rummyPlayingVM.setLeftUserStatus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(uType);
                _rummyPlayingBinding.leftuserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftuserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftuserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                if (isShowStatus) {
                    if (_rummyPlayingBinding.leftuserfrm.userstatusfrm.isVisible) {
                        _rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
                    }
                } else {
                    _rummyPlayingBinding.leftuserfrm.userstatusfrm.show()
                    _rummyPlayingBinding.leftuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(uType));
                    _rummyPlayingBinding.leftuserfrm.tvuserstatus.text = uType;
                }
            }
        }
        // The top seat follows the same dim-and-badge rule, using the views in its own frame.
        _rummyPlayingVM.setTopUserStatus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(uType);
                _rummyPlayingBinding.topuserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.topuserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f

                _rummyPlayingBinding.topuserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.topuserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                if (isShowStatus) {
                    if (_rummyPlayingBinding.topuserfrm.userstatusfrm.isVisible) {
                        _rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
                    }
                } else {
                    _rummyPlayingBinding.topuserfrm.userstatusfrm.show()
                    _rummyPlayingBinding.topuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(uType));
                    _rummyPlayingBinding.topuserfrm.tvuserstatus.text = uType;
                }
            }
        }
        // The right seat uses the same rule; its badge shows at once, without the bottom seat's
        // delays.
        _rummyPlayingVM.setRightUserStatus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(uType);
                _rummyPlayingBinding.rightuserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightuserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightuserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                if (isShowStatus) {
                    if (_rummyPlayingBinding.rightuserfrm.userstatusfrm.isVisible) {
                        _rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
                    }
                } else {
                    _rummyPlayingBinding.rightuserfrm.userstatusfrm.show()
                    _rummyPlayingBinding.rightuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(uType));
                    _rummyPlayingBinding.rightuserfrm.tvuserstatus.text = uType;
                }
            }
        }
        // The right-end seat is the last of the six streams and is handled exactly like the other
        // side seats.
        _rummyPlayingVM.setRightEndUserStatus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(uType);
                _rummyPlayingBinding.rightenduserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightenduserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightenduserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                if (isShowStatus) {
                    if (_rummyPlayingBinding.rightenduserfrm.userstatusfrm.isVisible) {
                        _rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
                    }
                } else {
                    _rummyPlayingBinding.rightenduserfrm.userstatusfrm.show()
                    _rummyPlayingBinding.rightenduserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(uType));
                    _rummyPlayingBinding.rightenduserfrm.tvuserstatus.text = uType;
                }
            }
        }
    }
}
