/*
 * Fills a RecyclerView with power-coin history rows, one per Data item, choosing each row's icon,
 * id line, amount text and colors from its transaction_type. addItems swaps in a new list and
 * redraws every row, and onBindViewHolder reads items by position. A tap on a row's main layout
 * passes the row's position and the whole current list to the PowerCoinHistoryCallback.
 */
package com.game.rummy7777.ui.powerCoinHistory.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemPcHistoryBinding
import com.game.rummy7777.ui.powerCoinHistory.model.Data
import com.game.rummy7777.utils.getCommonSpannable
import com.game.rummy7777.utils.interfaces.PowerCoinHistoryCallback
import unnamed.getContextColor
import unnamed.getContextDrawable

class PCHistoryAdapter(val context: Context,private val callback: PowerCoinHistoryCallback):RecyclerView.Adapter<PCHistoryAdapter.ItemBonusViewHolder>() {

    private var arrayOfItems : ArrayList<Data> = ArrayList()

    inner class ItemBonusViewHolder(var binding:ItemPcHistoryBinding):RecyclerView.ViewHolder(binding.root){
        // Captured once from the inflated layout so each bind can restore the id line's color
        // before the when block; otherwise a recycled row tinted gold by type 5 or 16 would keep
        // that tint for other types.
        val defaultGameIdColors = binding.tvGameId.textColors
        init {
            binding.clMainLayout.setOnClickListener {
                // adapterPosition is read at click time, so it reflects the row's current place;
                // RecyclerView reports -1 (NO_POSITION) when the holder is not bound to an item.
                callback.onItemClicked(adapterPosition,arrayOfItems)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(array:ArrayList<Data>){
        this.arrayOfItems.clear()
        // The adapter keeps the caller's list object itself rather than a copy, so later changes
        // the caller makes to it show up here at the next redraw.
        this.arrayOfItems = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBonusViewHolder {
        val view = ItemPcHistoryBinding.inflate(LayoutInflater.from(context),parent,false)
        return ItemBonusViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemBonusViewHolder, position: Int) {
        val data = getItem(position)
        holder.binding.tvMsgLabel.text = data.text
        holder.binding.tvDate.text = data.time
        // Only types 3, 5, 10, 11 and 16 set the icon, id line and price; other types clear them.
        holder.binding.tvGameId.setTextColor(holder.defaultGameIdColors)
        when(data.transaction_type){
            3->{
                holder.binding.ivIcons.setImageDrawable(context.getContextDrawable(R.drawable.ic_people))
                holder.binding.tvGameId.text = if(data.context!!.friendun!=null) getCommonSpannable(context,data.context.friendun!!," Signed up") else null
                // Prefixes a plus sign, so an amount of 5 reads "+ 5"; the !! throws if amount is
                // null.
                holder.binding.tvPrice.text = "+ "+data.amount!!.toString()
                holder.binding.tvPrice.setTextColor(context.getContextColor(R.color.green_dark))
            }
            5->{
                holder.binding.ivIcons.setImageDrawable(context.getContextDrawable(R.drawable.ic_cash_games))
                holder.binding.tvGameId.text = "Game ID: ${data.tran_id.toString()}"
                holder.binding.tvPrice.text = "+ "+data.amount.toString()
                holder.binding.tvGameId.setTextColor(context.getContextColor(R.color.gold_3))
                holder.binding.tvPrice.setTextColor(context.getContextColor(R.color.green_dark))
            }
            10->{
                holder.binding.ivIcons.setImageDrawable(context.getContextDrawable(R.drawable.ic_people))
                // The first $ is literal text before the interpolation, so a friendDepositAmount
                // of 20 gives " deposited $20"; a null friendun leaves the id line empty.
                holder.binding.tvGameId.text = if(data.context!!.friendun!=null) getCommonSpannable(context,data.context.friendun!!," deposited $${data.context.friendDepositAmount}") else null
                holder.binding.tvPrice.text = "+ "+data.amount!!.toString()
                holder.binding.tvPrice.setTextColor(context.getContextColor(R.color.green_dark))
            }
            11->{
                holder.binding.ivIcons.setImageDrawable(context.getContextDrawable(R.drawable.ic_flame))
                // Strips any minus sign before adding its own, so amounts of -3 and 3 both read "-
                // 3".
                holder.binding.tvPrice.text = "- "+data.amount!!.toString().replace("-","")
                holder.binding.tvPrice.setTextColor(context.getContextColor(R.color.red_4))
                // A bonus of 2 reads "$2 Instant cash received".
                holder.binding.tvGameId.text = "$${data.context!!.bonus} Instant cash received"
            }
            16 ->{
                holder.binding.ivIcons.setImageDrawable(context.getContextDrawable(R.drawable.ic_cash_games))
                holder.binding.tvGameId.text = "Game ID: ${data.tran_id.toString()}"
                holder.binding.tvPrice.setTextColor(context.getContextColor(R.color.green_dark))
                holder.binding.tvPrice.text = "+ "+data.amount.toString()
                holder.binding.tvGameId.setTextColor(context.getContextColor(R.color.gold_3))
            }
            else ->{
                holder.binding.ivIcons.setImageDrawable(null)
                holder.binding.tvGameId.text = null
                holder.binding.tvPrice.text = null
            }
        }
    }

    /**
     * Plain index into the held list; a position outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    private fun getItem(position: Int): Data {
        return arrayOfItems[position]
    }

}
