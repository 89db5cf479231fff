/*
 * Feeds a list of Data payment entries into a RecyclerView, with one NetBankingViewHolder per row
 * built from an inflated ItemNetBankingBinding. addItems swaps in the whole list and redraws.
 * Binding hands each Data and its position to the holder's bindData. The click callback and type
 * given to the constructor reach every holder unchanged.
 */
package com.game.rummy7777.ui.selectPaymentMethod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.data.models.responses.Data
import com.game.rummy7777.databinding.ItemNetBankingBinding
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.selectPaymentMethod.NetBankingViewHolder
import com.game.rummy7777.utils.interfaces.ItemNetBankingClick

import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
class NetBankingAdapter(private val callBack: ItemNetBankingClick, private val type: Int) :
    RecyclerView.Adapter<BaseViewHolder<Any>>() {
    /**
     * Starts empty, so getItemCount returns 0 until addItems runs.
     */
    private var arraOfPaymentMethods: ArrayList<Data> = arrayListOf()

    fun addItems(arrayPools: ArrayList<Data>) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // here.
        arraOfPaymentMethods = arrayPools;
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any> {
        val mBinding =
            ItemNetBankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // viewType is ignored, so every row uses this layout; the unchecked casts make the holder
        // fit the BaseViewHolder<Any> signature.
        return NetBankingViewHolder(
            mBinding as ViewDataBinding,
            callBack,
            type
        ) as BaseViewHolder<Any>
    }

    // getting the size of the payment methods
    override fun getItemCount(): Int {
        return arraOfPaymentMethods.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        val feedPro = arraOfPaymentMethods[position]
        holder.bindData(
            position,
            feedPro,
            holder.itemView,
            holder.itemBinding
        )
    }
}
