/*
 * RecyclerView adapter for the winner screen. Each PlayerInfo in the list gets an
 * ItemPoolWinnerScreenBinding row, bound by RummyWinnerViewHolder. The remaining timer, subtype
 * and context are fixed at construction and passed unchanged to every row.
 */
package com.game.rummy7777.ui.dealRummyGame.adapter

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
    private val arrayOfWinnerData: java.util.ArrayList<PlayerInfo>,
    private val context: Context,
    private val subType: String
) : RecyclerView.Adapter<WinnerViewHolder<PlayerInfo>>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder<PlayerInfo> {
        return RummyWinnerViewHolder(
            ItemPoolWinnerScreenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: WinnerViewHolder<PlayerInfo>, position: Int) {
        // remainTimer is stored once, so rebinding any row passes it the same value. The last
        // argument is always 0 from this adapter.
        holder.bindData(
            subType,
            context, remainTimer, position, arrayOfWinnerData[position],
            holder.itemView,
            holder.itemBinding,
            0
        )
    }

    override fun getItemCount() = arrayOfWinnerData.size

}
