/*
 * Lays out the player's hand on a pool rummy screen by observing three view-model streams. One
 * clears every card view, one sizes and spaces the views group by group, and one raises the card
 * container and redraws the cards. A single running index walks the views across all groups, so
 * group order decides which view holds which card.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import android.view.View

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    internal lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    /**
     * Card views in hand order, indexed by a counter that runs across all groups.
     */
    private lateinit var ivMyCards: Array<ImageView>
    internal lateinit var _rummyPlayingVM: PoolRummyViewModel
    private var cardWidth = 0
    private var cardHeight = 0
    /**
     * Horizontal step between neighbouring cards; a new group starts 2.5 steps after the previous
     * card.
     */
    private var cardGap = 0
    /**
     * Set false once the group-limit message has shown and never reset here, so the message
     * appears at most once per activity instance.
     */
    private var temporyTestBool=true

    private fun observeReDrawUserCard() {
        // Hides every card view and strips its image, background and running animation, then
        // invalidates the container so it redraws empty.
        _rummyPlayingVM.setCardForReDraw.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let {
                ivMyCards.forEach { cardView ->
                    if (cardView.animation != null) cardView.clearAnimation()
                    cardView.setImageResource(0)
                    cardView.setBackgroundResource(0)
                    cardView.inVisible()
                }
                _rummyPlayingBinding.flUserCards.invalidate()
            }
        }

        //to redraw the group cards
        _rummyPlayingVM.reDrawGroupCard.observe(this, {
            it.getContentIfNotHandledOrReturnNull()?.let { uiUserCardGroup ->
                if (uiUserCardGroup.size<7){
                    var cardIndex = 0
                    var space = 0
                    uiUserCardGroup.forEachIndexed { index, uiEachGroup ->
                        for (groupIndex in uiEachGroup.indices) {
                            val params =
                                ivMyCards[cardIndex].layoutParams as FrameLayout.LayoutParams
                            params.width = cardWidth
                            params.height = cardHeight
                            // a wider gap separates each new group from the previous one
                            if (index != 0 && groupIndex == 0) {
                                // With cardGap 20 and groups of 3 and 2, the second and third
                                // cards sit at 20 and 40, the next group's first card jumps 50 to
                                // 90, and the last card sits at 110.
                                space += (cardGap * 2.5).toInt()
                                params.leftMargin = space
                            } else if (groupIndex != 0) {
                                space += cardGap
                                params.leftMargin = space
                            }
                            params.bottomMargin = 0
                            cardIndex++
                        }
                    }
                }
                else {
                    if (temporyTestBool){
                        temporyTestBool=false
                        Toast.makeText(
                            this@PoolRummyActivity,
                            "Maximum of 6 groups can be created.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    var cardIndex = 0
                    uiUserCardGroup.forEach { uiEachGroup ->
                        for (groupIndex in uiEachGroup.indices) {
                            val params =
                                ivMyCards[cardIndex].layoutParams as FrameLayout.LayoutParams
                            params.width = cardWidth
                            params.height = cardHeight
                            params.bottomMargin = 0
                            cardIndex++
                        }
                    }
                }

            }
        })

        // to redraw the current cards on the view
        _rummyPlayingVM.reDrawUserCard.observe(this) { uiUserCardsList ->
            uiUserCardsList.getContentIfNotHandledOrReturnNull()?.let {
                // Raised so the hand draws above sibling views.
                _rummyPlayingBinding.flUserCards.bringToFront()
                reDrawUserCard(it)
            }
        }
    }

}
