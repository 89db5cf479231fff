/*
 * Shows one open card by turning its string into a drawable resource name and setting that
 * drawable as the card image's background.
 */
package com.game.rummy7777.ui.playingscreen.viewHolder

import android.content.Context
import android.view.View

import com.game.rummy7777.databinding.ItemOpenCardBinding

class OpenCardsViewHolder(viewDataBinding: ItemOpenCardBinding) :
    CardsViewHolder<String>(viewDataBinding) {

    override fun bindData(
        context: Context,
        position: Int,
        cardString: String,
        itemView: View,
        itemBinding: ItemOpenCardBinding
    ) {
        itemBinding.ivOpenCard.setBackgroundResource(getDefaultCard(context, getCardName(cardString)))
    }

    private fun getDefaultCard(context: Context, card: String): Int {
        // Returns 0 when no drawable has this name, and setBackgroundResource(0) clears the
        // background.
        return context.resources.getIdentifier(card, "drawable", context.packageName)
    }

    // Turns a card string of the form "a-b" into the drawable name "a_b".
    private fun getCardName(card: String): String {
        // The input must contain a "-". With none, the split gives one element and strArr[1]
        // throws, and any parts after a second "-" are dropped.
        val strArr = card.split("-".toRegex()).toTypedArray()
        return strArr[0] + "_" + strArr[1]
    }
}
