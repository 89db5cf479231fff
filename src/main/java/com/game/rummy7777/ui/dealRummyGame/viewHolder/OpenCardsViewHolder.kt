/*
 * Shows one open card. The card string, such as "x-y", becomes the drawable name "x_y", which is
 * looked up by name at runtime and set as the card image's background.
 */
package com.game.rummy7777.ui.dealRummyGame.viewHolder

import android.content.Context
import android.view.View

import com.game.rummy7777.databinding.ItemOpenCardBinding

class OpenCardsViewHolder(viewDataBinding: ItemOpenCardBinding) :
    CardsViewHolder<String>(viewDataBinding) {

    override fun bindData(context: Context, position: Int, cardString: String, itemView: View, itemBinding: ItemOpenCardBinding) {
        itemBinding.ivOpenCard.setBackgroundResource(getDefaultCard(context, getCardName(cardString)))
    }

    private fun getDefaultCard(context: Context, card: String): Int {
        return context.resources.getIdentifier(card, "drawable", context.packageName)
    }

    private fun getCardName(card: String): String {
        val str: List<String> = card.split("-")
        // Parts after the second dash are dropped, and a string with no dash makes str[1] throw.
        return str[0] + "_" + str[1]
    }
}
