/*
 * Lists BetLists entries in a RecyclerView, each shown by an ItemRummyPoolGamesViewHolder that
 * gets an inflated ItemRummyPoolGamesBinding and the shared IPlayCallback. addItems swaps in a new
 * list and triggers a full redraw, and binding looks up each entry by position.
 */
package com.game.rummy7777.ui.main.cashgames.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.data.models.responses.BetLists
import com.game.rummy7777.databinding.ItemRummyPoolGamesBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.main.cashgames.viewHolders.ItemRummyPoolGamesViewHolder
import com.game.rummy7777.utils.interfaces.IPlayCallback

import java.util.ArrayList

class RummyPoolGamesAdapter(private val callback: IPlayCallback): RecyclerView.Adapter<BaseViewHolder<Any>?>() {

    private var arrayOfGamePools: ArrayList<BetLists> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val binding = ItemRummyPoolGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemRummyPoolGamesViewHolder(binding, callback) as BaseViewHolder<Any>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        // getOrNull returns null for a position outside the list; the row is then left unbound
        // instead of throwing.
        val currentPool = arrayOfGamePools.getOrNull(position)
        currentPool?.let {
            holder.bindData(position, it, holder.itemView, holder.itemBinding)
        }
    }

    override fun getItemCount() = arrayOfGamePools.size

    fun addItems(arrayPools: ArrayList<BetLists>) {
        // Stores the given list by reference rather than copying it.
        this.arrayOfGamePools = arrayPools
        notifyDataSetChanged()
    }

}
