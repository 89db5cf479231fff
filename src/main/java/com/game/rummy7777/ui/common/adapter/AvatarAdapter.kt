/*
 * Shows a list of avatar items in a RecyclerView. Each row inflates its own avatar layout and gets
 * a holder that shares this adapter's list and click callback. The row is filled by handing the
 * item at its position to that holder's bindData.
 */
package com.game.rummy7777.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemUserAvatarsBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.common.viewHolder.AvatarsViewHolder
import com.game.rummy7777.ui.main.account.model.UserAvatarListModelItem
import com.game.rummy7777.utils.interfaces.IItemAvatar

/**
 * The list is passed by reference to every holder, so selection flags that a holder changes are
 * seen here too.
 */
class AvatarAdapter(
    private val arrayOfAvatars: ArrayList<UserAvatarListModelItem>,
    private val callBack: IItemAvatar
) : RecyclerView.Adapter<BaseViewHolder<Any>>() {
    override fun getItemCount(): Int {
        return arrayOfAvatars.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any> {
        val binding = ItemUserAvatarsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The cast is unchecked because of type erasure. It lets the avatar holder fit the
        // adapter's Any-typed holder, so no type check happens at runtime.
        return AvatarsViewHolder(
            binding,
            callBack,
            arrayOfAvatars
        ) as BaseViewHolder<Any>

    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<Any>,
        position: Int
    ) {
        val item = arrayOfAvatars[position]
        holder.bindData(
            position,
            item,
            holder.itemView,
            holder.itemBinding
        )
    }
}
