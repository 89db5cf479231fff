/*
 * Declares the base RecyclerView holder for winner-screen rows: it keeps the item binding and
 * leaves bindData, which takes a model of type T and the row settings, to its subclasses.
 */
package com.game.rummy7777.ui.poolRummyGame.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemPoolWinnerScreenBinding

abstract class WinnerViewHolder<T>(val itemBinding: ItemPoolWinnerScreenBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    abstract fun bindData(
        subType: String,
        context: Context,
        timer: Int,
        position: Int,
        model: T,
        itemView: View,
        itemBinding: ItemPoolWinnerScreenBinding,
        deal: Int,
    )

}
