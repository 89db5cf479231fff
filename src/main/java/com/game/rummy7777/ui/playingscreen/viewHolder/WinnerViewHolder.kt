package com.game.rummy7777.ui.playingscreen.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemRummyWinnerScreenBinding

/**
 * Base RecyclerView ViewHolder
 *
 * @param <T> generic type
 */
abstract class WinnerViewHolder<T>(val itemBinding: ItemRummyWinnerScreenBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Abstract method holds the bind data mechanism
     *
     * @param context     activity context
     * @param timer       declaring countdown
     * @param position    view position
     * @param model       data model
     * @param itemView    inflated view
     * @param itemBinding item binding
     */
    abstract fun bindData(
        context: Context,
        timer: Int,
        position: Int,
        model: T, 
        itemView: View, 
        itemBinding: ItemRummyWinnerScreenBinding)
}
