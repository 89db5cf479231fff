/*
 * Fills one avatar row by loading the avatar image as a crossfaded circle and showing the status
 * and back views from the item's selected flag. On tap, it makes that item the only selected one
 * in the list shared with the adapter. It then reports the item's id and image to the callback.
 */
package com.game.rummy7777.ui.common.viewHolder

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.game.rummy7777.databinding.ItemUserAvatarsBinding
import com.game.rummy7777.ext.setInVisibleIfFalse
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.main.account.model.UserAvatarListModelItem
import com.game.rummy7777.utils.interfaces.IItemAvatar

class AvatarsViewHolder(viewDataBinding: ViewDataBinding,private val callBack: IItemAvatar,private var arrayOfAvatars: ArrayList<UserAvatarListModelItem>) : BaseViewHolder<UserAvatarListModelItem>(viewDataBinding) {

    override fun bindData(
        position: Int,
        model: UserAvatarListModelItem,
        itemView: View,
        itemBinding: ViewDataBinding
    ) {
        val binding = itemBinding as ItemUserAvatarsBinding
        binding.ivUserAvatar.load(model.getUserAvatarImage()) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        binding.ivUserAvatarStatus.setInVisibleIfFalse { model.selected }
        binding.ivBAck.setInVisibleIfFalse { model.selected }

        // Only the tapped avatar stays selected
        binding.ivUserAvatar.setOnClickListener{
            // A holder that is no longer bound to an adapter position reports NO_POSITION.
            // Returning here keeps the list index below from going out of range.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Clearing every flag first keeps at most one item selected. For five avatars, tapping
            // the third leaves only index 2 true.
            for (avatar in arrayOfAvatars){
                avatar.selected = false
            }
            // adapterPosition is read at tap time rather than at bind time, so it points at the
            // current item even if rows moved since binding.
            arrayOfAvatars[adapterPosition].selected = true
            callBack.onItemClicked(model._id,model.getUserAvatarImage())
        }
    }


}
