/*
 * Binds one tab of the open-card user-name strip. The tab's background is chosen from its
 * position, with lastCount as the item total, and its label is highlighted when the model is
 * selected. Clicks go to the callback with the holder's current adapter position.
 */
package com.game.rummy7777.ui.poolRummyGame.viewHolder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemOpencardUsernamePoolBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.poolRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import unnamed.getContextDrawable

class ItemOpenCardsUserNameViewHolder(viewDataBinding: ViewDataBinding, callback: IRummyPoolGameTypeCallback, private val lastCount: Int) :
    BaseViewHolder<OpenCardUserNameModel>(viewDataBinding) {
    init {
        val binding = itemBinding as ItemOpencardUsernamePoolBinding
        binding.clPoolType.setOnClickListener {
            // adapterPosition is read at click time, not captured at bind, so it follows later
            // moves and can be RecyclerView.NO_POSITION (-1) during layout changes.
            callback.onItemClicked(adapterPosition)
        }
    }

    override fun bindData(position: Int, model: OpenCardUserNameModel, itemView: View, itemBinding: ViewDataBinding) {
        val binding = itemBinding as ItemOpencardUsernamePoolBinding
        binding.dataModel = model
        // Position 0 is tested first, so a single-item list gets the start background. With
        // lastCount 4, position 0 is start, 3 is end, and 1 and 2 are middle.
        when(position){
            0 -> {
                binding.clPoolType.background = itemView.context.getContextDrawable(R.drawable.bg_opencard_un_start)
            }
            lastCount-1 -> {
                binding.clPoolType.background = itemView.context.getContextDrawable(R.drawable.bg_opencard_un_end)
            }
            else -> {
                binding.clPoolType.background = itemView.context.getContextDrawable(R.drawable.bg_opencard_un_middle)
            }
        }
        if(model.selected){
            binding.tvItemPoolType.background = itemView.context.getContextDrawable(R.drawable.bg_opencard_tab_indicator)
        }else{
            // A transparent color resource removes the indicator for unselected tabs.
            binding.tvItemPoolType.background = itemView.context.getContextDrawable(R.color.transparent)
        }
        // This sets the view's selected state so that state-dependent drawing also tracks the
        // model.
        binding.tvItemPoolType.isSelected = model.selected
    }
}
