/*
 * Declares a base RecyclerView holder that wraps an ItemOpenCardBinding; subclasses implement
 * bindData to draw one card, given as a string, into that binding.
 */
package com.game.rummy7777.ui.dealRummyGame.viewHolder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemOpenCardBinding

abstract class CardsViewHolder<T>(val itemBinding: ItemOpenCardBinding) :
    RecyclerView.ViewHolder(itemBinding.root){

    abstract fun bindData(
        context: Context,
        position: Int,
        cardString: String,
        itemView: View,
        itemBinding: ItemOpenCardBinding
    )
}
