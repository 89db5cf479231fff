/*
 * Base holder for card lists that bind a card from its string form into an ItemOpenCardBinding.
 */
package com.game.rummy7777.ui.poolRummyGame.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemOpenCardBinding

abstract class CardsViewHolder<T>(val itemBinding: ItemOpenCardBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Implementations draw the card string into the passed binding, using the context for resource
     * lookups.
     */
    abstract fun bindData(context: Context,position: Int, cardString: String, itemView: View, itemBinding: ItemOpenCardBinding)
}
