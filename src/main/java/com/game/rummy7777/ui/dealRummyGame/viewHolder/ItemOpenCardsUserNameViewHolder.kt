/*
 * Binds one user-name tab in a row of tabs. The tab's container gets a start, end or middle
 * background based on its position, and its label shows an indicator when the model is selected.
 * The holder is given lastCount, which must equal the number of tabs in the row so that the last
 * tab gets the end shape. Taps are passed to the callback with the adapter position.
 */
package com.game.rummy7777.ui.dealRummyGame.viewHolder

import android.view.View

import androidx.databinding.ViewDataBinding

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemOpencardUsernameDealBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.dealRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

import unnamed.getContextDrawable

class ItemOpenCardsUserNameViewHolder(
    viewDataBinding: ViewDataBinding, callback: IRummyPoolGameTypeCallback, private val lastCount: Int) :
    BaseViewHolder<OpenCardUserNameModel>(viewDataBinding) {
    override fun bindData(
        position: Int,
        model: OpenCardUserNameModel,
        itemView: View,
        itemBinding: ViewDataBinding
    ) {
        with(itemBinding as ItemOpencardUsernameDealBinding) {
            itemBinding.dataModel = model
            // Position 0 is checked before the end case, so when lastCount is 1 the single tab
            // gets the start background.
            if (position == 0)
                itemBinding.clPoolType.background =
                    getContextDrawable(itemView.context, R.drawable.bg_opencard_un_start)
            else if (position == lastCount - 1)
                itemBinding.clPoolType.background =
                    getContextDrawable(itemView.context, R.drawable.bg_opencard_un_end)
            else
                itemBinding.clPoolType.background =
                    getContextDrawable(itemView.context, R.drawable.bg_opencard_un_middle)

            if (model.selected) {
                itemBinding.tvItemPoolType.background =
                    getContextDrawable(itemView.context, R.drawable.bg_opencard_tab_indicator)
            } else {
                itemBinding.tvItemPoolType.background =
                    getContextDrawable(itemView.context, R.color.transparent)
            }
            itemBinding.tvItemPoolType.isSelected = model.selected

        }
    }

    init {
        with(itemBinding as ItemOpencardUsernameDealBinding) {
            clPoolType.setOnClickListener {
                // The position is read when the tap happens, not when the holder is bound, so it
                // follows the item's current place in the adapter.
                callback.onItemClicked(adapterPosition)
            }
        }
    }
}
