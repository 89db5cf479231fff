/*
 * Renders a list of PlayerInfo entries in a RecyclerView, one ItemRummyWinnerScreenBinding row per
 * entry, each held by a RummyWinnerViewHolder and typed through the WinnerViewHolder base.
 */
package com.game.rummy7777.ui.playingscreen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemRummyWinnerScreenBinding
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.game.rummy7777.ui.playingscreen.viewHolder.RummyWinnerViewHolder
import com.game.rummy7777.ui.playingscreen.viewHolder.WinnerViewHolder

import java.util.ArrayList

class RummyWinnerViewAdapter(
    private val remainTimer: Int,
    private val arrayOfWinnerData: ArrayList<PlayerInfo>,
    private val context: Context
) : RecyclerView.Adapter<WinnerViewHolder<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder<Any> {
        val item =
            ItemRummyWinnerScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RummyWinnerViewHolder(item) as WinnerViewHolder<Any>
    }

    override fun onBindViewHolder(holder: WinnerViewHolder<Any>, position: Int) {
        // Passes the context, the fixed timer, the position, the player at that position, and the
        // holder's view and binding, in that order.
        holder.bindData(
            context,
            remainTimer,
            position,
            arrayOfWinnerData[position],
            holder.itemView,
            holder.itemBinding
        )
    }

    override fun getItemCount(): Int {
        return arrayOfWinnerData.size
    }
}
