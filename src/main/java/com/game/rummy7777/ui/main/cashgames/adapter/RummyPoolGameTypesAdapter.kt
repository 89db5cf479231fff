/*
 * Shows PoolTypeModel entries in a RecyclerView, each through an ItemPoolGamesViewHolder built
 * from an inflated ItemPoolGamesBinding and the shared IRummyPoolGameTypeCallback. The list starts
 * empty, addItems replaces it and redraws every row, and onBindViewHolder hands each entry and its
 * position to the holder's bindData.
 */
package com.game.rummy7777.ui.main.cashgames.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemPoolGamesBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.main.cashgames.models.PoolTypeModel
import com.game.rummy7777.ui.main.cashgames.viewHolders.ItemPoolGamesViewHolder
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

import java.util.ArrayList

class RummyPoolGameTypesAdapter(private val callback: IRummyPoolGameTypeCallback) :
    RecyclerView.Adapter<BaseViewHolder<Any>?>() {
    private var arrayOfGamePools: ArrayList<PoolTypeModel> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val binding =
            ItemPoolGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The size is passed as an Int when the holder is created, so a holder made before a later
        // addItems keeps the older count.
        return ItemPoolGamesViewHolder(
            binding,
            callback,
            arrayOfGamePools.size
        ) as BaseViewHolder<Any>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        val currentPool = arrayOfGamePools[position]
        holder.bindData(position, currentPool, holder.itemView, holder.itemBinding)
    }

    override fun getItemCount(): Int {
        return arrayOfGamePools.size
    }

    fun addItems(arrayPools: ArrayList<PoolTypeModel>) {
        // Keeps a reference to the caller's list, so later edits to it show only after another
        // notify call.
        this.arrayOfGamePools = arrayPools
        notifyDataSetChanged()
    }

}
