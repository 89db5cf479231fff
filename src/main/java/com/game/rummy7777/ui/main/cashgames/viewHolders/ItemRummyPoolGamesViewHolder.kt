/*
 * Binds one bet-table row from a BetLists model. It shows lock overlays and a hot marker from the
 * model's flags and fills the bet, status and player-count texts. A tap on the top layout sends
 * the adapter position to IPlayCallback.onPlayClicked.
 */
package com.game.rummy7777.ui.main.cashgames.viewHolders

import android.view.View
import androidx.databinding.ViewDataBinding
import com.game.rummy7777.data.models.responses.BetLists
import com.game.rummy7777.databinding.ItemRummyPoolGamesBinding
import com.game.rummy7777.ext.setInVisibleIfFalse
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.utils.interfaces.IPlayCallback

class ItemRummyPoolGamesViewHolder(
    viewDataBinding: ViewDataBinding,
    callBack: IPlayCallback
) : BaseViewHolder<BetLists>(viewDataBinding) {

    init {
        (viewDataBinding as ItemRummyPoolGamesBinding).clTopLayout.setOnClickListener { callBack.onPlayClicked(adapterPosition) }
    }

    override fun bindData(
        position: Int,
        model: BetLists,
        itemView: View,
        itemBinding: ViewDataBinding
    ) {
        itemBinding as ItemRummyPoolGamesBinding
        itemBinding.dataItem = model
        // The lock background and the lock icon both follow isLock, so they always appear or hide
        // together.
        itemBinding.ivBetLockBg.setVisibleIfTrue { model.isLock }
        itemBinding.ivBetLockIcn.setVisibleIfTrue { model.isLock }
        itemBinding.ivHotTable.setInVisibleIfFalse { model.isHot }
        itemBinding.tvBetValue.text = model.bvShow
        // Joins ap and ms with a slash, so ap 3 and ms 6 show "3/6".
        itemBinding.tvStatus.text = "${model.ap}/${model.ms}"
        // With activePlayers 5 this shows "5 playing".
        itemBinding.tvActivePlayers.text = "${model.activePlayers} playing"
    }
}
