/*
 * Base holder for rows built from the deal winner item binding; subclasses supply bindData, which
 * receives the context, a timer value, position, model and binding.
 */
package com.game.rummy7777.ui.dealRummyGame.viewHolder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemDealWinnerScreenBinding

abstract class WinnerViewHolder<T : Any>(val itemBinding: ItemDealWinnerScreenBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    abstract fun bindData(context: Context, timer: Int, position: Int, model: T, itemView: View, itemBinding: ItemDealWinnerScreenBinding)
}
