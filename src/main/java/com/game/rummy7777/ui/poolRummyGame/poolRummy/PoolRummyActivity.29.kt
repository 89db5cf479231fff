/*
 * Draws the player's hand on the pool rummy screen by binding each card model, by index, to an
 * ImageView from ivMyCards. Each view gets a face or back image, a tint and input handlers, chosen
 * by whether the view model reports a playing-status update. While that status holds, cards are
 * dimmed, touch handling is removed, and a debounced tap flips the whole hand and asks the view
 * model to animate the flip. The card width, height and gap fields must be set before a redraw
 * that lays cards out.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,
    View.OnClickListener {
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    private lateinit var ivMyCards: Array<ImageView>
    private var cardWidth: Int = 0
    private var cardHeight: Int = 0
    private var cardGap: Int = 0
    private var defaultTint = 0
    private var blackTints = 0
    private var isShowCardBackImg: Boolean = false
    private var mCardLastClickTime: Long = 0


    private fun setWaitForOppoUi() {
        _rummyPlayingBinding.txtwaitopponent.show()
        _rummyPlayingBinding.txtwaitopponent.text = "Waiting for opponent"
        _rummyPlayingBinding.oppowaitdottanimation.show()
        _rummyPlayingBinding.oppowaitdottanimation.playAnimation()

    }
    /**
     * Cards beyond the number of available views are skipped, so 14 cards with 13 views draws only
     * the first 13.
     */
    private fun reDrawUserCard(pMyCards: java.util.ArrayList<Item_Card>) {
        pMyCards.forEachIndexed { index, card ->
            if (index < ivMyCards.size) {
                val cardDrawable = card.drawableCardName
                val cardView = ivMyCards[index]
                cardView.tag = card.cardString
                // The back image appears only when both conditions hold; otherwise the face
                // resource from getDefaultCard is shown.
                if (
                    _rummyPlayingVM.isUserPlayingStatusUpdate() &&
                    isShowCardBackImg
                ) {
                    cardView.setImageResource(R.drawable.icn_card_back)

                } else {
                    cardView.setImageResource(getDefaultCard(cardDrawable))
                }

                if (!_rummyPlayingVM.isUserPlayingStatusUpdate()) {
                    cardView.setColorFilter(defaultTint)
                    cardView.setOnTouchListener(cardTouch)
                    cardView.setOnClickListener(null)

                } else {
                    cardView.setColorFilter(blackTints)
                    cardView.setOnTouchListener(null)
                    // Debounced tap flips the hand between faces and card backs
                    cardView.setOnClickListener {
                        // Taps within 1300 ms of the last accepted tap are ignored, and because
                        // mCardLastClickTime is shared, this applies across all cards.
                        if ((SystemClock.elapsedRealtime() - mCardLastClickTime) > 1300) {
                            mCardLastClickTime = SystemClock.elapsedRealtime()
                            isShowCardBackImg = !isShowCardBackImg
                            _rummyPlayingVM.startCardPackFlipAnimation(isShowCardBackImg)
                        }
                    }
                }

                if (!_rummyPlayingVM.isSetGapInCard()) {
                    val params = cardView.layoutParams as FrameLayout.LayoutParams
                    params.width = cardWidth
                    params.height = cardHeight
                    // Cards fan out left to right, so with cardGap 40 the card at index 3 gets a
                    // left margin of 120.
                    params.leftMargin = index * cardGap
                    params.bottomMargin = 0
                    params.gravity = Gravity.BOTTOM

                    cardView.layoutParams = params
                }

                // Raising views in index order stacks each later card above the earlier ones.
                cardView.bringToFront()

                cardView.show()


            }
        }

        // Raised after the cards so the hand never covers the report-issue view.
        _rummyPlayingBinding.reportIssueView.root.bringToFront()

    }


    /**
     * Must be assigned before a redraw reaches the branch that attaches it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardTouch: View.OnTouchListener



}
