/*
 * RecyclerView adapter that lists OpenCardUserNameModel entries, one
 * ItemOpencardUsernameDealBinding row each. ItemOpenCardsUserNameViewHolder binds every row and
 * receives the IRummyPoolGameTypeCallback shared by the adapter.
 */
package com.game.rummy7777.ui.dealRummyGame.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemOpencardUsernameDealBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.dealRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.ui.dealRummyGame.viewHolder.ItemOpenCardsUserNameViewHolder
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class OpenCardsAllUserNameAdapter(
    private val arrayOfOpenCardUN: java.util.ArrayList<OpenCardUserNameModel>,
    private val callback: IRummyPoolGameTypeCallback
) :
    RecyclerView.Adapter<BaseViewHolder<OpenCardUserNameModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OpenCardUserNameModel> {

        val binding = ItemOpencardUsernameDealBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The list size is read when the holder is created. A holder made before the list grows or
        // shrinks keeps the older count.
        return ItemOpenCardsUserNameViewHolder(binding, callback, arrayOfOpenCardUN.size)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OpenCardUserNameModel>, position: Int) {
        holder.bindData(
            position,
            arrayOfOpenCardUN[position],
            holder.itemView,
            holder.itemBinding
        )
    }

    /**
     * Unlike the count handed to holders, this reads the live list size on every call.
     */
    override fun getItemCount() = arrayOfOpenCardUN.size


}
