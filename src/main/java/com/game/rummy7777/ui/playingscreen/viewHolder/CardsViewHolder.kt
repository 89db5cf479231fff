/*
 * Base holder for open-card list items. It keeps the item binding and leaves it to each subclass
 * to bind one card string into that layout.
 */
package com.game.rummy7777.ui.playingscreen.viewHolder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemOpenCardBinding

abstract class CardsViewHolder<T>(val itemBinding: ItemOpenCardBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    abstract fun bindData(
        context: Context,
        position: Int,
        cardString: String,
        itemView: View,
        itemBinding: ItemOpenCardBinding
    )
}
