/*
 * Shows open-card user name rows, one per OpenCardUserNameModel in the list. Each holder is
 * created with the shared callback and the list size, and binding hands the holder its position
 * and model.
 */
package com.game.rummy7777.ui.poolRummyGame.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemOpencardUsernamePoolBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.poolRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.ui.poolRummyGame.viewHolder.ItemOpenCardsUserNameViewHolder
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class OpenCardsAllUserNameAdapter(
    private val arrayOfOpenCardUN: ArrayList<OpenCardUserNameModel>,
    private val callback: IRummyPoolGameTypeCallback
) : RecyclerView.Adapter<BaseViewHolder<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val binding = ItemOpencardUsernamePoolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The list size is read when the holder is created. A holder made earlier keeps the old
        // size if the list changes later.
        return ItemOpenCardsUserNameViewHolder(binding, callback, arrayOfOpenCardUN.size) as BaseViewHolder<Any>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        // Lists are zero-based, so the position indexes straight into the model list.
        holder.bindData(position, arrayOfOpenCardUN[position], holder.itemView, holder.itemBinding)
    }

    override fun getItemCount(): Int {
        return arrayOfOpenCardUN.size
    }

}
