/*
 * Fills one player's row on a rummy result screen from a PlayerInfo. It sets the name, result
 * status, formatted amount and points, and the trophy and highlight shown to winners. It also sets
 * the turn-miss icons and lays out the player's cards as image views in groups. bindData first
 * resets views that a previous bind may have changed, then places card views left to right with a
 * wider gap between groups. It picks the card container's gravity from whether a second group was
 * drawn, and starts a countdown when no cards are known yet. The countdown and the container's
 * first-seen gravity are kept in fields, so they carry over between binds of the same holder.
 */
package com.game.rummy7777.ui.playingscreen.viewHolder

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.cashfree.pg.core.api.exception.CFException
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemRummyWinnerScreenBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import java.text.DecimalFormat

/**
 * Only bindData is overridden, and the same views are refilled for whichever player the holder is
 * bound to next.
 */
class RummyWinnerViewHolder(viewDataBinding: ItemRummyWinnerScreenBinding) :
    WinnerViewHolder<PlayerInfo>(viewDataBinding) {

    /**
     * Kept so that a countdown from an earlier bind can be cancelled before a new one writes into
     * the same text view.
     */
    private var declareTimer: CountDownTimer? = null
    /**
     * Gravity the card container had when first bound, remembered because a single-group bind
     * overwrites it with CENTER.
     */
    private var defaultCardsGravity: Int? = null

    override fun bindData(
        context: Context,
        timer: Int,
        position: Int,
        model: PlayerInfo,
        itemView: View,
        itemBinding: ItemRummyWinnerScreenBinding
    ) {

        itemBinding.apply {
            // Exact, case-sensitive match: the cards row is hidden for these two statuses and
            // shown for any other.
            if (model.wStatus == "Drop" || model.wStatus == "Middle Drop") hrScroll.hide() else hrScroll.show()
        }

        val ivMyCards = arrayOf(
            itemBinding.ivCard1, itemBinding.ivCard2, itemBinding.ivCard3, itemBinding.ivCard4,
            itemBinding.ivCard5, itemBinding.ivCard6, itemBinding.ivCard7, itemBinding.ivCard8,
            itemBinding.ivCard9, itemBinding.ivCard10, itemBinding.ivCard11, itemBinding.ivCard12,
            itemBinding.ivCard13
        )
        // Hidden first so that cards left from a previous bind don't remain when this player has
        // fewer cards.
        ivMyCards.forEach { it.hide() }

        val ivTurnMiss = arrayOf(itemBinding.ivFirstTurnMiss, itemBinding.ivSecondTurnMiss, itemBinding.ivThirdTurnMiss)
        // Resets all three turn-miss slots to the neutral background before the player's actions
        // are applied.
        for (i in 0..2) {
            ivTurnMiss[i].setBackgroundResource(R.drawable.ic_turnmiss_bg)
        }

        val cardMarginStart = context.resources.getDimensionPixelSize(R.dimen._12sdp)
        val cardWidth = context.resources.getDimensionPixelSize(R.dimen._32sdp)
        val cardHeight = context.resources.getDimensionPixelSize(R.dimen._48sdp)

        // Set once a later group starts, i.e. the cards are spread over several groups
        var hasGroupGap = false
        var cardViewCount = 0
        try {
            // Left margin of the current card
            var previousEndX = 0  // Start at 0 for the first card

            // Cards take the next free image view in order across groups. With margin m and groups
            // of 2 and 3 cards, the left margins are 0, m, then 4m, 5m, 6m.
            model.cards.forEachIndexed { groupIndex, group ->
                for (cardIndex in group.indices) {
                    val card = group.getOrNull(cardIndex)
                    // Null once all thirteen views are used, so any further cards are not shown.
                    val cardView = ivMyCards.getOrNull(cardViewCount)

                    if (card != null && cardView != null) {
                        val layoutParams =
                            (cardView.layoutParams as? FrameLayout.LayoutParams)
                                ?: FrameLayout.LayoutParams(
                                    cardWidth,
                                    cardHeight
                                )

                        layoutParams.width = cardWidth
                        layoutParams.height = cardHeight
                        // Wider gap before the first card of every group after the first one
                        if (groupIndex != 0 && cardIndex == 0) {
                            previousEndX += cardMarginStart * 3
                            hasGroupGap = true
                        } else if(cardIndex!=0){
                            previousEndX += cardMarginStart
                        }
                        layoutParams.leftMargin = previousEndX
                        layoutParams.bottomMargin = 0
                        cardView.layoutParams = layoutParams
                        // getIdentifier gives 0 when no drawable has the derived name.
                        cardView.setBackgroundResource(getDefaultCard(context, getCardName(card)))
                        cardView.bringToFront()
                        cardView.show()
                        cardViewCount++
                    } else {
                        Log.e(
                            "CardError",
                            "Invalid index: card=${card?.toString() ?: "null"}, " +
                                    "no=$cardViewCount, " +
                                    "ivMyCards.size=${ivMyCards.size}"
                        )
                        // Leaves only the current group's loop, so the next group tries again and
                        // logs again.
                        break
                    }
                }
            }
        }  catch (e: CFException) {
            e.printStackTrace()
        }

        // A single group is centred in its container; with several groups the cards keep the
        // container's original gravity.
        val frmCardsParams = itemBinding.frmCards.layoutParams as FrameLayout.LayoutParams
        // On the first bind the current gravity is stored, and later binds reuse the stored value
        // rather than the one last set.
        val originalGravity = defaultCardsGravity ?: frmCardsParams.gravity.also { defaultCardsGravity = it }
        if (hasGroupGap) frmCardsParams.gravity = originalGravity
        if (!hasGroupGap) {
            val layoutParams = itemBinding.frmCards.layoutParams as FrameLayout.LayoutParams
            layoutParams.apply {
                this.gravity = Gravity.CENTER
            }
        }

        // Case-insensitive substring test, so any status containing "winner" counts.
        val isWinner = model.wStatus.lowercase().contains("winner")

        itemBinding.apply {
            tvPlayerName.text = model.un
            tvResultStatus.text = model.wStatus
            tvDeclareTimer.setVisibleIfTrue { model.cards.isEmpty() }
            ivTrophy.setVisibleIfTrue { isWinner }
            ivPredictor.setVisibleIfTrue { model.rummyShowPredictor }
            ivYellowDevider.setVisibleIfTrue { isWinner }
            ivWinnerBg.setVisibleIfTrue { isWinner }
            // Shows at most two decimals, for example 12.5 as "12.5".
            tvResultWinningAmt.text = DecimalFormat("##.##").format(model.deductAmount)
            tvResultPoint.text = "${model.pointCut}"
            tvResultWinningAmt.setTextColor(ContextCompat.getColor(context, getResultMsgColor(model)))

            // Stops any countdown from a previous bind before deciding whether to start a new one.
            declareTimer?.cancel()
            // The countdown runs only while the cards are still unknown and a positive number of
            // seconds was given.
            if (model.cards.isEmpty() && timer > 0) {
                declareTimer = object : CountDownTimer((timer * 1000).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Whole seconds left, truncated by integer division.
                        tvDeclareTimer.text =
                            "Declaring in ${((millisUntilFinished) / 1000)} seconds."
                    }

                    override fun onFinish() {
                        tvDeclareTimer.hide()
                    }
                }.start()
            }
        }

        model.actions?.apply {
            // Each action sets the slot at the same index. "dis-throw" gets the network icon,
            // "action-timeout-throw" the user icon and anything else the away icon, with matching
            // ignoring case.
            itemBinding.llTurnMissContainer.setVisibleIfTrue { this.isNotEmpty() }
            if(this.isNotEmpty()) {
                this.forEachIndexed { index, action ->
                    ivTurnMiss[index].setBackgroundResource(
                        when{
                            action.lowercase() == "dis-throw" -> R.drawable.ic_network_turnmiss
                            action.lowercase() == "action-timeout-throw" -> R.drawable.ic_user_turnmiss
                            else -> R.drawable.ic_user_away_turnmiss
                        }
                    )
                }
            }
        }
    }

    /**
     * A halved deduction is shown in grey whatever its sign. Otherwise negative amounts are red,
     * and zero or positive amounts are green.
     */
    private fun getResultMsgColor(model: PlayerInfo): Int {
        return if (model.deductHaflCount) {
            R.color.hint_dark
        } else {
            if (model.deductAmount < 0) {
                R.color.red_4
            } else {
                R.color.green_winning_point
            }
        }
    }

    private fun getDefaultCard(context: Context, imgCardName: String): Int {
        return context.resources.getIdentifier(imgCardName, "drawable", context.packageName)
    }

    /**
     * Turns a card such as "A-B" into "A_B", using only the first two dash-separated parts as the
     * drawable name.
     */
    private fun getCardName(card: String): String {
        val splitString = card.split("-").toTypedArray()
        return splitString[0] + "_" + splitString[1]
    }

}
