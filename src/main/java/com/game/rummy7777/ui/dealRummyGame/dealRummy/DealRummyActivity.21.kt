/*
 * Drives the card pick and throw animations on the deal rummy table by observing the view model's
 * live data. A location event first writes the screen coordinates of the decks, the seat cards and
 * the selected card into the view model's arrays, and then asks the view model to start the
 * matching animation. Later events show the close or open pile animation card, attach the supplied
 * animation, and set the open pile's face. Finish events clear that card and hide it again.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import android.widget.ImageView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    private lateinit var _rummyPlayingVM: DealRummyViewModel
    /**
     * Holds the first element of the list returned by getSelectedCard(), so its position can be
     * measured. It is only assigned when that list is non-empty.
     */
    private lateinit var getSelectedCard: ImageView
    /**
     * Index 12 is read during location capture, so the array must hold at least 13 views or the
     * lookup throws.
     */
    private lateinit var ivMyCards: Array<ImageView>

    /**
     * Observes the card animation live data of the view model: stores the screen
     * positions of the decks and seats before an animation starts, and shows, animates
     * and hides the close-pile and open-pile animation cards.
     */
    private fun observeCloseAndOpenPileCardAnimation() {

        _rummyPlayingVM.getLoactionForCloseAndOpenPileCardAnim.observe(this) {
            // The block runs only when the call returns non-null. data.first carries a number
            // passed on as Int, and data.second names the source of the move.
            it.getContentIfNotHandledOrReturnNull()?.let { data ->
                _rummyPlayingBinding.ivCloseDeck.getLocationOnScreen(_rummyPlayingVM.closeDeckXY)
                _rummyPlayingBinding.ivOpenDeckBg.getLocationOnScreen(_rummyPlayingVM.openDeckXY)
                _rummyPlayingBinding.ivFinishSlotBg.getLocationOnScreen(_rummyPlayingVM.finishDeckXY)
                ivMyCards[12].getLocationOnScreen(_rummyPlayingVM.userLastCardXY)

                _rummyPlayingBinding.ivleftstartusercard.getLocationOnScreen(_rummyPlayingVM.leftStartUserCardXY)
                _rummyPlayingBinding.ivleftusercard.getLocationOnScreen(_rummyPlayingVM.leftUserCardXY)
                _rummyPlayingBinding.ivtopusercard.getLocationOnScreen(_rummyPlayingVM.topUserCardXY)
                _rummyPlayingBinding.ivrightusercard.getLocationOnScreen(_rummyPlayingVM.rightUserCardXY)
                _rummyPlayingBinding.ivrightendusercard.getLocationOnScreen(_rummyPlayingVM.rightEndUserCardXY)

                // When the list is empty, the field and selectedCardXY keep whatever they held
                // from an earlier event.
                if(getSelectedCard().size > 0){
                    getSelectedCard = getSelectedCard()[0]
                    getSelectedCard.getLocationOnScreen(_rummyPlayingVM.selectedCardXY)
                }

                // Throwing a card and finishing both use startThrowCardOnDeckAnimation and differ
                // only in the boolean. A source string not listed here starts no animation.
                when(data.second){
                    "isFromClosePile" -> _rummyPlayingVM.startPickFromClosePilAnimation(data.first.toInt())
                    "isFromOpenPile" -> _rummyPlayingVM.startPickFromOpenPilAnimation(data.first.toInt())
                    "isFromThrowCard" -> _rummyPlayingVM.startThrowCardOnDeckAnimation(data.first.toInt(),false)
                    "isFromFinishCard" -> _rummyPlayingVM.startThrowCardOnDeckAnimation(data.first.toInt(),true)
                }

            }
        }
        // anim.first is the animation to attach and anim.second is the seat index of the player
        // who picks.
        _rummyPlayingVM.pickFromClosePileAnim.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { anim ->
                _rummyPlayingBinding.ivCloseDeckAnimCard.show()
                _rummyPlayingBinding.ivCloseDeckAnimCard.bringToFront()
                _rummyPlayingBinding.ivCloseDeckAnimCard.setBackgroundResource(
                    if(anim.second == _rummyPlayingVM.bottomUserSeatIndex){
                        getDefaultCard(_rummyPlayingVM.closePileCard.drawableCardName)
                    } else
                        R.drawable.icn_card_back
                )
                // Any animation still attached is cleared first, so the new one does not run on
                // top of it.
                if (_rummyPlayingBinding.ivCloseDeckAnimCard.animation != null)
                    _rummyPlayingBinding.ivCloseDeckAnimCard.clearAnimation()
                _rummyPlayingBinding.ivCloseDeckAnimCard.setAnimation(anim.first)
            }
        }
        _rummyPlayingVM.finishPickFromClosePileAnim.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (_rummyPlayingBinding.ivCloseDeckAnimCard.animation != null)
                    _rummyPlayingBinding.ivCloseDeckAnimCard.clearAnimation()
                // A resource id of 0 removes the background, so no card image lingers on the
                // hidden view.
                _rummyPlayingBinding.ivCloseDeckAnimCard.setBackgroundResource(0)
                _rummyPlayingBinding.ivCloseDeckAnimCard.hide()
            }
        }
        // The open pile card is always visible, so its face is shown for every seat.
        _rummyPlayingVM.pickFromOpenPileAnim.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { anim ->
                _rummyPlayingBinding.ivOpenDeckAnimCard.show()
                _rummyPlayingBinding.ivOpenDeckAnimCard.bringToFront()
                _rummyPlayingBinding.ivOpenDeckAnimCard.setBackgroundResource(
                    getDefaultCard(
                        _rummyPlayingVM.openPileCard.drawableCardName,
                    )
                )
                if (_rummyPlayingBinding.ivOpenDeckAnimCard.animation != null)
                    _rummyPlayingBinding.ivOpenDeckAnimCard.clearAnimation()
                _rummyPlayingBinding.ivOpenDeckAnimCard.setAnimation(anim)
            }
        }
        _rummyPlayingVM.setPreviousCardImgInOpenPile.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(
                    getDefaultCard(data.drawableCardName)
                )
            }
        }
        // Resets the open pile slot to the empty deck background.
        _rummyPlayingVM.setTransparentImgInOpenPile.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
            }
        }
        // Mirrors the close pile finish handling for the open pile animation card.
        _rummyPlayingVM.finishPickFromOpenPileAnim.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (_rummyPlayingBinding.ivOpenDeckAnimCard.animation != null)
                    _rummyPlayingBinding.ivOpenDeckAnimCard.clearAnimation()
                _rummyPlayingBinding.ivOpenDeckAnimCard.setBackgroundResource(0)
                _rummyPlayingBinding.ivOpenDeckAnimCard.hide()
            }
        }

    }


}
