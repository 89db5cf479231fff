/*
 * Draws the player's hand in the deal rummy screen by binding each card to an ImageView, and
 * switches how cards behave on the view model's playing-status flag. When the flag is false, cards
 * are untinted and start a drag on touch. When it is true, cards are dimmed and a click toggles
 * between face and back images through the view model's flip animation.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.content.ClipData
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.utils.CommonUtils
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,
    View.OnClickListener {

    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    private lateinit var _rummyPlayingVM: DealRummyViewModel

    // Users Cards
    private var mCardLastClickTime: Long = 0
    private var cardGap = 0
    private var cardWidth = 0
    private var cardHeight = 0

    /**
     * Flipped by card clicks while the status flag is true; reDrawUserCard shows the back image
     * only when both are true.
     */
    private var isShowCardBackImg = false

    private lateinit var ivMyCards: Array<ImageView>

    /**
     * Dims cards while the status flag is true; defaultTint is applied otherwise.
     */
    private val blackTints = CommonUtils.getColor(this, R.color.black5959)
    private val defaultTint = CommonUtils.getColor(this, R.color.transparent)

    /**
     * Only the first ivMyCards.size cards are drawn, so extra entries in userCards are skipped,
     * and each view's tag holds that card's cardString.
     */
    private fun reDrawUserCard(userCards: ArrayList<Item_Card>) {
        for (i in userCards.indices) {
            if (i < ivMyCards.size) {
                val cardName = userCards[i].cardString
                val cardDrawableFileName = userCards[i].drawableCardName
                ivMyCards[i].tag = cardName
                if (_rummyPlayingVM.isUserPlayingStatusUpdate() && isShowCardBackImg) {
                    ivMyCards[i].setImageResource(R.drawable.icn_card_back)
                } else {
                    ivMyCards[i].setImageResource(
                        getDefaultCard(cardDrawableFileName)
                    )
                }
                // set tint or not
                if (!_rummyPlayingVM.isUserPlayingStatusUpdate()) {
                    ivMyCards[i].setColorFilter(defaultTint)
                    ivMyCards[i].setOnTouchListener(cardTouch)
                    ivMyCards[i].setOnClickListener(null)
                } else {
                    ivMyCards[i].setColorFilter(blackTints)
                    ivMyCards[i].setOnTouchListener(null)
                    ivMyCards[i].setOnClickListener {
                        // Debounces clicks by 1300 ms: a click at 1000 ms then another at 2000 ms
                        // ignores the second, since the gap is only 1000.
                        if ((SystemClock.elapsedRealtime() - mCardLastClickTime) > 1300) {
                            mCardLastClickTime = SystemClock.elapsedRealtime()
                            isShowCardBackImg = !isShowCardBackImg
                            _rummyPlayingVM.startCardPackFlipAnimation(isShowCardBackImg)
                        }
                    }
                }

                if (!_rummyPlayingVM.isSetGapInCard()) {
                    val params = ivMyCards[i].layoutParams as FrameLayout.LayoutParams
                    params.width = cardWidth
                    params.height = cardHeight
                    // Cards fan out from the left, so with cardGap 40 the fourth card (i = 3) sits
                    // at 120.
                    params.leftMargin = i * cardGap
                    params.bottomMargin = 0
                    params.gravity = Gravity.BOTTOM
                    ivMyCards[i].layoutParams = params
                }
                // Raising views in index order makes each later card overlap the earlier ones.
                ivMyCards[i].bringToFront()
                ivMyCards[i].show()
            }
        }

        // for move report issue
        _rummyPlayingBinding.reportIssueView.root.bringToFront()
    }

    /**
     * Consumes every event by returning true. The drag begins on ACTION_DOWN with empty clip data
     * and passes the ImageView itself as local state, so a drop handler can tell which card was
     * moved.
     */
    private val cardTouch = View.OnTouchListener { v, event ->
        v.performClick()
        if (event.action == MotionEvent.ACTION_DOWN) {
            val card = v as ImageView
            val clipData = ClipData.newPlainText("", "")
            val shadowBuilder = View.DragShadowBuilder(card)
            card.startDragAndDrop(clipData, shadowBuilder, card, 0)
        }

        return@OnTouchListener true
    }

}
