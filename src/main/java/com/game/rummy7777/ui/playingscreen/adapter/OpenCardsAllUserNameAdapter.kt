/*
 * Lists OpenCardUserNameModel entries in a RecyclerView, one ItemOpencardUsernameBinding row per
 * entry, each held by an ItemOpenCardsUserNameViewHolder that also receives the shared callback.
 */
package com.game.rummy7777.ui.playingscreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemOpencardUsernameBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.playingscreen.model.OpenCardUserNameModel
import com.game.rummy7777.ui.playingscreen.viewHolder.ItemOpenCardsUserNameViewHolder
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

import java.util.ArrayList

class OpenCardsAllUserNameAdapter(
    private val arrayOfOpenCardUN: ArrayList<OpenCardUserNameModel>,
    private val callback: IRummyPoolGameTypeCallback
) : RecyclerView.Adapter<BaseViewHolder<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val item = ItemOpencardUsernameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The list size is read once, when the holder is created, so a reused holder keeps the
        // count from the moment it was made even if the list has since changed.
        return ItemOpenCardsUserNameViewHolder(item, callback, arrayOfOpenCardUN.size) as BaseViewHolder<Any>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        // Binds with the position, the entry at that index, and the holder's own view and binding;
        // unlike the open-card adapter, no context is passed.
        holder.bindData(
            position, arrayOfOpenCardUN[position], holder.itemView, holder.itemBinding
        )
    }

    override fun getItemCount(): Int {
        return arrayOfOpenCardUN.size
    }
}
