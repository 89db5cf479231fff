/*
 * Binds one pool-type tab in a horizontal strip. The container background depends on where the
 * item sits, and the label style depends on model.selected. A tap on the container sends the
 * adapter position to IRummyPoolGameTypeCallback.onItemClicked. lastCount is fixed at
 * construction, so it must match the list size for the end background to land on the last item.
 */
package com.game.rummy7777.ui.main.cashgames.viewHolders

import android.view.View
import androidx.databinding.ViewDataBinding
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemPoolGamesBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.main.cashgames.models.PoolTypeModel
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import unnamed.getContextColor
import unnamed.getContextDrawable

class ItemPoolGamesViewHolder(
    viewDataBinding: ViewDataBinding,
    callback: IRummyPoolGameTypeCallback,
    private val lastCount: Int
) : BaseViewHolder<PoolTypeModel>(viewDataBinding) {

    /**
     * The click listener is set once per holder, and adapterPosition is read only when the click
     * happens, so a recycled holder reports the position it currently shows.
     */
    init {
        val binding = itemBinding as ItemPoolGamesBinding
        binding.clPoolType.setOnClickListener {
            callback.onItemClicked(adapterPosition)
        }
    }

    override fun bindData(
        position: Int,
        model: PoolTypeModel,
        itemView: View,
        itemBinding: ViewDataBinding
    ) {
        itemBinding as ItemPoolGamesBinding

        itemBinding.dataModel = model
        // Position 0 is tested first. With lastCount 1 the only item gets the start background.
        // With lastCount 4, position 3 gets the end background and positions 1 and 2 get the
        // middle one.
        when (position) {
            0 -> {
                itemBinding.clPoolType.background =
                    itemView.context.getContextDrawable(R.drawable.bg_pools_rummy_start)
            }
            lastCount - 1 -> {
                itemBinding.clPoolType.background =
                    itemView.context.getContextDrawable(R.drawable.bg_pools_rummy_end)
            }
            else -> {
                itemBinding.clPoolType.background =
                    itemView.context.getContextDrawable(R.drawable.bg_pools_rummy_middle)
            }
        }
        if (model.selected) {
            itemBinding.tvItemPoolType.background =
                itemView.context.getContextDrawable(R.drawable.bg_tab_indicator)
            itemBinding.tvItemPoolType.setTextColor(itemView.context.getContextColor(R.color.white))
        } else {
            itemBinding.tvItemPoolType.background =
                itemView.context.getContextDrawable(R.color.transparent)
            itemBinding.tvItemPoolType.setTextColor(itemView.context.getContextColor(R.color.white_50))
        }
        itemBinding.tvItemPoolType.isSelected = model.selected
    }
}
