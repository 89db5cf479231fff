/*
 * Builds a net banking row: a tap on its main layout sends the current adapter position and the
 * constructor's type to the ItemNetBankingClick callback.
 */
package com.game.rummy7777.ui.selectPaymentMethod

import android.view.View
import androidx.databinding.ViewDataBinding
import com.game.rummy7777.data.models.responses.Data
import com.game.rummy7777.databinding.ItemNetBankingBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.utils.interfaces.ItemNetBankingClick

class NetBankingViewHolder(viewDataBinding: ViewDataBinding, callback: ItemNetBankingClick, type: Int) :
    BaseViewHolder<Data>(viewDataBinding) {

    init {
        (itemBinding as ItemNetBankingBinding).mainLayout.setOnClickListener {
            callback.onItemClicked(adapterPosition,type)
        }
    }

    override fun bindData(
        position: Int,
        model: Data,
        itemView: View,
        itemBinding: ViewDataBinding
    ) {
        TODO("Not yet implemented")
    }
}
