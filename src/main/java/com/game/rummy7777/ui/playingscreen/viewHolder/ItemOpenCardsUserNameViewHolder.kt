/*
 * Binds one username tab in the open-cards user row and reports taps on it to the callback. The
 * tab's outer shape comes from its position: the first gets the start drawable, the one at
 * lastCount - 1 gets the end drawable, and the rest get the middle drawable. A selected model also
 * gets the tab indicator and the selected view state.
 */
package com.game.rummy7777.ui.playingscreen.viewHolder

import android.view.View

import androidx.databinding.ViewDataBinding

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemOpencardUsernameBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.playingscreen.model.OpenCardUserNameModel
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

import unnamed.getContextDrawable

class ItemOpenCardsUserNameViewHolder(
    viewDataBinding: ViewDataBinding,
    callback: IRummyPoolGameTypeCallback, private val lastCount: Int
) :
    BaseViewHolder<OpenCardUserNameModel>(viewDataBinding) {

    init {
        itemBinding.let {
            val item = itemBinding as ItemOpencardUsernameBinding
            item.clPoolType.setOnClickListener {
                // The position is read at tap time, so it follows later list changes. It is -1
                // (NO_POSITION) if the holder is no longer bound.
                callback.onItemClicked(adapterPosition)
            }
        }
    }

    override fun bindData(
        position: Int,
        model: OpenCardUserNameModel,
        itemView: View,
        itemBinding: ViewDataBinding
    ) {
        itemBinding.let {
            val item = itemBinding as ItemOpencardUsernameBinding
            item.dataModel = model

            // Branches are checked in order, so with lastCount 1 the only item, position 0, gets
            // the start shape, not the end one. With lastCount 5, position 4 gets the end shape.
            when (position) {
                0 -> {
                    val drawableStart = itemView.context.getContextDrawable(
                        R.drawable.bg_opencard_un_start
                    )
                    item.clPoolType.background = drawableStart
                }
                lastCount -1 -> {
                    val drawable = itemView.context.getContextDrawable(
                       R.drawable.bg_opencard_un_end
                    )
                    item.clPoolType.background = drawable
                }
                else -> {
                    val drawable = itemView.context.getContextDrawable(
                        R.drawable.bg_opencard_un_middle
                    )
                    item.clPoolType.background = drawable
                }
            }

            if (model.selected) {
                item.tvItemPoolType.background = itemView.context.getContextDrawable(
                    R.drawable.bg_opencard_tab_indicator
                )
            } else {
                item.tvItemPoolType.background = itemView.context.getContextDrawable(
                    R.color.transparent
                )
            }
            // The selected state is set along with the background so that state-based styling on
            // the text view matches model.selected.
            item.tvItemPoolType.isSelected = model.selected
        }
    }
}
