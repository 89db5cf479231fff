/*
 * Shows a list of level entries in a RecyclerView, by default the list from
 * Constants.getLevelsArray. Every row holder gets the same current level and click callback. Each
 * bind hands the entry at that position to the holder, which works out whether the level is
 * reached, current or locked.
 */
package com.game.rummy7777.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemUserLevelsBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.common.models.LevelModel
import com.game.rummy7777.ui.common.viewHolder.LevelsViewHolder
import com.game.rummy7777.utils.Constants
import com.game.rummy7777.utils.interfaces.IconCallback

class LevelsAdapter(
    private val arrayOfLevels: ArrayList<LevelModel> = Constants.getLevelsArray(),
    private val level: Int,
    private val callback: IconCallback,
) : RecyclerView.Adapter<BaseViewHolder<Any>>() {
    override fun getItemCount(): Int {
        return arrayOfLevels.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any> {
        val binding = ItemUserLevelsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // This is an unchecked cast that lets the holder fit the Any-typed adapter, so no runtime
        // type check happens here.
        return LevelsViewHolder(
            binding,
            level,
            callback,
        ) as BaseViewHolder<Any>
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<Any>,
        position: Int
    ) {
        val item = arrayOfLevels[position]
        holder.bindData(
            position,
            item,
            holder.itemView,
            holder.itemBinding
        )
    }
}
