/*
 * Shows one winner-screen row per PlayerInfo. Every holder is an ItemPoolWinnerScreenBinding
 * wrapped in a RummyWinnerViewHolder and cast to WinnerViewHolder<Any>.
 */
package com.game.rummy7777.ui.poolRummyGame.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemPoolWinnerScreenBinding
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.game.rummy7777.ui.poolRummyGame.viewHolder.RummyWinnerViewHolder
import com.game.rummy7777.ui.poolRummyGame.viewHolder.WinnerViewHolder

class RummyWinnerViewAdapter(
    private val remainTimer: Int,
    private val arrayOfWinnerData: ArrayList<PlayerInfo>,
    private val context: Context,
    private val subType: String,
    private val dealValue : Int
) : RecyclerView.Adapter<WinnerViewHolder<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder<Any> {
        val binding = ItemPoolWinnerScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RummyWinnerViewHolder(binding) as WinnerViewHolder<Any>
    }

    override fun onBindViewHolder(holder: WinnerViewHolder<Any>, position: Int) {
        // subType, remainTimer and dealValue are fixed when the adapter is built and are the same
        // for every row; only the position and the player data change.
        holder.bindData(subType, context, remainTimer, position, arrayOfWinnerData[position], holder.itemView, holder.itemBinding, dealValue)
    }

    override fun getItemCount(): Int {
        // The row count is the number of entries in the winner list.
        return arrayOfWinnerData.size
    }

}
