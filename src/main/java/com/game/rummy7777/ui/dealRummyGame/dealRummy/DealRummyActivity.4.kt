/*
 * Builds the deal rummy table screen. It gathers the fourteen hand-card views and two rows of
 * three turn-miss icons into arrays, binds the screen to a DealRummyViewModel, and lays the hand
 * out as an overlapping row at the bottom of flUserCards. setUserCardImagview must run before
 * setUserCardOnScreen, which walks ivMyCards. cardWidth, cardHeight and cardGap must be set before
 * layout, or every card gets zero size.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setInVisibleIfFalse
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(),IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Turn-miss markers in the bottom container, ordered first, second, third miss.
     */
    private lateinit var ivThreeStrikeRuleIcon: Array<ImageView>

    /**
     * The same three markers, inside the alert message view.
     */
    private lateinit var ivThreeStrikeRuleIconInMsg:Array<ImageView>


    private val defaultTint: Int
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    private lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * Hand card views in display order; index 0 is the leftmost card.
     */
    private lateinit var ivMyCards: Array<ImageView>

    /**
     * Card size and horizontal step; all start at 0, so cards collapse to nothing if layout runs
     * before they are assigned.
     */
    private var cardWidth: Int = 0
    private var cardGap: Int = 0
    private var cardHeight: Int = 0



    private val blackTints: Int

    private fun setUserCardImagview() {

        ivMyCards = arrayOf(
            _rummyPlayingBinding.ivCard1,
            _rummyPlayingBinding.ivCard2,
            _rummyPlayingBinding.ivCard3,
            _rummyPlayingBinding.ivCard4,
            _rummyPlayingBinding.ivCard5,
            _rummyPlayingBinding.ivCard6,
            _rummyPlayingBinding.ivCard7,
            _rummyPlayingBinding.ivCard8,
            _rummyPlayingBinding.ivCard9,
            _rummyPlayingBinding.ivCard10,
            _rummyPlayingBinding.ivCard11,
            _rummyPlayingBinding.ivCard12,
            _rummyPlayingBinding.ivCard13,
            _rummyPlayingBinding.ivCard14
        )
        ivThreeStrikeRuleIcon = arrayOf(
            _rummyPlayingBinding.bottomContainer.ivFirstTurnMiss,
            _rummyPlayingBinding.bottomContainer.ivSecondTurnMiss,
            _rummyPlayingBinding.bottomContainer.ivThirdTurnMiss
        )
        // Both turn-miss rows start hidden; the bottom row uses ic_turnmiss_bg while the alert row
        // uses the inactive drawable.
        hide(_rummyPlayingBinding.bottomContainer.llTurnMissContainer)
        ivThreeStrikeRuleIcon.forEach {
            it.setBackgroundResource(R.drawable.ic_turnmiss_bg)

        }
        ivThreeStrikeRuleIconInMsg = arrayOf(
            _rummyPlayingBinding.alertMessageView.ivFirstTurnMiss,
            _rummyPlayingBinding.alertMessageView.ivSecondTurnMiss,
            _rummyPlayingBinding.alertMessageView.ivThirdTurnMiss
        )

        hide(_rummyPlayingBinding.alertMessageView.llTurnMissContainer)
        ivThreeStrikeRuleIconInMsg.forEach {
            it.setBackgroundResource(R.drawable.ic_turn_miss_disactive)
        }
    }
    private fun setUpScreenRecordView(){
        _rummyPlayingVM.setUpScreenRecordLib()
        // The cast requires the recording view's root to sit inside a ConstraintLayout;
        // reassigning layoutParams below makes the new margin take effect.
        val mScreenRecordParam = _rummyPlayingBinding.screenRecordingView.root.layoutParams as ConstraintLayout.LayoutParams
        mScreenRecordParam.leftMargin = getMargin(960)
        _rummyPlayingBinding.screenRecordingView.root.layoutParams = mScreenRecordParam
    }

    private fun initializeVM() {
        _rummyPlayingVM = ViewModelProvider(this)[DealRummyViewModel::class.java]
        // Observers are registered only here; resetVm fetches the ViewModel again without
        // observing it.
        observeVM()
    }

    private fun resetVm() {
        _rummyPlayingVM = ViewModelProvider(this)[DealRummyViewModel::class.java]
    }

    private fun setUserCardOnScreen(isVisible:Boolean=false) {

        ivMyCards.forEachIndexed { index, imageView ->
            if (imageView.animation != null) {
                imageView.clearAnimation()
            }
            setInVisibleIfFalse(imageView) {
                 isVisible
             }
        }

        _rummyPlayingBinding.flUserCards.invalidate()
        show(_rummyPlayingBinding.flUserCards)
        // Raises the card frame above its siblings so the hand is not hidden by other table views.
        _rummyPlayingBinding.flUserCards.bringToFront()
        // Each card is shifted right by cardGap from the previous one
        var margin = 0
        ivMyCards.forEach { imageView ->
            val params = imageView.layoutParams as FrameLayout.LayoutParams
            params.width = cardWidth
            params.height = cardHeight
            params.leftMargin = margin
            margin += cardGap
            params.gravity = Gravity.BOTTOM
            imageView.layoutParams = params
            // Raising cards in index order leaves later cards on top; with cardGap 30 the margins
            // run 0, 30, …, 390, and each card covers part of the one before it.
            imageView.bringToFront()

            // Visible cards get blackTints; hidden ones get defaultTint.
            imageView.setColorFilter(if (isVisible) blackTints else defaultTint)
            setInVisibleIfFalse(imageView) {
                !isVisible
            }
        }
    }

}
