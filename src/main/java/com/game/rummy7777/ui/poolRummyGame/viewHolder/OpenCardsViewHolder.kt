/*
 * Shows an open card by mapping its string to a drawable name and setting that drawable as the
 * image view's background.
 */
package com.game.rummy7777.ui.poolRummyGame.viewHolder

import android.content.Context
import android.view.View
import com.game.rummy7777.databinding.ItemOpenCardBinding

class OpenCardsViewHolder(viewDataBinding: ItemOpenCardBinding) : CardsViewHolder<String>(viewDataBinding) {
    override fun bindData(context: Context, position: Int, cardString: String, itemView: View, itemBinding: ItemOpenCardBinding) {
        itemBinding.ivOpenCard.setBackgroundResource(getDefaultCard(context, getCardName(cardString)))
    }

    private fun getDefaultCard(context: Context, card: String): Int {
        // This returns 0 when no drawable matches, and setBackgroundResource(0) then removes the
        // background.
        return context.resources.getIdentifier(card, "drawable", context.packageName)
    }

    private fun getCardName(card: String): String {
        // For example, "H-5" becomes "H_5". The input needs at least one hyphen or arr[1] throws,
        // and any later parts are dropped.
        val arr = card.split("-").toTypedArray()
        return arr[0]+"_"+arr[1]
    }
}
