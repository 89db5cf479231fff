/*
 * Drives the pool rummy table's dealing and deck-setup visuals from view model events.
 * observeCardDialingAnimation subscribes to a series of view model streams with this activity as
 * lifecycle owner, and each callback acts only when getContentIfNotHandledOrReturnNull yields
 * non-null content. The binding, the view model and ivMyCards are shared by every callback and
 * must be assigned before the observers are registered. Most events carry an animation that is
 * attached to one table view, which is first brought to the front or made visible. Others carry a
 * card index, a card item or a flag.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import android.widget.ImageView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Every observer reads and changes views through this binding, so it must be set before
     * observeCardDialingAnimation runs, or any access throws UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    private lateinit var _rummyPlayingVM: PoolRummyViewModel
    /**
     * Slots for the bottom user's own cards, indexed by the positions that dealing and flip events
     * send. Any index outside the array throws.
     */
    private lateinit var ivMyCards: Array<ImageView>

        /**
         * Registers all observers in one pass with the activity as lifecycle owner, so callbacks
         * stop when the activity is destroyed. Each further call adds another full set of
         * observers.
         */
        private fun observeCardDialingAnimation() {
            _rummyPlayingVM.getPositionForDistributeCardAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { distributeCard ->
                    _rummyPlayingBinding.ivCenterDistributeCard.show()
                    // The center card is shown before the positions are worked out from the event,
                    // so it is visible when the deal starts from it.
                    getAllCardLocationOnTable(distributeCard)
                }
            }

            /*----Handle BottomUser Dealing Card-----------*/
            _rummyPlayingVM.startBottomUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivBottomUserDealingCard.bringToFront()
                    _rummyPlayingBinding.ivBottomUserDealingCard.setAnimation(animRes)
                }
            }

            // This uses the same view as the whole-hand dealing event above, so whichever event
            // arrives later replaces the animation on that card image.
            _rummyPlayingVM.startBottomUserEachCardDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivBottomUserDealingCard.bringToFront()
                    _rummyPlayingBinding.ivBottomUserDealingCard.setAnimation(animRes)
                }
            }

            _rummyPlayingVM.setBottomUserCardBackSideWhileDealing.observe(this) {
                // index picks the slot in ivMyCards that has just received a dealt card. That slot
                // is shown face down until a flip event reveals it.
                it.getContentIfNotHandledOrReturnNull()?.let { index ->
                    ivMyCards[index].show()
                    ivMyCards[index].setImageResource(R.drawable.icn_card_back)
                }
            }

            /*-------Handle LeftStartUser Dealing Card-----------*/
            _rummyPlayingVM.startLeftStartUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivLeftStartUserDealingCard.bringToFront()
                    // Any animation still attached from the previous card is cleared first, so the
                    // new card's animation starts fresh on the same view.
                    if (_rummyPlayingBinding.ivLeftStartUserDealingCard.animation != null) {
                        _rummyPlayingBinding.ivLeftStartUserDealingCard.clearAnimation()
                    }
                    _rummyPlayingBinding.ivLeftStartUserDealingCard.setAnimation(animRes)
                }
            }

            /*----- Handle LeftUser Dealing Card-----------*/
            _rummyPlayingVM.startLeftUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivLeftUserDealingCard.bringToFront()
                    if (_rummyPlayingBinding.ivLeftUserDealingCard.animation != null)
                        _rummyPlayingBinding.ivLeftUserDealingCard.clearAnimation()
                    _rummyPlayingBinding.ivLeftUserDealingCard.setAnimation(animRes)
                }
            }

            /*----Handle TopUser Dealing Card-----------*/
            _rummyPlayingVM.startTopUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivTopUserDealingCard.bringToFront()
                    if (_rummyPlayingBinding.ivTopUserDealingCard.animation != null)
                        _rummyPlayingBinding.ivTopUserDealingCard.clearAnimation()
                    _rummyPlayingBinding.ivTopUserDealingCard.setAnimation(animRes)
                }
            }

            /*----Handle RightUser Dealing Card-----------*/
            _rummyPlayingVM.startRightUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivRightUserDealingCard.bringToFront()
                    if (_rummyPlayingBinding.ivRightUserDealingCard.animation != null)
                        _rummyPlayingBinding.ivRightUserDealingCard.clearAnimation()
                    _rummyPlayingBinding.ivRightUserDealingCard.setAnimation(animRes)
                }
            }

            /*-------Handle RightEndUser Dealing Card-----------*/
            _rummyPlayingVM.startRightEndUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivRightEndUserDealingCard.bringToFront()
                    if (_rummyPlayingBinding.ivRightEndUserDealingCard.animation != null)
                        _rummyPlayingBinding.ivRightEndUserDealingCard.clearAnimation()
                    _rummyPlayingBinding.ivRightEndUserDealingCard.setAnimation(animRes)
                }
            }

            // The payload is ignored. Its arrival alone ends the dealing phase through
            // finishCardDealingAnimation.
            _rummyPlayingVM.clearDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let {
                    finishCardDealingAnimation()
                }
            }

            // Puts the table straight into its final set-up state without animation. It shows the
            // joker, the joker face, the close and open decks with their labels, and the finish
            // slot. These are the same views the staged events further down reveal one by one.
            _rummyPlayingVM.isDirectSetAllCenterCardBg.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { itemCard ->
                    _rummyPlayingBinding.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                    // The winner view's joker image is kept matching the table joker so the result
                    // screen shows the same card.
                    _rummyPlayingBinding.winnerView.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                    _rummyPlayingBinding.ivJokerCard.show()
                    _rummyPlayingBinding.ivJokerFace.show()
                    _rummyPlayingBinding.ivCloseDeck.show()
                    _rummyPlayingBinding.tvCloseDeck.show()
                    _rummyPlayingBinding.tvOpenDeck.show()
                    _rummyPlayingBinding.ivOpenDeckBg.show()
                    _rummyPlayingBinding.ivFinishSlotBg.setText(getString(R.string.show_here))
                    _rummyPlayingBinding.ivFinishSlotBg.show()
                }
            }

            // When isShow is false, the center card is hidden without being raised. In both cases
            // any attached animation is cleared.
            _rummyPlayingVM.clearCenterCardAnimationOrIsShow.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { isShow ->
                    _rummyPlayingBinding.ivCenterDistributeCard.setVisibleIfTrue { isShow }
                    if (isShow) _rummyPlayingBinding.ivCenterDistributeCard.bringToFront()
                    if (_rummyPlayingBinding.ivCenterDistributeCard.animation != null)
                        _rummyPlayingBinding.ivCenterDistributeCard.clearAnimation()
                }
            }

         _rummyPlayingVM.startBottomUserCardFlipAnimation.observe(this) {
             // The triple carries the slot index, the card item and a flag choosing the face. For
             // example, (3, card, true) flips slot 3 to the card back, while (3, card, false)
             // flips it to that card's face drawable.
             it.getContentIfNotHandledOrReturnNull()?.let { flipAnimModel ->
                 startFlipCardAnimation(
                     ivMyCards[flipAnimModel.first],
                     if (flipAnimModel.third) {
                         R.drawable.icn_card_back
                     } else {
                         getDefaultCard(flipAnimModel.second.drawableCardName)
                     }
                 )
             }
         }

         // The center card and the close deck are set invisible so only the moving bunch image is
         // seen during the animation.
         _rummyPlayingVM.startCloseDecakCardAnimation.observe(this) {
             it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                 _rummyPlayingBinding.ivCenterDistributeCard.inVisible()
                 _rummyPlayingBinding.ivCloseDeck.inVisible()
                 _rummyPlayingBinding.ivCenterBunchCard.bringToFront()
                 _rummyPlayingBinding.ivCenterBunchCard.setAnimation(animRes)
             }
         }

        // Restores the resting state after the bunch animation: the temporary center and bunch
        // views are hidden and the close deck is shown again with its deck drawable.
        _rummyPlayingVM.finishCloseDecakCardAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { isCenterCardVisible ->
                _rummyPlayingBinding.ivCenterDistributeCard.hide()
                _rummyPlayingBinding.ivCenterBunchCard.hide()
                _rummyPlayingBinding.ivCloseDeck.show()
                _rummyPlayingBinding.ivCloseDeck.setBackgroundResource(R.drawable.ic_closed_deck)
            }
        }

        // The label is made visible before its animation is attached, so the animation plays on a
        // shown view. The open deck and finish slot handlers below follow the same order.
        _rummyPlayingVM.closeDeckTagAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                _rummyPlayingBinding.tvCloseDeck.show()
                _rummyPlayingBinding.tvCloseDeck.setAnimation(animRes)
            }
        }

        _rummyPlayingVM.startOpenDeckBgAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                _rummyPlayingBinding.ivOpenDeckBg.show()
                _rummyPlayingBinding.ivOpenDeckBg.setAnimation(animRes)
            }
        }

        _rummyPlayingVM.openDeckTagAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                _rummyPlayingBinding.tvOpenDeck.show()
                _rummyPlayingBinding.tvOpenDeck.setAnimation(animRes)
            }
        }

        _rummyPlayingVM.startFinishDeckBgAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                _rummyPlayingBinding.ivFinishSlotBg.setText(getString(R.string.show_here))
                _rummyPlayingBinding.ivFinishSlotBg.show()
                _rummyPlayingBinding.ivFinishSlotBg.setAnimation(animRes)
            }
        }

        // Observed without any action on the views.
        _rummyPlayingVM.finishDeckTagAnimation.observe(this) {
        }

        // The joker shown is read from the view model's jokerCard when the event arrives, not from
        // the event itself. jokerCard must therefore be set before this event fires.
        _rummyPlayingVM.startJokerCardAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                val itemCard = _rummyPlayingVM.getItemCard(_rummyPlayingVM.jokerCard)
                _rummyPlayingBinding.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                _rummyPlayingBinding.winnerView.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                _rummyPlayingBinding.ivJokerCard.show()
                _rummyPlayingBinding.ivJokerCard.setAnimation(animRes)
            }
        }

        _rummyPlayingVM.startJokerFaceAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                _rummyPlayingBinding.ivJokerFace.show()
                _rummyPlayingBinding.ivJokerFace.setAnimation(animRes)
            }
        }

        // The sort button is made visible before its animation is attached, while showSortButton
        // below changes its visibility with no animation at all.
        _rummyPlayingVM.startSortBtnAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                isSortBtnVisible(true)
                _rummyPlayingBinding.bottomContainer.btnSort.setAnimation(animRes)
            }
        }

        _rummyPlayingVM.showSortButton.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { isVisible ->
                isSortBtnVisible(isVisible)
            }
        }

        // Like the sort button, the drop button is made visible first so its entry animation runs
        // on a shown view.
        _rummyPlayingVM.startDropBtnAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                isDropBtnVisible(true)
                _rummyPlayingBinding.bottomContainer.btnDrop.setAnimation(animRes)
            }
        }
    }

}
