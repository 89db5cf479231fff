/*
 * Fills one row of a deal result list with a player's name, status, point cut, total amount
 * coloured by outcome, missed-turn icons and hand. The hand is laid out as up to 13 overlapping
 * card images in frmCards, spaced further apart between groups, and frmCards is centred when no
 * second group exists. A player with no cards sees a countdown to the declare instead. The holder
 * keeps that countdown and cancels it on every rebind, so a recycled row does not keep ticking for
 * another player.
 */
package com.game.rummy7777.ui.dealRummyGame.viewHolder

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.cashfree.pg.core.api.exception.CFException
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemDealWinnerScreenBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo

import java.text.DecimalFormat
import java.util.Locale

class RummyWinnerViewHolder(viewDataBinding: ItemDealWinnerScreenBinding) :
    WinnerViewHolder<PlayerInfo>(viewDataBinding) {
    /**
     * Kept so that a rebind can cancel the countdown started for the model this view showed
     * before.
     */
    private var declareTimer: CountDownTimer? = null
    /**
     * Taken from frmCards on the first bind, so the gravity that gets replaced by CENTER can be
     * restored later for hands with several groups.
     */
    private var defaultCardsGravity: Int? = null

    override fun bindData(
        context: Context,
        timer: Int,
        position: Int,
        model: PlayerInfo,
        itemView: View,
        itemBinding: ItemDealWinnerScreenBinding
    ) {
        if (model.wStatus != "Drop" && model.wStatus != "Middle Drop") {
            itemBinding.hrScroll.show()
        } else {
            itemBinding.hrScroll.hide()
        }

        val cardImages = arrayOf(
            itemBinding.ivCard1,
            itemBinding.ivCard2,
            itemBinding.ivCard3,
            itemBinding.ivCard4,
            itemBinding.ivCard5,
            itemBinding.ivCard6,
            itemBinding.ivCard7,
            itemBinding.ivCard8,
            itemBinding.ivCard9,
            itemBinding.ivCard10,
            itemBinding.ivCard11,
            itemBinding.ivCard12,
            itemBinding.ivCard13
        )

        val turnImage = arrayOf(
            itemBinding.ivFirstTurnMiss,
            itemBinding.ivSecondTurnMiss,
            itemBinding.ivThirdTurnMiss
        )
        // Every slot is reset to the empty look first, because a recycled holder may still show
        // another player's icons.
        for (view in turnImage) {
            view.setBackgroundResource(R.drawable.ic_turnmiss_bg)
        }


        var isSet = false;
        val smallMargin = context.resources.getDimensionPixelSize(R.dimen._12sdp)
        val viewWidth = context.resources.getDimensionPixelSize(R.dimen._32sdp)
        val viewHeight = context.resources.getDimensionPixelSize(R.dimen._48sdp)

        // All 13 slots start hidden and only the ones filled below are shown again, so slots left
        // over from a longer hand stay hidden.
        for (view in cardImages) {
            view.hide()
        }

        try {
            var leftMarginImage = 0
            var cardIndex = 0

            // Example with smallMargin m and groups [[a,b],[c]]: a keeps its existing left margin,
            // b gets m, and c gets m + 3m = 4m.
            for ((gIndex, group) in model.cards.withIndex()) {
                for ((cIndex, card) in group.withIndex()) {
                    val cardName = group.getOrNull(cIndex) ?: continue
                    val cardImage = cardImages.getOrNull(cardIndex) ?: continue
                    val cardLayoutParams = (cardImage.layoutParams as? FrameLayout.LayoutParams)
                        ?: FrameLayout.LayoutParams(viewWidth, viewHeight)

                    cardLayoutParams.width = viewWidth
                    cardLayoutParams.height = viewHeight
                    // A wider gap separates each new card group from the previous one
                    if (gIndex != 0 && cIndex == 0) {
                        leftMarginImage += (smallMargin * 3)
                        cardLayoutParams.leftMargin = leftMarginImage
                        isSet = true;
                    } else if (cIndex != 0) {
                        leftMarginImage += smallMargin
                        cardLayoutParams.leftMargin = leftMarginImage
                    }

                    cardLayoutParams.bottomMargin = 0
                    cardImage.layoutParams = cardLayoutParams
                    cardImage.setBackgroundResource(
                        getDefaultCard(
                            context,
                            getCardName(cardName)
                        )
                    )
                    // Each card is raised in turn, so later cards stay on top where the narrow
                    // margins make the cards overlap.
                    cardImage.bringToFront()
                    cardImage.show()
                    cardIndex++
                }
            }
        } catch (e: CFException) {
            e.printStackTrace()
        }

        // isSet becomes true only when some card starts a second or later group, so a hand with at
        // most one group is centred in frmCards instead, and a hand of several groups gets the
        // original gravity back.
        val frmCardsParams = itemBinding.frmCards.layoutParams as FrameLayout.LayoutParams
        // The stored gravity is reused on later binds, so a CENTER value set for a single-group
        // hand is never mistaken for the default.
        val originalGravity = defaultCardsGravity ?: frmCardsParams.gravity.also { defaultCardsGravity = it }
        if (isSet) frmCardsParams.gravity = originalGravity
        if (!isSet) {
            val lp: FrameLayout.LayoutParams =
                itemBinding.frmCards.layoutParams as FrameLayout.LayoutParams
            lp.gravity = Gravity.CENTER
        }

        // Any status that contains "winner", in any letter case, counts as a win for the trophy,
        // the divider and the background.
        val isWinner = (model.wStatus.lowercase(Locale.ROOT).contains("winner"))
        itemBinding.tvPlayerName.text = model.un
        itemBinding.tvResultStatus.text = model.wStatus

        itemBinding.tvDeclareTimer.setVisibleIfTrue { model.cards.isEmpty() }
        itemBinding.ivTrophy.setVisibleIfTrue { isWinner }
        itemBinding.ivPredictor.setVisibleIfTrue { model.rummyShowPredictor }
        itemBinding.ivYellowDevider.setVisibleIfTrue { isWinner }
        itemBinding.ivWinnerBg.setVisibleIfTrue { isWinner }
        // "##.##" prints at most two decimals and adds no trailing zeros, so 12.5 stays 12.5 and
        // 3.456 becomes 3.46.
        var pattern = "##.##"
        itemBinding.tvResultWinningAmt.text =
            DecimalFormat(pattern).format(model.totalPointCut).toString()
        itemBinding.tvStatus.text = model.fStatus
        itemBinding.tvStatus.hide()
        itemBinding.tvResultPoint.text = model.pointCut.toString()
        itemBinding.tvResultWinningAmt.setTextColor(
            ContextCompat.getColor(
                context,
                getResultMsgColor(model)
            )
        )

        // The old timer is cancelled before a new one may start, so a holder never runs two
        // countdowns and an old one cannot write into this row.
        declareTimer?.cancel()
        declareTimer = null
        if (model.cards.isEmpty()) {
            timer.let {
                if (it > 0) {
                    // Counts down from timer seconds in 1-second ticks; for example, timer 5 gives
                    // a 5000 ms countdown whose text shows the whole seconds left.
                    declareTimer = object : CountDownTimer((it * 1000).toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            itemBinding.tvDeclareTimer.text =
                                "Declaring in ${millisUntilFinished / 1000} seconds."
                        }

                        override fun onFinish() {
                            itemBinding.tvDeclareTimer.hide()
                        }

                    }.start()
                }
            }
        }
        model.actions?.let {
            itemBinding.llTurnMissContainer.setVisibleIfTrue { it.isNotEmpty() }

            if (it.isNotEmpty()) {
                for ((actionIndex, action) in it.withIndex()) {
                    // The nth action sets the nth of the three icons, and action names are matched
                    // without regard to case.
                    val img = turnImage[actionIndex]
                    img.setBackgroundResource(
                        when (action.lowercase(Locale.ROOT)) {
                            "dis-throw" -> {
                                R.drawable.ic_network_turnmiss
                            }
                            "action-timeout-throw" -> {
                                R.drawable.ic_user_turnmiss
                            }
                            else -> {
                                R.drawable.ic_user_away_turnmiss
                            }
                        }
                    )
                }
            }
        }

    }

    /**
     * deductHaflCount is checked first, so it shows the hint colour even when deductAmount is
     * negative; otherwise a zero or positive amount shows green.
     */
    private fun getResultMsgColor(model: PlayerInfo): Int {
        return when {
            model.deductHaflCount -> {
                R.color.hint_dark
            }
            model.deductAmount < 0 -> {
                R.color.red_4
            }
            else -> {
                R.color.green_winning_point
            }
        }
    }

    private fun getDefaultCard(context: Context, card: String): Int {
        return context.resources.getIdentifier(card, "drawable", context.packageName)
    }

    /**
     * Joins the first two dash-separated parts with an underscore to build the drawable name that
     * getDefaultCard looks up.
     */
    private fun getCardName(card: String): String {
        val str: List<String> = card.split("-")
        return str[0] + "_" + str[1]
    }
}
