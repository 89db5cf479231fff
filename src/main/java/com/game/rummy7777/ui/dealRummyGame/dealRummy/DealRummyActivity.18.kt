/*
 * Turns the dealing phase's one-shot view model events into changes on the deal rummy table. The
 * changes show, hide or raise card, deck, joker, label and button views and attach the
 * AnimationSet each event carries. Each observer acts only when getContentIfNotHandledOrReturnNull
 * returns a payload, so a null result leaves the views untouched. The binding, view model and
 * ivMyCards are lateinit, so all three must be assigned before observeCardDialingAnimation runs.
 * Otherwise the first access throws UninitializedPropertyAccessException.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import android.widget.ImageView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    // variables
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    /**
     * Source of every LiveData observed below; observers are bound to this activity's lifecycle
     * through observe(this).
     */
    lateinit var _rummyPlayingVM: DealRummyViewModel
    /**
     * The bottom player's card slots, indexed by positions from view model events; a position
     * outside the array throws ArrayIndexOutOfBoundsException.
     */
    private lateinit var ivMyCards: Array<ImageView>

    // Wires view model events to the dealing, deck, joker and button animations on the table
    private fun observeCardDialingAnimation() {
        // Makes the center deal card visible first, then hands the payload to
        // getAllCardLocationOnTable.
        _rummyPlayingVM.getPositionForDistributeCardAnimation.observe(this) { isFromCardDealing ->
            isFromCardDealing.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.ivCenterDistributeCard.show()
                getAllCardLocationOnTable(it)
            }
        }

        // The bottom seat's start and per-card events drive the same view, so the newer set
        // replaces the older one; unlike the other seats, no clearAnimation runs first.
        _rummyPlayingVM.startBottomUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivBottomUserDealingCard.bringToFront()
                _rummyPlayingBinding.ivBottomUserDealingCard.animation = animationSet
            }
        }

        _rummyPlayingVM.startBottomUserEachCardDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivBottomUserDealingCard.bringToFront()
                _rummyPlayingBinding.ivBottomUserDealingCard.animation = animationSet
            }
        }

        // The payload is a slot index; for example, position 3 makes ivMyCards[3] visible showing
        // the card back.
        _rummyPlayingVM.setBottomUserCardBackSideWhileDealing.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { position ->
                ivMyCards[position].show()
                ivMyCards[position].setImageResource(R.drawable.icn_card_back)
            }
        }

        _rummyPlayingVM.startLeftStartUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivLeftStartUserDealingCard.bringToFront()
                // Clearing first stops any animation still attached from the previous deal to this
                // seat before the new set is assigned; the same pattern repeats for the other four
                // seats.
                if (_rummyPlayingBinding.ivLeftStartUserDealingCard.animation != null) _rummyPlayingBinding.ivLeftStartUserDealingCard.clearAnimation()
                _rummyPlayingBinding.ivLeftStartUserDealingCard.animation = animationSet
            }
        }

        _rummyPlayingVM.startLeftUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivLeftUserDealingCard.bringToFront()
                if (_rummyPlayingBinding.ivLeftUserDealingCard.animation != null) _rummyPlayingBinding.ivLeftUserDealingCard.clearAnimation()
                _rummyPlayingBinding.ivLeftUserDealingCard.animation = animationSet
            }
        }

        _rummyPlayingVM.startTopUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivTopUserDealingCard.bringToFront()
                if (_rummyPlayingBinding.ivTopUserDealingCard.animation != null) _rummyPlayingBinding.ivTopUserDealingCard.clearAnimation()
                _rummyPlayingBinding.ivTopUserDealingCard.animation = animationSet
            }
        }

        _rummyPlayingVM.startRightUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivRightUserDealingCard.bringToFront()
                if (_rummyPlayingBinding.ivRightUserDealingCard.animation != null) _rummyPlayingBinding.ivRightUserDealingCard.clearAnimation()
                _rummyPlayingBinding.ivRightUserDealingCard.animation = animationSet
            }
        }

        _rummyPlayingVM.startRightEndUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivRightEndUserDealingCard.bringToFront()
                if (_rummyPlayingBinding.ivRightEndUserDealingCard.animation != null) _rummyPlayingBinding.ivRightEndUserDealingCard.clearAnimation()
                _rummyPlayingBinding.ivRightEndUserDealingCard.animation = animationSet
            }
        }

        // The clear event has no payload that matters; its arrival alone ends dealing through
        // finishCardDealingAnimation.
        _rummyPlayingVM.clearDealingAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { finishCardDealingAnimation() }
        }

        // Skips the animations and puts the center area straight into its final state. The joker
        // image goes on both the table and the winner view, the deck images and labels are shown,
        // and the show slot gets its text.
        _rummyPlayingVM.isDirectSetAllCenterCardBg.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { itemCard ->
                _rummyPlayingBinding.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                _rummyPlayingBinding.winnerView.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                _rummyPlayingBinding.ivJokerCard.show()
                _rummyPlayingBinding.ivJokerFace.show()
                _rummyPlayingBinding.ivCloseDeck.show()
                _rummyPlayingBinding.tvCloseDeck.show()
                _rummyPlayingBinding.tvOpenDeck.show()
                _rummyPlayingBinding.ivOpenDeckBg.show()
                _rummyPlayingBinding.ivFinishSlotBg.text = getString(R.string.show_here)
                _rummyPlayingBinding.ivFinishSlotBg.show()
            }
        }

        // True shows and raises the center card, false hides it through setVisibleIfTrue; either
        // way any running animation on it is cleared.
        _rummyPlayingVM.clearCenterCardAnimationOrIsShow.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { enableDisable ->
                _rummyPlayingBinding.ivCenterDistributeCard.setVisibleIfTrue { enableDisable }
                if (enableDisable) _rummyPlayingBinding.ivCenterDistributeCard.bringToFront()
                if (_rummyPlayingBinding.ivCenterDistributeCard.animation != null) _rummyPlayingBinding.ivCenterDistributeCard.clearAnimation()
            }
        }

        _rummyPlayingVM.startBottomUserCardFlipAnimation.observe(this) {
            // The payload destructures into slot, card and flag; a true flag flips the slot to the
            // card back, and a false flag flips it to the card's face.
            it.getContentIfNotHandledOrReturnNull()?.let { (position, itemCard, isShowFlipAnimation) ->
                startFlipCardAnimation(ivMyCards[position], if (isShowFlipAnimation) R.drawable.icn_card_back else getDefaultCard(itemCard.drawableCardName))
            }
        }

        // The center deal card and closed deck are hidden so only the raised bunch view is seen
        // while its set plays.
        _rummyPlayingVM.startCloseDecakCardAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivCenterDistributeCard.inVisible()
                _rummyPlayingBinding.ivCloseDeck.inVisible()
                _rummyPlayingBinding.ivCenterBunchCard.bringToFront()
                _rummyPlayingBinding.ivCenterBunchCard.animation = animationSet
            }
        }

        // Ends the bunch animation by hiding both center views and restoring the closed deck with
        // its fixed background.
        _rummyPlayingVM.finishCloseDecakCardAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.ivCenterDistributeCard.hide()
                _rummyPlayingBinding.ivCenterBunchCard.hide()
                _rummyPlayingBinding.ivCloseDeck.show()
                _rummyPlayingBinding.ivCloseDeck.setBackgroundResource(R.drawable.ic_closed_deck)
            }
        }

        // Each deck label is made visible before its set is attached, so the animation plays on a
        // shown view.
        _rummyPlayingVM.closeDeckTagAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.tvCloseDeck.show()
                _rummyPlayingBinding.tvCloseDeck.animation = animationSet
            }
        }

        // Same show-then-attach order for the open deck background.
        _rummyPlayingVM.startOpenDeckBgAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivOpenDeckBg.show()
                _rummyPlayingBinding.ivOpenDeckBg.animation = animationSet
            }
        }

        _rummyPlayingVM.openDeckTagAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.tvOpenDeck.show()
                _rummyPlayingBinding.tvOpenDeck.animation = animationSet
            }
        }

        _rummyPlayingVM.startFinishDeckBgAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivFinishSlotBg.text = getString(R.string.show_here)
                _rummyPlayingBinding.ivFinishSlotBg.show()
                _rummyPlayingBinding.ivFinishSlotBg.animation = animationSet
            }
        }

        // The event is only consumed; no view is touched
        _rummyPlayingVM.finishDeckTagAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }

        // Unlike the direct setup, the joker card is read from the view model when the event
        // arrives, via getItemCard(jokerCard). jokerCard must therefore already hold the dealt
        // joker.
        _rummyPlayingVM.startJokerCardAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                val itemCard = _rummyPlayingVM.getItemCard(_rummyPlayingVM.jokerCard)
                _rummyPlayingBinding.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                // The winner view's joker is updated together with the table's, so both show the
                // same card.
                _rummyPlayingBinding.winnerView.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                _rummyPlayingBinding.ivJokerCard.show()
                _rummyPlayingBinding.ivJokerCard.animation = animationSet
            }
        }

        // The face overlay is shown and animated on its own event, separately from the joker card
        // image.
        _rummyPlayingVM.startJokerFaceAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivJokerFace.show()
                _rummyPlayingBinding.ivJokerFace.animation = animationSet
            }
        }

        // The button is made visible through isSortBtnVisible before the set is attached,
        // mirroring the deck labels.
        _rummyPlayingVM.startSortBtnAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                isSortBtnVisible(true)
                _rummyPlayingBinding.bottomContainer.btnSort.animation = animationSet
            }
        }

        // Toggles sort visibility without animation, using the event's boolean as is.
        _rummyPlayingVM.showSortButton.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { isShow ->
                isSortBtnVisible(isShow)
            }
        }

        // Shows the drop button through isDropBtnVisible before its set is attached, the same
        // order as the sort button.
        _rummyPlayingVM.startDropBtnAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                isDropBtnVisible(true)
                // This is the last dealing-phase event wired here; nothing after it clears the
                // drop button's animation.
                _rummyPlayingBinding.bottomContainer.btnDrop.animation = animationSet
            }
        }
    }

}
