/*
 * Drives the pool rummy table screen by keeping its view model and view binding and laying out the
 * player's hand of fourteen card views. setUserCardImagview gathers the card views and the two
 * rows of three turn-miss icons into arrays and resets them. It must run before
 * setUserCardOnScreen, which reads those arrays. initializeVM must run before
 * setUpScreenRecordView, which calls into the view model. Card layout reads cardWidth, cardHeight
 * and cardGap as they are at call time.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setInVisibleIfFalse
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    private lateinit var ivThreeStrikeRuleIconInMsg: Array<ImageView>
    private lateinit var ivThreeStrikeRuleIcon: Array<ImageView>
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    private lateinit var ivMyCards: Array<ImageView>

    /** user card width */
    private var cardWidth = 0

    /** user card height */
    private var cardHeight = 0

    /** User card gap */
    private var cardGap = 0

    /** black tint color */
    private val blackTints = 0

    /** default tint*/
    private val defaultTint = 0

    private fun setUserCardImagview() {
        ivMyCards = arrayOf<ImageView>(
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
            _rummyPlayingBinding.ivCard14,
        )

        ivThreeStrikeRuleIcon = arrayOf<ImageView>(
            _rummyPlayingBinding.bottomContainer.ivFirstTurnMiss,
            _rummyPlayingBinding.bottomContainer.ivSecondTurnMiss,
            _rummyPlayingBinding.bottomContainer.ivThirdTurnMiss
        )
        // Hides the bottom row's container and gives each of its icons the same starting
        // background.
        _rummyPlayingBinding.bottomContainer.llTurnMissContainer.hide()
        ivThreeStrikeRuleIcon.forEach {
            it.setBackgroundResource(com.game.rummy7777.R.drawable.ic_turnmiss_bg)
        }

        ivThreeStrikeRuleIconInMsg = arrayOf<ImageView>(
            _rummyPlayingBinding.alertMessageView.ivFirstTurnMiss,
            _rummyPlayingBinding.alertMessageView.ivSecondTurnMiss,
            _rummyPlayingBinding.alertMessageView.ivThirdTurnMiss
        )
        // The alert message's row is hidden and reset the same way, but with a separate drawable.
        _rummyPlayingBinding.alertMessageView.llTurnMissContainer.hide()
        ivThreeStrikeRuleIconInMsg.forEach {
            it.setBackgroundResource(com.game.rummy7777.R.drawable.ic_turn_miss_disactive)
        }
    }

    private fun setUpScreenRecordView() {
        _rummyPlayingVM.setUpScreenRecordLib()
        val params = _rummyPlayingBinding.screenRecordingView.root.layoutParams as ConstraintLayout.LayoutParams
        // Changing the margin on the fetched params has no effect until the params are assigned
        // back to the view.
        params.leftMargin = getMargin(960)
        _rummyPlayingBinding.screenRecordingView.root.layoutParams = params
    }


    private fun initializeVM() {
        // ViewModelProvider hands back the same instance for this activity, so observers are
        // registered only here.
        _rummyPlayingVM = ViewModelProvider(this)[PoolRummyViewModel::class.java]
        observeVM()
    }

    private fun resetVm(){
        // Fetches the view model again without adding observers, so nothing new is observed.
        _rummyPlayingVM = ViewModelProvider(this)[PoolRummyViewModel::class.java]
    }

    private fun setUserCardOnScreen(isVisible: Boolean = false) {
        ivMyCards.forEach { card ->
            if (card.animation != null) {
                card.clearAnimation()
            }
            card.setInVisibleIfFalse { isVisible }
        }
        _rummyPlayingBinding.flUserCards.invalidate()
        _rummyPlayingBinding.flUserCards.show()
        _rummyPlayingBinding.flUserCards.bringToFront()
        var loop = 0
        ivMyCards.forEach {
            val layoutParams = it.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = cardWidth
            layoutParams.height = cardHeight
            // Each card is offset by its index times the gap, so the cards overlap in a row. For
            // example, with a gap of 40 the cards start at 0, 40 and so on up to 520.
            layoutParams.leftMargin = loop++ * cardGap
            layoutParams.gravity = Gravity.BOTTOM
            it.layoutParams = layoutParams
            // Bringing each card forward in order keeps later cards drawn over the one to their
            // left.
            it.bringToFront()
            // Visible cards get blackTints and hidden cards get defaultTint.
            it.setColorFilter(if (isVisible) blackTints else defaultTint)
            it.setInVisibleIfFalse { isVisible }
        }
    }

}
