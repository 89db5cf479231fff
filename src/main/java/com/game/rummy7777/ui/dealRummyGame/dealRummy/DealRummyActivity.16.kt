/*
 * Measures the on-screen positions of the table and player card views into coordinate arrays held
 * by the view model, then has the view model run either the full dealing animation or the
 * initial-state animation. Positions are written into the view model's arrays in place, so its
 * animations use positions captured at the moment of the call. The binding and view model are
 * lateinit fields and must be assigned before either method runs, or access throws.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import android.widget.ImageView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    // region VARIABLES
    private lateinit var ivMyCards: Array<ImageView>
    private lateinit var _rummyPlayingVM: DealRummyViewModel
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    // endregion

    // region getAllCardLocationOnTable
    /**
     * Stores the on-screen location of the table cards, then starts either the
     * card dealing animation or the initial-state dealing animation.
     */
    private fun getAllCardLocationOnTable(isFromCardDealing: Boolean) {
        // Raises the center deck card above its siblings so the dealt card draws over the other
        // table views while it moves.
        _rummyPlayingBinding.ivCenterDistributeCard.bringToFront()

        // Stops any animation still running on the center card so the new one starts from its
        // laid-out position.
        if (_rummyPlayingBinding.ivCenterDistributeCard.animation != null) {
            _rummyPlayingBinding.ivCenterDistributeCard.clearAnimation()
        }

        _rummyPlayingBinding.ivBottomUserDealingCard.show()
        _rummyPlayingBinding.ivLeftStartUserDealingCard.show()
        _rummyPlayingBinding.ivLeftUserDealingCard.show()
        _rummyPlayingBinding.ivTopUserDealingCard.show()
        _rummyPlayingBinding.ivRightUserDealingCard.show()
        _rummyPlayingBinding.ivRightEndUserDealingCard.show()

        // Center deck shows the card back.
        _rummyPlayingBinding.ivCenterDistributeCard.setBackgroundResource(R.drawable.icn_card_back)

        // Store all card location in array.
        _rummyPlayingBinding.ivJokerCard.getLocationOnScreen(_rummyPlayingVM.jokerCardXY)
        // getLocationOnScreen fills a two-element x, y array, and these readings only mean
        // something once the views have been laid out.
        _rummyPlayingBinding.ivCloseDeck.getLocationOnScreen(_rummyPlayingVM.closeDeckXY)
        _rummyPlayingBinding.ivOpenDeckBg.getLocationOnScreen(_rummyPlayingVM.openDeckXY)
        _rummyPlayingBinding.ivCenterDistributeCard.getLocationOnScreen(_rummyPlayingVM.dealingCardXY)

        // True means player cards are measured and the full deal runs; false means the
        // initial-state card views are measured instead.
        if (isFromCardDealing) {
            _rummyPlayingBinding.ivleftstartusercard.getLocationOnScreen(_rummyPlayingVM.leftStartUserCardXY)
            _rummyPlayingBinding.ivleftusercard.getLocationOnScreen(_rummyPlayingVM.leftUserCardXY)
            _rummyPlayingBinding.ivtopusercard.getLocationOnScreen(_rummyPlayingVM.topUserCardXY)
            _rummyPlayingBinding.ivrightusercard.getLocationOnScreen(_rummyPlayingVM.rightUserCardXY)
            _rummyPlayingBinding.ivrightendusercard.getLocationOnScreen(_rummyPlayingVM.rightEndUserCardXY)
            // For five player cards, indexes 0 to 4 fill bottomUserCardXY[0] to [4].
            ivMyCards.forEachIndexed { index, _ ->
                ivMyCards[index].getLocationOnScreen(_rummyPlayingVM.bottomUserCardXY[index])
            }

            // Called only after every coordinate above is stored, because the animation reads
            // those arrays.
            _rummyPlayingVM.startCardDealingAnimation()
        } else {
            _rummyPlayingBinding.ivbottomuserinitcard.getLocationOnScreen(_rummyPlayingVM.bottomUserInitCardXY)
            _rummyPlayingBinding.ivleftstartuserinitcard.getLocationOnScreen(_rummyPlayingVM.leftStartUserInitCardXY)
            _rummyPlayingBinding.ivleftuserinitcard.getLocationOnScreen(_rummyPlayingVM.leftUserInitCardXY)
            _rummyPlayingBinding.ivtopuserinitcard.getLocationOnScreen(_rummyPlayingVM.topUserInitCardXY)
            _rummyPlayingBinding.ivrightuserinitcard.getLocationOnScreen(_rummyPlayingVM.rightUserInitCardXY)
            _rummyPlayingBinding.ivrightenduserinitcard.getLocationOnScreen(_rummyPlayingVM.rightEndUserInitCardXY)

            // As with the deal, this runs only once the initial-state positions are stored.
            _rummyPlayingVM.setDealingAnimationForInitState()
        }
    }
    // endregion

    // region clearInitGameStateAnimation
    /**
     * Clear all initial player-state card animations.
     */
    private fun clearInitGameStateAnimation() {
        // Covers the same six initial-state card views that the false branch measures.
        if (_rummyPlayingBinding.ivbottomuserinitcard.animation != null) {
            _rummyPlayingBinding.ivbottomuserinitcard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivleftstartuserinitcard.animation != null) {
            _rummyPlayingBinding.ivleftstartuserinitcard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivleftuserinitcard.animation != null) {
            _rummyPlayingBinding.ivleftuserinitcard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivtopuserinitcard.animation != null) {
            _rummyPlayingBinding.ivtopuserinitcard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivrightuserinitcard.animation != null) {
            _rummyPlayingBinding.ivrightuserinitcard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivrightenduserinitcard.animation != null) {
            _rummyPlayingBinding.ivrightenduserinitcard.clearAnimation()
        }
    }
    // endregion
}
