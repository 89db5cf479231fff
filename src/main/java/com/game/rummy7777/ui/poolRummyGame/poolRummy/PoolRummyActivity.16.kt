/*
 * Prepares the pool rummy table for dealing by recording where the deck, joker and per-seat card
 * views sit on screen, then hands off to the view model to animate. Each screen position is
 * written into an array owned by the view model. The view model's animation methods are called
 * only after every position they need has been filled. The binding, the view model and ivMyCards
 * are shared state and must all be set before getAllCardLocationOnTable runs. A second method
 * stops any animations still attached to the six initial-state seat card views.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import android.widget.ImageView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * This is lateinit, so reading it before assignment throws; every method here dereferences it
     * directly.
     */
    internal lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    internal lateinit var _rummyPlayingVM: PoolRummyViewModel
    /**
     * Array order decides which bottomUserCardXY slot each card's screen position is written to.
     */
    private lateinit var ivMyCards: Array<ImageView>

    // Stores the on-screen positions of the table views in the view model, then starts
    // either the card dealing animation or the initial-state dealing animation.
    private fun getAllCardLocationOnTable(isFromCardDealing: Boolean) {
        // Raises the centre card above its siblings so it draws on top while it moves toward the
        // seats.
        _rummyPlayingBinding.ivCenterDistributeCard.bringToFront()

        // Drops any leftover animation on the centre card before it is reset and measured as the
        // dealing start point.
        if (_rummyPlayingBinding.ivCenterDistributeCard.animation != null)
            _rummyPlayingBinding.ivCenterDistributeCard.clearAnimation()

        _rummyPlayingBinding.ivBottomUserDealingCard.show()
        _rummyPlayingBinding.ivLeftStartUserDealingCard.show()
        _rummyPlayingBinding.ivLeftUserDealingCard.show()
        _rummyPlayingBinding.ivTopUserDealingCard.show()
        _rummyPlayingBinding.ivRightUserDealingCard.show()
        _rummyPlayingBinding.ivRightEndUserDealingCard.show()

        // Resets the centre card to the card-back image so every deal starts face down.
        _rummyPlayingBinding.ivCenterDistributeCard.setBackgroundResource(R.drawable.icn_card_back)

        val xyJoker = _rummyPlayingBinding.ivJokerCard
        // getLocationOnScreen writes x into element 0 and y into element 1, so each view model
        // array needs at least two entries.
        xyJoker.getLocationOnScreen(_rummyPlayingVM.jokerCardXY)

        val xyCloseDeck = _rummyPlayingBinding.ivCloseDeck
        xyCloseDeck.getLocationOnScreen(_rummyPlayingVM.closeDeckXY)

        val xyOpenDeck = _rummyPlayingBinding.ivOpenDeckBg
        xyOpenDeck.getLocationOnScreen(_rummyPlayingVM.openDeckXY)

        val xyCard = _rummyPlayingBinding.ivCenterDistributeCard
        xyCard.getLocationOnScreen(_rummyPlayingVM.dealingCardXY)

        // True means a full deal that also records each seat's card view. False measures only the
        // initial-state seat views.
        if (isFromCardDealing) {
            val xyLeftStartUserCard = _rummyPlayingBinding.ivleftstartusercard
            xyLeftStartUserCard.getLocationOnScreen(_rummyPlayingVM.leftStartUserCardXY)

            val xyLeftUserCard = _rummyPlayingBinding.ivleftusercard
            xyLeftUserCard.getLocationOnScreen(_rummyPlayingVM.leftUserCardXY)

            val xyTopUserCard = _rummyPlayingBinding.ivtopusercard
            xyTopUserCard.getLocationOnScreen(_rummyPlayingVM.topUserCardXY)

            val xyRightUserCard = _rummyPlayingBinding.ivrightusercard
            xyRightUserCard.getLocationOnScreen(_rummyPlayingVM.rightUserCardXY)

            val xyRightEndUserCard = _rummyPlayingBinding.ivrightendusercard
            xyRightEndUserCard.getLocationOnScreen(_rummyPlayingVM.rightEndUserCardXY)

            var index = 0
            // The index runs alongside the loop so card n's position lands in bottomUserCardXY[n].
            // That array must be at least as long as ivMyCards, or indexing throws.
            for (i in ivMyCards) {
                val xyBottomUserCard1 = ivMyCards[index]
                xyBottomUserCard1.getLocationOnScreen(_rummyPlayingVM.bottomUserCardXY[index])
                index += 1
            }

            // This runs last so every position read above is already stored when the deal
            // animation starts.
            _rummyPlayingVM.startCardDealingAnimation()
        } else {
            val xyBottomUserInitCard = _rummyPlayingBinding.ivbottomuserinitcard
            xyBottomUserInitCard.getLocationOnScreen(_rummyPlayingVM.bottomUserInitCardXY)

            val xyLeftStartUserInitCard = _rummyPlayingBinding.ivleftstartuserinitcard
            xyLeftStartUserInitCard.getLocationOnScreen(_rummyPlayingVM.leftStartUserInitCardXY)

            val xyLeftUserInitCard = _rummyPlayingBinding.ivleftuserinitcard
            xyLeftUserInitCard.getLocationOnScreen(_rummyPlayingVM.leftUserInitCardXY)

            val xyTopUserInitCard = _rummyPlayingBinding.ivtopuserinitcard
            xyTopUserInitCard.getLocationOnScreen(_rummyPlayingVM.topUserInitCardXY)

            val xyRightUserInitCard = _rummyPlayingBinding.ivrightuserinitcard
            xyRightUserInitCard.getLocationOnScreen(_rummyPlayingVM.rightUserInitCardXY)

            val xyRightEndUserInitCard = _rummyPlayingBinding.ivrightenduserinitcard
            xyRightEndUserInitCard.getLocationOnScreen(_rummyPlayingVM.rightEndUserInitCardXY)

            // This is called after all six initial-state positions have been stored.
            _rummyPlayingVM.setDealingAnimationForInitState()
        }
    }

    /**
     * Each view is cleared only when an animation is attached, so views without one are left
     * untouched.
     */
    private fun clearInitGameStateAnimation() {
        if (_rummyPlayingBinding.ivbottomuserinitcard.animation != null)
            _rummyPlayingBinding.ivbottomuserinitcard.clearAnimation()

        if (_rummyPlayingBinding.ivleftstartuserinitcard.animation != null)
            _rummyPlayingBinding.ivleftstartuserinitcard.clearAnimation()

        if (_rummyPlayingBinding.ivleftuserinitcard.animation != null)
            _rummyPlayingBinding.ivleftuserinitcard.clearAnimation()

        if (_rummyPlayingBinding.ivtopuserinitcard.animation != null)
            _rummyPlayingBinding.ivtopuserinitcard.clearAnimation()

        if (_rummyPlayingBinding.ivrightuserinitcard.animation != null)
            _rummyPlayingBinding.ivrightuserinitcard.clearAnimation()

        if (_rummyPlayingBinding.ivrightenduserinitcard.animation != null)
            _rummyPlayingBinding.ivrightenduserinitcard.clearAnimation()
    }
}
