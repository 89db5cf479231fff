/*
 * Binds one player's result row on the pool rummy winner screen, taking the row's player data and
 * game settings from bindData. It lays out the player's grouped cards, restores or centres the
 * card block's gravity, fills in the name, status and point texts, and colours the amount. If the
 * hand has no cards, it runs a declare countdown and then shows the turn-miss icons. The holder
 * keeps two pieces of state between binds: the running countdown, cancelled on each rebind, and
 * the card frame's first-seen gravity.
 */
package com.game.rummy7777.ui.poolRummyGame.viewHolder

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.cashfree.pg.core.api.exception.CFException
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemPoolWinnerScreenBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import java.text.DecimalFormat
import unnamed.getContextColor

class RummyWinnerViewHolder(
    viewDataBinding: ItemPoolWinnerScreenBinding,
) : WinnerViewHolder<PlayerInfo>(viewDataBinding) {

    /**
     * Countdown started for an empty hand; stored so the next bind of this recycled holder can
     * stop it.
     */
    private var declareTimer: CountDownTimer? = null
    /**
     * Gravity of frmCards as first read, kept because a later bind may already have overwritten it
     * with CENTER.
     */
    private var defaultCardsGravity: Int? = null


    override fun bindData(
        subType: String,
        context: Context,
        timer: Int,
        position: Int,
        model: PlayerInfo,
        itemView: View

        ,
        itemBinding: ItemPoolWinnerScreenBinding,
        dealValue: Int,
    ) {
        if (model.deal == dealValue) {
            itemBinding.hrScroll.hide()
        } else {
            itemBinding.hrScroll.show()
        }
        if (model.wStatus == "Drop" || model.wStatus == "Middle Drop") {
            itemBinding.hrScroll.hide()
        } else {
            itemBinding.hrScroll.show()
        }
        val cardViewList = arrayOf(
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

        val turnMissList = arrayOf(
            itemBinding.ivFirstTurnMiss, itemBinding.ivSecondTurnMiss, itemBinding.ivThirdTurnMiss
        )
        // Resets all three turn-miss icons to the default background, so icons from a previously
        // bound player don't remain; actions further down override some of them.
        for (gifResult in turnMissList) {
            gifResult.setBackgroundResource(R.drawable.ic_turnmiss_bg)
        }

        val cardMargin = context.resources.getDimensionPixelSize(R.dimen._12sdp)
        val cardW = context.resources.getDimensionPixelSize(R.dimen._32sdp)
        val cardH = context.resources.getDimensionPixelSize(R.dimen._48sdp)

        // Set only when a non-null card sits at position 0 of a group after the first.
        var isRunSequence = false
        var totalWidth = 0
        var index = 0
        // Starts with every card slot hidden; only slots that receive a card are shown again, and
        // any card past the thirteenth is dropped by getOrNull.
        for (cardView in cardViewList) cardView.hide()
        try {
            // Worked example with groups [[a,b],[c]]: a keeps its existing leftMargin; b gets
            // cardMargin and totalWidth becomes cardMargin; c opens a new group, so totalWidth
            // becomes 4*cardMargin, which is c's leftMargin. Null cards are skipped but still
            // advance j.
            model.cards.forEachIndexed { i, cards ->
                cards.forEachIndexed { j, card ->
                    if (card != null) {
                        val imageView = cardViewList.getOrNull(index)
                        if (imageView != null) {
                            val layoutParams =
                                imageView.layoutParams as? FrameLayout.LayoutParams
                                    ?: FrameLayout.LayoutParams(cardW, cardH)
                            layoutParams.width = cardW
                            layoutParams.height = cardH

                                // Each later group starts after a wider gap; cards inside a group are offset by cardMargin.
                                if (i != 0 && j == 0) {
                                    isRunSequence = true
                                    totalWidth += if (i > 1) 3 * cardMargin else 3 * cardMargin
                                    (layoutParams as? FrameLayout.LayoutParams)?.leftMargin =
                                        totalWidth
                                } else if (j != 0) {
                                    (layoutParams as? FrameLayout.LayoutParams)?.leftMargin =
                                        totalWidth + cardMargin
                                    totalWidth += cardMargin
                                }

                            layoutParams.bottomMargin = 0
                            imageView.layoutParams = layoutParams

                            imageView.setBackgroundResource(
                                context.getDefaultCard(
                                    getCardName(
                                        card
                                    )
                                )
                            )
                            // Later cards are brought to the front, so each overlaps the one
                            // before it.
                            imageView.bringToFront()
                            imageView.show()
                            index++
                        }
                    }
                }
            }
        } catch (ex: CFException) {
            ex.printStackTrace()
        }

        // With no second group laid out, the single block of cards is centred; a hand of several
        // groups gets the original gravity back.
        val frmCardsParams = itemBinding.frmCards.layoutParams as FrameLayout.LayoutParams
        // Reads the gravity only on the first bind and reuses the saved value afterwards.
        val originalGravity = defaultCardsGravity ?: frmCardsParams.gravity.also { defaultCardsGravity = it }
        if (isRunSequence) frmCardsParams.gravity = originalGravity
        if (!isRunSequence) {
            (itemBinding.frmCards.layoutParams as FrameLayout.LayoutParams).gravity =
                Gravity.CENTER
        }

        // Case-insensitive match, so any status containing "winner" shows the trophy, divider and
        // winner background.
        val isWinnerStatus = model.wStatus.lowercase().contains("winner")

        itemBinding.tvPlayerName.text = model.un
        itemBinding.tvResultStatus.text = model.wStatus

        // The declare text appears only while the player has no cards to show.
        itemBinding.tvDeclareTimer.setVisibleIfTrue { model.cards.isEmpty() }
        itemBinding.ivTrophy.setVisibleIfTrue { isWinnerStatus }
        itemBinding.ivPredictor.setVisibleIfTrue { model.rummyShowPredictor }
        itemBinding.ivYellowDevider.setVisibleIfTrue { isWinnerStatus }
        itemBinding.ivWinnerBg.setVisibleIfTrue { isWinnerStatus }
        // Formats with up to two decimals and no trailing zeros, for example 12.5 shows as "12.5"
        // and 3.456 as "3.46".
        itemBinding.tvResultWinningAmt.text =
            DecimalFormat("##.##").format(model.totalPointCut).toString()

        if (subType.isNotEmpty() && (subType == "Bo2" || subType == "Bo3")) {
            itemBinding.tvStatus.invalidate()
        } else {
            itemBinding.tvStatus.show()
            itemBinding.tvStatus.text = model.fStatus
        }
        itemBinding.tvResultPoint.text = model.pointCut.toString()

        itemBinding.tvResultWinningAmt.setTextColor(
            ContextCompat.getColor(
                context,
                getResultMsgColor(model)
            )
        )

        // pointCut is a string; "-" skips the threshold checks, and any other value must parse as
        // an integer. For example, a subType containing "101" with pointCut "105" turns the amount
        // red.
        if (model.pointCut != "-") {
            if (subType.contains("101") && model.pointCut.toInt() >= 101) {
                itemBinding.tvResultWinningAmt.setTextColor(
                    context.getContextColor(R.color.red_4)
                )
            }
            if (subType.contains("201") && model.pointCut.toInt() >= 201) {
                itemBinding.tvResultWinningAmt.setTextColor(
                    context.getContextColor(R.color.red_4)
                )
            }
        }
        // Stops any countdown from an earlier bind so it can't keep writing into this row's views.
        declareTimer?.cancel()
        declareTimer = null
        if (model.cards.isEmpty()) {
            if (timer > 0) {

                val finalTimer = timer
                // The timer is kept on the holder and cancelled when the holder is bound again.
                val countDownTimer: CountDownTimer = object :
                    CountDownTimer((finalTimer * 1000).toLong(), 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        itemBinding.tvDeclareTimer.text =
                            "Declaring in " + millisUntilFinished / 1000 + " seconds."
                    }

                    override fun onFinish() {
                        itemBinding.tvDeclareTimer.hide()
                    }
                }
                countDownTimer.start()
                declareTimer = countDownTimer

            }
        }

        // Each action fills the turn-miss icon at the same position; the list has three icons, so
        // at most three actions can be shown.
        model.actions?.let { actionList ->
            itemBinding.llTurnMissContainer.setVisibleIfTrue { actionList.isNotEmpty() }
            if (actionList.isNotEmpty()) {

                actionList.forEachIndexed { index, actions ->
                    val ivView = turnMissList[index]
                    val resId = when {
                        actions.lowercase() == "dis-throw" -> {
                            R.drawable.ic_network_turnmiss
                        }

                        actions.lowercase() == "action-timeout-throw" -> {
                            R.drawable.ic_user_turnmiss
                        }

                        else -> {
                            R.drawable.ic_user_away_turnmiss
                        }
                    }
                    ivView.setBackgroundResource(resId)

                }
            }
        }

    }

    /**
     * The checks run in order: the half-deduct flag wins over a negative deductAmount, and
     * anything else is green.
     */
    private fun getResultMsgColor(model: PlayerInfo): Int {
        return when {
            model.deductHaflCount -> R.color.hint_dark
            model.deductAmount < 0 -> R.color.red_4
            else -> R.color.green_winning_point
        }
    }


    /**
     * Looks up a drawable by name in the app's package; an unknown name gives 0, which leaves the
     * card with no background.
     */
    private fun Context.getDefaultCard(card: String): Int {
        return resources.getIdentifier(card, "drawable", packageName)
    }

    /**
     * Expects at least one "-" and joins the first two parts with "_", for example "h-5" becomes
     * "h_5"; any further parts are dropped.
     */
    private fun getCardName(cardStr: String): String {
        val split = cardStr.split("-")
        return split[0] + "_" + split[1]
    }

}
