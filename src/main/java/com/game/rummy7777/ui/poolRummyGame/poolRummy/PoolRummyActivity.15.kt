/*
 * Turns view-model events into table animations for a pool rummy screen: the activity holds a view
 * binding and a PoolRummyViewModel, and observeInitGameState registers one LiveData observer per
 * event. Each observer unwraps its event through contentIfNotHandledOrReturnNull and acts only
 * when that yields a non-null value. The events walk the pre-deal sequence: the do-not-deal and
 * exit buttons fade in, the table id and round are shown, each seat flips a card, the winning
 * seat's card is animated, the dealer icon appears, and then cards, winner text and dealer icons
 * are hidden again. The binding, view model and gInfoTvGameId must all be assigned before
 * observeInitGameState runs, since every observer reads them. Observers are bound to this
 * activity's lifecycle, so events only reach views while it is at least started.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(),
    IRummyPoolGameTypeCallback, View.OnClickListener{

    //Room Layout Binding
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding

    //ViewModel
    lateinit var _rummyPlayingVM: PoolRummyViewModel

    /**
     * Written by the table id observer alongside the header and winner views, so it must be
     * assigned before the first setTableId event arrives.
     */
    private lateinit var gInfoTvGameId: TextView

    /**
     * Add observer for change in live data event
     */
    private fun observeInitGameState() {
        //Show DND Button
        _rummyPlayingVM.startDNDAnimation.observe(this@PoolRummyActivity) {
            // Any view Animation still attached is cleared first, so a leftover Animation does not
            // act on the view while animate() fades its alpha to 1.
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.bottomContainer.containerDnd.animation != null) _rummyPlayingBinding.bottomContainer.containerDnd.clearAnimation()
                isDoNotDealEnable(true)
                // The ViewPropertyAnimator starts on its own; setting duration is the last call,
                // giving a 200 ms fade from whatever alpha the view has now. If alpha is already 1
                // nothing visibly changes.
                _rummyPlayingBinding.bottomContainer.containerDnd.animate().alpha(1f).duration =
                    200
            }
        }

        //Show Exit Button
        _rummyPlayingVM.startExitBtnAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.headerContainer.icnTableExit.animation != null) _rummyPlayingBinding.headerContainer.icnTableExit.clearAnimation()
                isLeaveTableEnable(true)
                // Same pattern as the do-not-deal button, but the exit icon fades over 400 ms.
                _rummyPlayingBinding.headerContainer.icnTableExit.animate().alpha(1f).duration =
                    400
            }
        }

        //Show Open Card Button
        _rummyPlayingVM.startOpenCardBtnAnimation.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The view-model supplies the Animation object itself; the activity only makes the
                // button visible and attaches that Animation to it.
                _rummyPlayingBinding.btnOpenCards.root.show()
                _rummyPlayingBinding.btnOpenCards.root.animation = it
            }
        }

        //Set table Id
        _rummyPlayingVM.setTableId.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The payload is a pair of game id text and round; for example ("5821", 2)
                // produces "5821 - Round 2" in all three views.
                val currentRound = it.second
                // With an empty id all three views get the placeholder string resource and the
                // header id is hidden with inVisible; the prize amount view is left as it was.
                if (it.first.isEmpty()) {
                    gInfoTvGameId.text = getString(R.string._00000000)
                    _rummyPlayingBinding.headerContainer.tvgameid.text =
                        getString(R.string._00000000)
                    _rummyPlayingBinding.winnerView.tvgameid.text =
                        getString(R.string._00000000)
                    _rummyPlayingBinding.headerContainer.tvgameid.inVisible()
                } else {
                    // A non-empty id shows both header views before the text is set, then fades
                    // the header id in over 200 ms.
                    _rummyPlayingBinding.headerContainer.tvgameid.show()
                    _rummyPlayingBinding.headerContainer.tvPrizeAmount.show()
                    gInfoTvGameId.text = "${it.first} - Round $currentRound"
                    _rummyPlayingBinding.winnerView.tvgameid.text =
                        "${it.first} - Round $currentRound"
                    _rummyPlayingBinding.headerContainer.tvgameid.text =
                        "${it.first} - Round $currentRound"
                    _rummyPlayingBinding.headerContainer.tvgameid.animate().alpha(1f).duration =
                        200
                }
            }
        }

        //Show All Dealt Card on Center Table
        _rummyPlayingVM.getPositionForInitCardAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The center dealing card is shown first, then card positions are collected with
                // false, and only then is the init-state animation cleared.
                _rummyPlayingBinding.ivCenterDistributeCard.show()
                getAllCardLocationOnTable(false)
                clearInitGameStateAnimation()
            }
        }

        //*************** Init game state animation
        //Bottom user's flip card animation
        _rummyPlayingVM.startBottomUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivbottomuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivbottomuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivbottomuserinitcard.show()
                // The card back is set before the flip starts, so the flip begins from the back
                // face and ends on the drawable chosen by getDefaultCard.
                _rummyPlayingBinding.ivbottomuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivbottomuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
                // Only the bottom seat's flip event calls finishCardDealingAnimation; the other
                // five seats just flip their card.
                finishCardDealingAnimation()
            }
        }

        //Left start user's flip card animation
        _rummyPlayingVM.startLeftStartUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // Each of the other seats repeats the bottom seat's steps on its own init card
                // view: clear any attached Animation, show, set the card back, then flip.
                if (_rummyPlayingBinding.ivleftstartuserinitcard.animation != null) _rummyPlayingBinding.ivleftstartuserinitcard.clearAnimation()
                _rummyPlayingBinding.ivleftstartuserinitcard.show()
                _rummyPlayingBinding.ivleftstartuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivleftstartuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        //Left user's flip card Animation
        _rummyPlayingVM.startLeftUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivleftuserinitcard.animation != null) _rummyPlayingBinding.ivleftuserinitcard.clearAnimation()
                _rummyPlayingBinding.ivleftuserinitcard.show()
                _rummyPlayingBinding.ivleftuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivleftuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        //Top user's flip card Animation
        _rummyPlayingVM.startTopUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivtopuserinitcard.animation != null) _rummyPlayingBinding.ivtopuserinitcard.clearAnimation()
                _rummyPlayingBinding.ivtopuserinitcard.show()
                _rummyPlayingBinding.ivtopuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivtopuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        //Right user's flip card Animation
        _rummyPlayingVM.startRightUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivrightuserinitcard.animation != null) _rummyPlayingBinding.ivrightuserinitcard.clearAnimation()
                _rummyPlayingBinding.ivrightuserinitcard.show()
                _rummyPlayingBinding.ivrightuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivrightuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        /** Right end user flip card animation */
        _rummyPlayingVM.startRightEndUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivrightenduserinitcard.animation != null) _rummyPlayingBinding.ivrightenduserinitcard.clearAnimation()
                _rummyPlayingBinding.ivrightenduserinitcard.show()
                _rummyPlayingBinding.ivrightenduserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivrightenduserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        //Bottom user's winner init animation
        _rummyPlayingVM.bottomuserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The same Animation instance goes to the seat's card and to ivDemoCard, so both
                // run the same motion; ivDemoCard is shared by all six winner events, so a later
                // event replaces its Animation.
                _rummyPlayingBinding.ivbottomuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Left start user's winner init animation
        _rummyPlayingVM.leftstartuserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivleftstartuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Left user's winner init animation
        _rummyPlayingVM.leftuserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivleftuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Top user's winner init animation
        _rummyPlayingVM.topuserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivtopuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Right user's winner init animation
        _rummyPlayingVM.rightuserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivrightuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Right end user's winner init animation
        _rummyPlayingVM.rightenduserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivrightenduserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Show init game round winner name animation
        _rummyPlayingVM.showInitRoundWinnerNameAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The message is read from the view-model at event time rather than from the
                // payload, so initGameWinnerMsg must be set before the event is posted.
                _rummyPlayingBinding.txCenterNotification.text =
                    _rummyPlayingVM.initGameWinnerMsg
                _rummyPlayingBinding.txCenterNotification.animation = it
                _rummyPlayingBinding.txCenterNotification.show()
            }
        }

        //Show dealer icon
        _rummyPlayingVM.showDealerIconAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The dealer index is compared with each seat index in turn; the first match gets
                // the Animation and a visible icon. If no seat matches, no icon is shown.
                val dealerSeatIndex = _rummyPlayingVM.dealerSeatIndex
                if (dealerSeatIndex == _rummyPlayingVM.bottomUserSeatIndex) {
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.animation =
                        it
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.show()
                } else if (dealerSeatIndex == _rummyPlayingVM.leftStartUserSeatIndex) {
                    _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.animation = it
                    _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.show()
                } else if (dealerSeatIndex == _rummyPlayingVM.leftUserSeatIndex) {
                    _rummyPlayingBinding.leftuserfrm.ivDealerIcon.animation = it
                    _rummyPlayingBinding.leftuserfrm.ivDealerIcon.show()
                } else if (dealerSeatIndex == _rummyPlayingVM.topUserSeatIndex) {
                    _rummyPlayingBinding.topuserfrm.ivDealerIcon.animation = it
                    _rummyPlayingBinding.topuserfrm.ivDealerIcon.show()
                } else if (dealerSeatIndex == _rummyPlayingVM.rightUserSeatIndex) {
                    _rummyPlayingBinding.rightuserfrm.ivDealerIcon.animation = it
                    _rummyPlayingBinding.rightuserfrm.ivDealerIcon.show()
                } else if (dealerSeatIndex == _rummyPlayingVM.rightEndUserSeatIndex) {
                    _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.animation = it
                    _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.show()
                }
            }
        }

        //Hide all user init card animation
        _rummyPlayingVM.hideAllUserInitCardAnim.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // All six init cards and ivDemoCard get the same hide Animation and are made
                // inVisible in the same pass.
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
                // After 250 ms the init-state animation is cleared on the main thread, giving the
                // hide Animation time to play before it is removed.
                Handler(Looper.getMainLooper()).postDelayed({
                    clearInitGameStateAnimation()
                }, 250)
            }
        }

        //Hide init game winner's name animation
        _rummyPlayingVM.hideInitWinnerNameAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The hide Animation is attached before hide is called, and 400 ms later it is
                // cleared only if one is still attached.
                _rummyPlayingBinding.txCenterNotification.animation = it
                _rummyPlayingBinding.txCenterNotification.hide()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (_rummyPlayingBinding.txCenterNotification.animation != null) {
                        _rummyPlayingBinding.txCenterNotification.clearAnimation()
                    }
                }, 400)
            }
        }

        //Hide All User's Dealer Icon
        _rummyPlayingVM.hideAllUserDealerIcon.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The qualified call runs the activity's own hideAllUserDealerIcon, not the
                // LiveData of the same name; the event payload is ignored.
                this@PoolRummyActivity.hideAllUserDealerIcon()
            }
        }
    }


}
