/*
 * Shows account history entries in a RecyclerView. Each amount is printed with a sign, then the
 * R.string.rs text, then the digits, and negative amounts are drawn in red. addItems swaps in a
 * whole new list. A tap on a row reports the row's current position and its entry to
 * AccountHistoryCallback.
 */
package com.game.rummy7777.ui.accountStatement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemAccountHistoryBinding
import com.game.rummy7777.ui.accountStatement.model.AccountHistoryData
import com.game.rummy7777.utils.interfaces.AccountHistoryCallback

import java.util.ArrayList

import unnamed.getContextColor

class AccountHistoryAdapter(
    val context: Context,
    private val callback: AccountHistoryCallback
) : RecyclerView.Adapter<AccountHistoryAdapter.ItemBonusViewHolder>() {

    private var arrayOfItems = arrayListOf<AccountHistoryData>()

    /**
     * After this assignment the adapter holds the caller's list itself, not a copy, so later
     * changes the caller makes to that list reach the adapter. notifyDataSetChanged then rebinds
     * every row.
     */
    fun addItems(array: ArrayList<AccountHistoryData>){
        arrayOfItems.clear()
        arrayOfItems = array
        notifyDataSetChanged()
    }

    inner class ItemBonusViewHolder(var binding: ItemAccountHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clMainLayout.setOnClickListener {
                // Position is unknown while the list is being relaid out
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                callback.onItemClicked(adapterPosition,getItem(adapterPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBonusViewHolder {
        val binding = ItemAccountHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemBonusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemBonusViewHolder, position: Int) {
        val data = getItem(position)
        // The sign is found in the amount's text. For example, -50 has its dash removed and is
        // shown as "-" plus rs plus "50", while 50 becomes "+" plus rs plus "50".
        if ("${data.amount}".contains("-",true)){
            val tempValue = "${data.amount}".replace("-","")
            holder.binding.tvPrice.text = "-" + context.resources.getString(R.string.rs) + tempValue
            holder.binding.tvPrice.setTextColor(context.getContextColor(R.color.red_4))
        }else {
            holder.binding.tvPrice.text = "+" + context.resources.getString(R.string.rs) + "${data.amount}"
        }
        holder.binding.tvMsgLabel.text = data.text
        holder.binding.tvDate.text = data.time

    }

    /**
     * There is no bounds check, so a position outside the list throws IndexOutOfBoundsException.
     */
    private fun getItem(position: Int): AccountHistoryData {
        return arrayOfItems[position]
    }

}
