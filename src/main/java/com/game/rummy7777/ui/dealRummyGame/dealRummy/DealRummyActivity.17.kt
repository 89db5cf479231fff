/*
 * Lays out the player's hand of card ImageViews in response to three one-shot events from
 * DealRummyViewModel. setCardForReDraw blanks and hides every card view. reDrawGroupCard sizes the
 * cards and spaces them by group. reDrawUserCard raises the card frame and passes the cards to
 * reDrawUserCard. Cards from all groups map, in order, onto consecutive slots of ivMyCards.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    lateinit var _rummyPlayingVM: DealRummyViewModel
    private lateinit var ivMyCards: Array<ImageView>
    private var cardWidth: Int = 0
    private var cardHeight: Int = 0
    private var cardGap: Int = 0
    /**
     * Set to false the first time the 7-or-more-groups toast shows and never set back here, so
     * that toast appears at most once per activity instance.
     */
    private var temporyTestBool = true

    private fun observeReDrawUserCard() {
        _rummyPlayingVM.setCardForReDraw.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.also {
                // Every slot is reset (animation stopped, image and background removed, hidden) so
                // no card from an earlier hand stays visible.
                ivMyCards.forEach { iv ->
                    iv.apply {
                        if (animation != null)
                            clearAnimation()
                        setImageResource(0)
                        setBackgroundResource(0)
                        inVisible()
                    }
                }
                // Forces the parent frame to repaint after its children were cleared.
                _rummyPlayingBinding.flUserCards.invalidate()
            }
        }

        _rummyPlayingVM.reDrawGroupCard.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.also {
                // index walks ivMyCards across all groups, while x counts groups so the first
                // group gets no wider gap; the total number of cards must not exceed
                // ivMyCards.size.
                val iterator = it.iterator()
                var index = 0
                var x = 0
                // With at most 6 groups, each card's left margin grows as the hand is walked; the
                // very first card's margin is left as it was.
                if (it.size < 7) {
                    var groupGap = 0
                    while (iterator.hasNext()) {
                        val groupAL = iterator.next()
                        for (index2 in groupAL.indices) {
                            val imgv: ImageView = ivMyCards[index]
                            val ivLayoutPrams = imgv.layoutParams as FrameLayout.LayoutParams
                            ivLayoutPrams.width = cardWidth
                            ivLayoutPrams.height = cardHeight
                            // the first card of every group after the first gets a wider gap
                            if (index2 == 0 && x != 0) {
                                // Example with cardGap 40: group one's later cards sit at 40 and
                                // 80, group two starts at 80+100=180, then 220.
                                groupGap += (cardGap * 2.5).toInt()
                                ivLayoutPrams.leftMargin = groupGap
                            } else if (index2 != 0) {
                                groupGap += cardGap
                                ivLayoutPrams.leftMargin = groupGap
                            }
                            ivLayoutPrams.bottomMargin = 0
                            index++
                        }
                        x++
                    }
                } else {
                    // With 7 or more groups, cards are only resized and left margins are not
                    // changed.
                    if (temporyTestBool) {
                        temporyTestBool = false
                        Toast.makeText(
                            this,
                            "Maximum of 6 groups can be created.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    while (iterator.hasNext()) {
                        val groupAL = iterator.next()
                        for (index2 in groupAL.indices) {
                            val imgv: ImageView = ivMyCards[index]
                            val ivLayoutPrams = imgv.layoutParams as FrameLayout.LayoutParams
                            ivLayoutPrams.width = cardWidth
                            ivLayoutPrams.height = cardHeight
                            ivLayoutPrams.bottomMargin = 0
                            index++
                        }
                    }
                }
            }
        }
        _rummyPlayingVM.reDrawUserCard.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.also {
                // Raised so the hand draws above sibling views before it is redrawn.
                _rummyPlayingBinding.flUserCards.bringToFront()
                reDrawUserCard(it)

            }
        }

    }



}
