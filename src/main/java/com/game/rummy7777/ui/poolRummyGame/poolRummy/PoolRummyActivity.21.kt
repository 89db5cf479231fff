/*
 * Turns animation events from the pool rummy view model into changes on the table's card views.
 * When the view model asks for positions, the screen coordinates of the decks, seats and cards are
 * written into the view model's own IntArrays, and then it is told which pick or throw animation
 * to run. Later events hand back a ready Animation for a temporary card view, which is shown with
 * the right face and then cleared and hidden on the matching finish event. Each event is consumed
 * through getContentIfNotHandledOrReturnNull, and a null result skips the handler.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import android.widget.ImageView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * The lateinit fields must be assigned before the observers are registered, or Kotlin throws
     * UninitializedPropertyAccessException on first access.
     */
    private lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    private lateinit var _rummyPlayingVM: PoolRummyViewModel
    private lateinit var getSelectedCard: ImageView
    /**
     * Must hold at least 13 views, because index 12 is read for the user's last card position.
     */
    private lateinit var ivMyCards: Array<ImageView>

    /**
     * Registers every observer for pile animations, so the view model can only start an animation
     * after this activity has written fresh coordinates into its arrays.
     */
    private fun observeCloseAndOpenPileCardAnimation() {
        // Capture the on-screen positions of the decks and seats before the view model starts an animation
        _rummyPlayingVM.getLoactionForCloseAndOpenPileCardAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                val viewId = data.first
                val flow = data.second
                // getLocationOnScreen fills the first two slots of each view model array with the
                // view's x and y in screen pixels.
                _rummyPlayingBinding.ivCloseDeck.getLocationOnScreen(_rummyPlayingVM.closeDeckXY)
                _rummyPlayingBinding.ivOpenDeckBg.getLocationOnScreen(_rummyPlayingVM.openDeckXY)
                _rummyPlayingBinding.ivFinishSlotBg.getLocationOnScreen(_rummyPlayingVM.finishDeckXY)
                // Index 12 is the thirteenth card slot, which is used as the landing spot for a
                // picked card.
                ivMyCards[12].getLocationOnScreen(_rummyPlayingVM.userLastCardXY)
                _rummyPlayingBinding.ivleftstartusercard.getLocationOnScreen(_rummyPlayingVM.leftStartUserCardXY)
                _rummyPlayingBinding.ivleftusercard.getLocationOnScreen(_rummyPlayingVM.leftUserCardXY)
                _rummyPlayingBinding.ivtopusercard.getLocationOnScreen(_rummyPlayingVM.topUserCardXY)
                _rummyPlayingBinding.ivrightusercard.getLocationOnScreen(_rummyPlayingVM.rightUserCardXY)
                _rummyPlayingBinding.ivrightendusercard.getLocationOnScreen(_rummyPlayingVM.rightEndUserCardXY)
                // Only the first selected card is measured. With no selection, selectedCardXY
                // keeps whatever it held before.
                if (selectedCard.size > 0) {
                    getSelectedCard = selectedCard[0]
                    getSelectedCard.getLocationOnScreen(_rummyPlayingVM.selectedCardXY)
                }
                // An unknown flow string matches no branch, so positions are captured but no
                // animation starts.
                when (flow) {
                    "isFromClosePile" -> _rummyPlayingVM.startPickFromClosePilAnimation(viewId)

                    "isFromOpenPile" -> _rummyPlayingVM.startPickFromOpenPilAnimation(viewId)

                    "isFromThrowCard" -> {
                        // The same routine handles a discard and a finish. The flag is true only
                        // for the finish flow.
                        _rummyPlayingVM.startThrowCardOnDeckAnimation(viewId, false)
                    }

                    "isFromFinishCard" ->
                        _rummyPlayingVM.startThrowCardOnDeckAnimation(viewId, true)
                }
            }
        }

        // The event pairs the Animation with the seat index of the player who is picking.
        _rummyPlayingVM.pickFromClosePileAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                val anim = data.first
                val id = data.second
                _rummyPlayingBinding.ivCloseDeckAnimCard.show()
                _rummyPlayingBinding.ivCloseDeckAnimCard.bringToFront()
                // Only the bottom (local) user sees the face of the card picked from the close pile
                val cardBackDrawable = if (id == _rummyPlayingVM.bottomUserSeatIndex)
                    getDefaultCard(_rummyPlayingVM.closePileCard.drawableCardName)
                else
                    R.drawable.icn_card_back
                _rummyPlayingBinding.ivCloseDeckAnimCard.setBackgroundResource(
                    cardBackDrawable
                )
                // A previous animation still attached to the view is stopped before the new one
                // replaces it.
                if (_rummyPlayingBinding.ivCloseDeckAnimCard.animation != null) {
                    _rummyPlayingBinding.ivCloseDeckAnimCard.clearAnimation()
                }
                _rummyPlayingBinding.ivCloseDeckAnimCard.animation = anim
            }
        }

        _rummyPlayingVM.finishPickFromClosePileAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                if (_rummyPlayingBinding.ivCloseDeckAnimCard.animation != null) {
                    _rummyPlayingBinding.ivCloseDeckAnimCard.clearAnimation()
                }
                // A resource id of 0 removes the card face, so the hidden view keeps no stale
                // image.
                _rummyPlayingBinding.ivCloseDeckAnimCard.setBackgroundResource(0)
                _rummyPlayingBinding.ivCloseDeckAnimCard.hide()
            }
        }

        // Unlike a close-pile pick, a card taken from the open pile is always shown face up,
        // because every player can already see it.
        _rummyPlayingVM.pickFromOpenPileAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                _rummyPlayingBinding.ivOpenDeckAnimCard.show()
                _rummyPlayingBinding.ivOpenDeckAnimCard.bringToFront()
                _rummyPlayingBinding.ivOpenDeckAnimCard.setBackgroundResource(
                    getDefaultCard(
                        _rummyPlayingVM.openPileCard.drawableCardName
                    )
                )
                if (_rummyPlayingBinding.ivOpenDeckAnimCard.animation != null) {
                    _rummyPlayingBinding.ivOpenDeckAnimCard.clearAnimation()
                }
                _rummyPlayingBinding.ivOpenDeckAnimCard.animation = data
            }
        }

        // Once the top card is lifted, the open deck shows the card that was beneath it.
        _rummyPlayingVM.setPreviousCardImgInOpenPile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(
                    getDefaultCard(
                        data.drawableCardName
                    )
                )
            }
        }

        _rummyPlayingVM.setTransparentImgInOpenPile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // Shows the empty-slot background when there is no card left to display on the
                // open pile.
                _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
            }
        }

        // Mirrors the close-pile finish handler for the open-pile animation view.
        _rummyPlayingVM.finishPickFromOpenPileAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                if (_rummyPlayingBinding.ivOpenDeckAnimCard.animation != null) {
                    _rummyPlayingBinding.ivOpenDeckAnimCard.clearAnimation()
                }
                _rummyPlayingBinding.ivOpenDeckAnimCard.setBackgroundResource(0)
                _rummyPlayingBinding.ivOpenDeckAnimCard.hide()
            }
        }
    }


}
