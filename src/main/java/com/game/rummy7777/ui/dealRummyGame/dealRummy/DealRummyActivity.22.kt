/*
 * Relays throw-card animation events from DealRummyViewModel to the card image views of each seat
 * at the table. Each event is read through getContentIfNotHandledOrReturnNull and acted on only
 * when that returns a non-null value. A seat's throw event paints that seat's image with the view
 * model's current throwCard, shows it and animates it. The finish event then paints the same card
 * onto the finish slot or the open deck and resets all five opponent seat images. Both lateinit
 * fields must be assigned before the observers are wired; otherwise the first access throws
 * UninitializedPropertyAccessException.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Must be assigned before observeThrowCardOnDeckAnimation runs, because every observer reads
     * its card views.
     */
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    /**
     * Source of all observed events and of throwCard, whose drawable name decides every card image
     * set here.
     */
    private lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * When non-null, the bottom-user throw animation plays on this view and the hand-array lookup
     * is skipped.
     */
    private var getSelectedCard: ImageView? = null
    /**
     * Indexed by the first value of the bottom-user event pairs, so those indices must lie within
     * the array.
     */
    private lateinit var ivMyCards: Array<ImageView>

    // Wires the LiveData observers that animate thrown cards for each seat and clears
    // the seat slots once a throw finishes.
    private fun observeThrowCardOnDeckAnimation() {

        // Event payload is a pair of hand index and animation for the bottom user's own throw.
        _rummyPlayingVM.startBottomUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let {
                    it.second.let { anim ->
                        getSelectedCard?.startAnimation(anim) ?: kotlin.run {
                            // A negative index means there is no hand card to locate, and the
                            // event does nothing.
                            if (it.first >= 0) {
                                // getLocationOnScreen fills [x, y] with the card's top-left corner
                                // on screen. A card drawn at 120, 900 gives [120, 900], which goes
                                // back to the view model to start the timeout auto-throw
                                // animation.
                                val throwCardLoc = IntArray(2)
                                ivMyCards.get(it.first)
                                    .getLocationOnScreen(throwCardLoc)

                                _rummyPlayingVM.startBottomUserTurnTimeOutAutoTCODAnimation(
                                    it.first,
                                    throwCardLoc
                                )
                            }
                        }
                    }
                }
            })

        // Plays the animation directly on the hand card at the given index with no bounds check,
        // so an index outside ivMyCards throws.
        _rummyPlayingVM.startBottomUserAutoThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->

                event.getContentIfNotHandledOrReturnNull()?.let {

                    ivMyCards.get(it.first).startAnimation(it.second)
                }
            })

        // The card face is read from throwCard when the event arrives, so the view model must set
        // throwCard before posting any seat event.
        _rummyPlayingVM.startLeftStartUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { anim ->
                    _rummyPlayingBinding.ivleftstartusercard.setBackgroundResource(
                        getDefaultCard(
                            _rummyPlayingVM.throwCard.getDrawableCardName()
                        )
                    )
                    // Made visible and brought to front so the moving card draws above
                    // neighbouring views for the whole animation.
                    _rummyPlayingBinding.ivleftstartusercard.visibility = View.VISIBLE
                    _rummyPlayingBinding.ivleftstartusercard.bringToFront()
                    _rummyPlayingBinding.ivleftstartusercard.startAnimation(anim)
                }
            })

        // Same sequence as the left-start seat, applied to the left seat's image.
        _rummyPlayingVM.startLeftUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { anim ->
                    _rummyPlayingBinding.ivleftusercard.setBackgroundResource(
                        getDefaultCard(
                            _rummyPlayingVM.throwCard.getDrawableCardName()
                        )
                    )
                    _rummyPlayingBinding.ivleftusercard.visibility = View.VISIBLE
                    _rummyPlayingBinding.ivleftusercard.bringToFront()
                    _rummyPlayingBinding.ivleftusercard.startAnimation(anim)
                }
            })

        // Same sequence, applied to the top seat's image.
        _rummyPlayingVM.startTopUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { anim ->
                    _rummyPlayingBinding.ivtopusercard.setBackgroundResource(
                        getDefaultCard(
                            _rummyPlayingVM.throwCard.getDrawableCardName()
                        )
                    )
                    _rummyPlayingBinding.ivtopusercard.visibility = View.VISIBLE
                    _rummyPlayingBinding.ivtopusercard.bringToFront()
                    _rummyPlayingBinding.ivtopusercard.startAnimation(anim)
                }
            })

        // Same sequence, applied to the right seat's image.
        _rummyPlayingVM.startRightUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { anim ->
                    _rummyPlayingBinding.ivrightusercard.setBackgroundResource(
                        getDefaultCard(
                            _rummyPlayingVM.throwCard.getDrawableCardName()
                        )
                    )
                    _rummyPlayingBinding.ivrightusercard.visibility = View.VISIBLE
                    _rummyPlayingBinding.ivrightusercard.bringToFront()
                    _rummyPlayingBinding.ivrightusercard.startAnimation(anim)
                }
            })

        // Same sequence, applied to the right-end seat's image.
        _rummyPlayingVM.startRightEndUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { anim ->
                    _rummyPlayingBinding.ivrightendusercard.setBackgroundResource(
                        getDefaultCard(
                            _rummyPlayingVM.throwCard.getDrawableCardName()
                        )
                    )
                    _rummyPlayingBinding.ivrightendusercard.visibility = View.VISIBLE
                    _rummyPlayingBinding.ivrightendusercard.bringToFront()
                    _rummyPlayingBinding.ivrightendusercard.startAnimation(anim)
                }
            })

        // The Boolean payload picks where the thrown card lands once its flight ends.
        _rummyPlayingVM.finishThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { isFinishSlot ->
                    val cardId =
                        getDefaultCard(_rummyPlayingVM.throwCard.getDrawableCardName())

                    // True paints the finish slot; false paints the open deck. Either way, the
                    // seat images are reset afterwards.
                    if (isFinishSlot) {
                        _rummyPlayingBinding.ivFinishSlotBg.setBackgroundResource(
                            cardId
                        )
                        // Clears any text on the finish slot so that only the card background
                        // shows.
                        _rummyPlayingBinding.ivFinishSlotBg.setText("")
                    } else {
                        _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(
                            cardId
                        )
                    }

                    // Only seats that have an attached animation are cleared, which stops any
                    // flight still in progress before the images are hidden.
                    if (_rummyPlayingBinding.ivleftstartusercard.animation != null) {
                        _rummyPlayingBinding.ivleftstartusercard.clearAnimation();
                    }
                    if (_rummyPlayingBinding.ivleftusercard.animation != null) {
                        _rummyPlayingBinding.ivleftusercard.clearAnimation();
                    }
                    if (_rummyPlayingBinding.ivtopusercard.animation != null) {
                        _rummyPlayingBinding.ivtopusercard.clearAnimation();
                    }
                    if (_rummyPlayingBinding.ivrightusercard.animation != null) {
                        _rummyPlayingBinding.ivrightusercard.clearAnimation();
                    }
                    if (_rummyPlayingBinding.ivrightendusercard.animation != null) {
                        _rummyPlayingBinding.ivrightendusercard.clearAnimation();
                    }

                    // Removing the background and hiding each seat image leaves every slot empty
                    // for the next throw, which sets its own background again.
                    _rummyPlayingBinding.ivleftstartusercard.setBackgroundResource(0)
                    _rummyPlayingBinding.ivleftstartusercard.inVisible()
                    _rummyPlayingBinding.ivleftusercard.setBackgroundResource(0)
                    _rummyPlayingBinding.ivleftusercard.inVisible()
                    _rummyPlayingBinding.ivtopusercard.setBackgroundResource(0)
                    _rummyPlayingBinding.ivtopusercard.inVisible()
                    _rummyPlayingBinding.ivrightusercard.setBackgroundResource(0)
                    _rummyPlayingBinding.ivrightusercard.inVisible()
                    _rummyPlayingBinding.ivrightendusercard.setBackgroundResource(0)
                    _rummyPlayingBinding.ivrightendusercard.inVisible()
                }
            })


    }

}
