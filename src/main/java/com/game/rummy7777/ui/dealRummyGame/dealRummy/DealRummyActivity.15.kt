/*
 * Turns the view model's one-shot events into view changes for the opening phase of a deal: fading
 * in the do-not-deal and exit controls, writing the table id, flipping one card per seat,
 * animating the winning card and name, marking the dealer, and then clearing it all. Each observer
 * unwraps its event with contentIfNotHandledOrReturnNull and does nothing when that yields null.
 * Most events carry an Animation that is attached to views, while text such as the winner message
 * and the dealer seat is read from view model fields. observeInitGameState reads _rummyPlayingVM
 * as it registers, so the view model and binding must be assigned before it runs.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

/**
 * Deal rummy table screen; as a View.OnClickListener and IRummyPoolGameTypeCallback it can be
 * passed wherever those callbacks are expected.
 */
class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Every view touched below is reached through this binding; as a lateinit, reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    /**
     * Source of every LiveData observed here and of the seat indices and dealer index used to pick
     * a seat's views.
     */
    lateinit var _rummyPlayingVM: DealRummyViewModel
    /**
     * A third game id label, kept showing the same text as the header and winner view ids.
     */
    private lateinit var gInfoTvGameId: TextView

    // Wires the view model's initial game-state events to the card, dealer and header views.
    private fun observeInitGameState() {
        // Safely observe LiveData with lifecycle awareness
        _rummyPlayingVM.startDNDAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // Any leftover view Animation is cleared first so it does not keep transforming
                // the view while the property animator fades alpha to 1 over 200 ms.
                if (_rummyPlayingBinding.bottomContainer.containerDnd.animation != null)
                    _rummyPlayingBinding.bottomContainer.containerDnd.clearAnimation()
                // The control is enabled before the fade starts, so it is usable while it appears.
                isDoNotDealEnable(true)
                _rummyPlayingBinding.bottomContainer.containerDnd.animate().alpha(1f)
                    .setDuration(200)
            }
        }

        // Same clear, enable and fade sequence as the do-not-deal control, but with a 400 ms fade.
        _rummyPlayingVM.startExitBtnAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.headerContainer.icnTableExit.animation != null)
                    _rummyPlayingBinding.headerContainer.icnTableExit.clearAnimation()
                isLeaveTableEnable(true)
                _rummyPlayingBinding.headerContainer.icnTableExit.animate().alpha(1f)
                    .setDuration(400)
            }
        }

        _rummyPlayingVM.startOpenCardBtnAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The Animation carried by the event is attached only after the button root is
                // shown.
                _rummyPlayingBinding.btnOpenCards.root.show()
                _rummyPlayingBinding.btnOpenCards.root.animation = it
            }
        }

        _rummyPlayingVM.setTableId.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The event holds the game id, round and tie-breaker flag; for example "G1", 3,
                // false gives "G1 - Round 3", and "G1", 3, true gives "G1 - TieBreaker".
                val (gameId, round, isTieBreaker) = it
                // With an empty id all three labels get the placeholder string and the header
                // label is made invisible; the prize amount is left as it is.
                if (gameId.isEmpty()) {
                    gInfoTvGameId.text = getString(R.string._00000000)
                    _rummyPlayingBinding.headerContainer.tvgameid.text =
                        getString(R.string._00000000)
                    _rummyPlayingBinding.winnerView.tvgameid.text = getString(R.string._00000000)
                    _rummyPlayingBinding.headerContainer.tvgameid.inVisible()
                } else {
                    // The tie-breaker label never includes the round number.
                    if (isTieBreaker) {
                        gInfoTvGameId.text = gameId + " - TieBreaker"
                        _rummyPlayingBinding.winnerView.tvgameid.text =
                            gameId + " - TieBreaker"
                        _rummyPlayingBinding.headerContainer.tvgameid.text =
                            gameId + " - TieBreaker"
                    } else {
                        gInfoTvGameId.text = gameId + " - Round " + round
                        _rummyPlayingBinding.winnerView.tvgameid.text =
                            gameId + " - Round " + round
                        _rummyPlayingBinding.headerContainer.tvgameid.text =
                            gameId + " - Round " + round
                    }
                    // The header id and prize amount are shown only in the non-empty branch, and
                    // the id then fades to full alpha.
                    _rummyPlayingBinding.headerContainer.tvgameid.show()
                    _rummyPlayingBinding.headerContainer.tvPrizeAmount.show()
                    _rummyPlayingBinding.headerContainer.tvgameid.animate().alpha(1f)
                        .setDuration(200)
                }
            }
        }

        _rummyPlayingVM.getPositionForInitCardAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The centre card is shown, table card locations are gathered and the
                // opening-state animations are cleared, in that order.
                _rummyPlayingBinding.ivCenterDistributeCard.show()
                getAllCardLocationOnTable(false)
                clearInitGameStateAnimation()
            }
        }


        _rummyPlayingVM.startBottomUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The seat's card loses any leftover animation, is shown with the card back and
                // then flips to the face named by drawableCardName; setting the back first makes
                // the flip always start from the back.
                if (_rummyPlayingBinding.ivbottomuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivbottomuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivbottomuserinitcard.show()
                _rummyPlayingBinding.ivbottomuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivbottomuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
                // Only the bottom seat's flip calls finishCardDealingAnimation, so the end of
                // dealing is tied to this event alone.
                finishCardDealingAnimation()
            }
        }

        // The left-start seat follows the bottom seat's flip sequence but does not finish the
        // dealing.
        _rummyPlayingVM.startLeftStartUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivleftstartuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivleftstartuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivleftstartuserinitcard.show()
                _rummyPlayingBinding.ivleftstartuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivleftstartuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        // Left seat: the same flip sequence, without finishing the dealing.
        _rummyPlayingVM.startLeftUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivleftuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivleftuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivleftuserinitcard.show()
                _rummyPlayingBinding.ivleftuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivleftuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        // Top seat: the same flip sequence, without finishing the dealing.
        _rummyPlayingVM.startTopUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivtopuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivtopuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivtopuserinitcard.show()
                _rummyPlayingBinding.ivtopuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivtopuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        // Right seat: the same flip sequence, without finishing the dealing.
        _rummyPlayingVM.startRightUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivrightuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivrightuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivrightuserinitcard.show()
                _rummyPlayingBinding.ivrightuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivrightuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        // Right-end seat: the same flip sequence, without finishing the dealing.
        _rummyPlayingVM.startRightEndUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivrightenduserinitcard.animation != null) {
                    _rummyPlayingBinding.ivrightenduserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivrightenduserinitcard.show()
                _rummyPlayingBinding.ivrightenduserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivrightenduserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        // One Animation instance is attached to both the seat's card and ivDemoCard, so the two
        // views share its timing and transform.
        _rummyPlayingVM.bottomuserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivbottomuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        // Left-start winner: same pairing of the seat card with ivDemoCard.
        _rummyPlayingVM.leftstartuserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivleftstartuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        // Left winner: same pairing of the seat card with ivDemoCard.
        _rummyPlayingVM.leftuserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivleftuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        // Top winner: same pairing of the seat card with ivDemoCard.
        _rummyPlayingVM.topuserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivtopuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        // Right winner: same pairing of the seat card with ivDemoCard.
        _rummyPlayingVM.rightuserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivrightuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        // Right-end winner: same pairing of the seat card with ivDemoCard.
        _rummyPlayingVM.rightenduserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivrightenduserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }


        _rummyPlayingVM.showInitRoundWinnerNameAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The message comes from the view model field, not from the event, so
                // initGameWinnerMsg must be set before this event is posted or an older text is
                // shown.
                _rummyPlayingBinding.txCenterNotification.text = _rummyPlayingVM.initGameWinnerMsg
                _rummyPlayingBinding.txCenterNotification.animation = it
                _rummyPlayingBinding.txCenterNotification.show()
            }
        }

        _rummyPlayingVM.showDealerIconAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The dealer index is compared with the six seat indices in a fixed order, and the
                // first match gets the animated icon; if no seat matches, no icon is shown, and if
                // two seats share an index only the earlier branch runs.
                val dealerIndex = _rummyPlayingVM.dealerSeatIndex
                if (dealerIndex == _rummyPlayingVM.bottomUserSeatIndex) {
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.show()
                } else if (dealerIndex == _rummyPlayingVM.leftStartUserSeatIndex) {
                    _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.show()
                } else if (dealerIndex == _rummyPlayingVM.leftUserSeatIndex) {
                    _rummyPlayingBinding.leftuserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.leftuserfrm.ivDealerIcon.show()
                } else if (dealerIndex == _rummyPlayingVM.topUserSeatIndex) {
                    _rummyPlayingBinding.topuserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.topuserfrm.ivDealerIcon.show()
                } else if (dealerIndex == _rummyPlayingVM.rightUserSeatIndex) {
                    _rummyPlayingBinding.rightuserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.rightuserfrm.ivDealerIcon.show()
                } else if (dealerIndex == _rummyPlayingVM.rightEndUserSeatIndex) {
                    _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.show()
                }
            }
        }

        // The same exit animation goes to all six seat cards before they and ivDemoCard are made
        // invisible; the cleanup waits 250 ms so the animation can play before it is cleared.
        _rummyPlayingVM.hideAllUserInitCardAnim.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivbottomuserinitcard.animation = it
                _rummyPlayingBinding.ivleftstartuserinitcard.animation = it
                _rummyPlayingBinding.ivleftuserinitcard.animation = it
                _rummyPlayingBinding.ivtopuserinitcard.animation = it
                _rummyPlayingBinding.ivrightuserinitcard.animation = it
                _rummyPlayingBinding.ivrightenduserinitcard.animation = it
                _rummyPlayingBinding.ivbottomuserinitcard.inVisible()
                _rummyPlayingBinding.ivleftstartuserinitcard.inVisible()
                _rummyPlayingBinding.ivleftuserinitcard.inVisible()
                _rummyPlayingBinding.ivtopuserinitcard.inVisible()
                _rummyPlayingBinding.ivrightuserinitcard.inVisible()
                _rummyPlayingBinding.ivrightenduserinitcard.inVisible()
                _rummyPlayingBinding.ivDemoCard.inVisible()
                // The delayed clear runs on the main looper, the same thread that touches the
                // views in these observers.
                Handler(Looper.getMainLooper()).postDelayed({
                    clearInitGameStateAnimation()
                }, 250)
            }
        }

        _rummyPlayingVM.hideInitWinnerNameAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The hide animation is attached, the text is hidden, and after 400 ms any
                // animation still attached is cleared.
                _rummyPlayingBinding.txCenterNotification.animation = it
                _rummyPlayingBinding.txCenterNotification.hide()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (_rummyPlayingBinding.txCenterNotification.animation != null) {
                        _rummyPlayingBinding.txCenterNotification.clearAnimation()
                    }
                }, 400)
            }
        }

        _rummyPlayingVM.hideAllUserDealerIcon.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The event's content is not used; its arrival alone triggers hiding the dealer
                // icons.
                hideAllUserDealerIcon()
            }
        }

    }

}
