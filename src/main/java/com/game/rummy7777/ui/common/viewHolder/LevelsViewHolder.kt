/*
 * Fills one level row against the user's current level, which is given at construction. Reached
 * levels show a status mark, the current one tints that mark gold, and higher levels show a lock.
 * A tap reports the row position to the callback.
 */
package com.game.rummy7777.ui.common.viewHolder

import android.view.View

import androidx.databinding.ViewDataBinding

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemUserLevelsBinding
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.common.models.LevelModel
import com.game.rummy7777.utils.interfaces.IconCallback

class LevelsViewHolder(
    viewDataBinding: ViewDataBinding,
    private val level: Int,
    private val callback: IconCallback
) : BaseViewHolder<LevelModel>(viewDataBinding) {
    override fun bindData(
        position: Int,
        model: LevelModel,
        itemView: View,
        itemBinding: ViewDataBinding
    ) {
        val binding = itemBinding as ItemUserLevelsBinding

        binding.ivLevel.setImageResource(model.drawableResource)
        // With level 3, entries 1 to 3 show the mark, with entry 3 in gold, and entries 4 and up
        // show the lock instead.
        binding.ivLevelStatus.setVisibleIfTrue { model.level <= level }

        if (model.level == level){
            binding.ivLevelStatus.setColorFilter(itemView.context.resources.getColor(R.color.gold_3))
        } else {
            // Rows are reused, so a gold tint left from an earlier bind is removed here.
            binding.ivLevelStatus.clearColorFilter()
        }
        binding.ivLevelLock.setVisibleIfTrue { model.level > level }

        binding.ivLevel.setOnClickListener {
            callback.onItemsClicked(adapterPosition)
        }
    }
}
