/*
 * Plays the card-throw animations for each seat at a pool rummy table by observing one-shot events
 * from PoolRummyViewModel and applying them to views in ActivityRummyPoolBinding. Each event is
 * read through getContentIfNotHandledOrReturnNull, so a value delivered again does nothing.
 * Opponent seats show the ViewModel's current throwCard on their own card view and animate it. The
 * finish event then puts that same card on the finish slot or the open deck and resets every seat
 * view. The binding, ViewModel and ivMyCards are lateinit and must be assigned before any observer
 * fires.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import android.widget.ImageView
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity
    : BaseActivity()
    , IRummyPoolGameTypeCallback
    , View.OnClickListener {

    // Binding for the pool table layout, holding every seat card view, the finish slot and the
    // open deck background used below.
    private lateinit var _rummyPlayingBinding : ActivityRummyPoolBinding
    // Source of the animation events and of throwCard, whose drawableCardName picks the image for
    // every seat and for the deck.
    private lateinit var _rummyPlayingVM : PoolRummyViewModel

    // Card view the player has picked; once it is initialized, the bottom seat's throw animates
    // this view instead of a view from ivMyCards.
    private lateinit var getSelectedCard : ImageView

    // The player's hand views, indexed by the selection position carried in the bottom-seat
    // events.
    private lateinit var ivMyCards: Array<ImageView>

    // Animates cards thrown onto the deck from each seat, then shows the thrown card
    // on the finish slot or open deck and resets the seat card views.
    private fun observeThrowCardOnDeckAnimation() {
        _rummyPlayingVM.startBottomUserThrowCardAnim.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { (myCardSelectionPos, animation) ->
                if (::getSelectedCard.isInitialized) {
                    getSelectedCard.startAnimation(animation)
                } else if (myCardSelectionPos >= 0) {
                    // getLocationOnScreen fills index 0 with x and index 1 with y, in screen
                    // pixels.
                    val location = IntArray(2)
                    ivMyCards[myCardSelectionPos].getLocationOnScreen(location)
                    _rummyPlayingVM.startBottomUserTurnTimeOutAutoTCODAnimation(myCardSelectionPos, location)
                }

            }
        }
        // The position is used directly as an index here, so it must lie within ivMyCards.
        _rummyPlayingVM.startBottomUserAutoThrowCardAnim.observe(this) { data->
            data.getContentIfNotHandledOrReturnNull()?.let { (myCardSelectionPos, animation) ->
                ivMyCards[myCardSelectionPos].startAnimation(animation)
            }
        }
        _rummyPlayingVM.startLeftStartUserThrowCardAnim.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivleftstartusercard.apply {
                    // The image is set before the view is shown, and bringToFront makes the moving
                    // card draw above neighbouring views; the next four seats repeat these same
                    // steps.
                    setBackgroundResource(getDefaultCard(_rummyPlayingVM.throwCard.drawableCardName))
                    visibility = View.VISIBLE
                    bringToFront()
                    startAnimation(animation)
                }
            }
        }

        _rummyPlayingVM.startLeftUserThrowCardAnim.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivleftusercard.apply {
                    setBackgroundResource(getDefaultCard(_rummyPlayingVM.throwCard.drawableCardName))
                    visibility = View.VISIBLE
                    bringToFront()
                    startAnimation(animation)
                }
            }
        }

        _rummyPlayingVM.startTopUserThrowCardAnim.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivtopusercard.apply {
                    setBackgroundResource(getDefaultCard(_rummyPlayingVM.throwCard.drawableCardName))
                    visibility = View.VISIBLE
                    bringToFront()
                    startAnimation(animation)
                }
            }

        }

        _rummyPlayingVM.startRightUserThrowCardAnim.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivrightusercard.apply {
                    setBackgroundResource(getDefaultCard(_rummyPlayingVM.throwCard.drawableCardName))
                    visibility = View.VISIBLE
                    bringToFront()
                    startAnimation(animation)
                }
            }
        }

        _rummyPlayingVM.startRightEndUserThrowCardAnim.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivrightendusercard.apply {
                    setBackgroundResource(getDefaultCard(_rummyPlayingVM.throwCard.drawableCardName))
                    visibility = View.VISIBLE
                    bringToFront()
                    startAnimation(animation)
                }
            }
        }

        // The event carries a Boolean that chooses where the thrown card lands.
        _rummyPlayingVM.finishThrowCardAnim.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { finishSlotAvailable ->
                val cardName: String = _rummyPlayingVM.throwCard.drawableCardName
                val defaultCardDrawable = getDefaultCard(cardName)
                // For example, true puts the card image on the finish slot and clears its text,
                // while false puts it on the open deck instead.
                if (finishSlotAvailable) {
                    _rummyPlayingBinding
                        .ivFinishSlotBg
                        .apply {
                            setBackgroundResource(defaultCardDrawable)
                            text = ""
                        }
                } else {
                    _rummyPlayingBinding.ivOpenDeckBg
                        .setBackgroundResource(defaultCardDrawable)
                }
                // Animations are cleared before the views are hidden, so an animation still
                // attached cannot keep drawing the card after the reset.
                if (_rummyPlayingBinding.ivleftstartusercard.animation != null) {
                    _rummyPlayingBinding.ivleftstartusercard.clearAnimation()
                }

                if (_rummyPlayingBinding.ivleftusercard.animation != null) {
                    _rummyPlayingBinding.ivleftusercard.clearAnimation()
                }

                if (_rummyPlayingBinding.ivtopusercard.animation != null) {
                    _rummyPlayingBinding.ivtopusercard.clearAnimation()
                }

                if (_rummyPlayingBinding.ivrightusercard.animation != null) {
                    _rummyPlayingBinding.ivrightusercard.clearAnimation()
                }

                if (_rummyPlayingBinding.ivrightendusercard.animation != null) {
                    _rummyPlayingBinding.ivrightendusercard.clearAnimation()
                }
                // Background resource 0 removes the card image, so the next throw from this seat
                // starts from an empty view.
                _rummyPlayingBinding.ivleftstartusercard.apply {
                    setBackgroundResource(0)
                    inVisible()
                }

                _rummyPlayingBinding.ivleftusercard.apply {
                    setBackgroundResource(0)
                    inVisible()
                }
                _rummyPlayingBinding.ivtopusercard.apply {
                    setBackgroundResource(0)
                    inVisible()
                }
                _rummyPlayingBinding.ivrightusercard.apply {
                    setBackgroundResource(0)
                    inVisible()
                }
                // All five opponent seats are reset on every finish event, whichever seat threw.
                _rummyPlayingBinding.ivrightendusercard.apply {
                    setBackgroundResource(0)
                    inVisible()
                }
            }
        }
    }
}
