/*
 * Lists withdrawal records in a RecyclerView. Each row shows the amount, status, creation date and
 * transfer id, and its status decides the icon beside the status text and whether a cancel button
 * appears. Taps on the cancel button or on the whole row go to the WithdrawHistoryCallback,
 * together with the row's position and its record.
 */
package com.game.rummy7777.ui.withdrawHistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemWithdrawHistoryBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.withdrawHistory.model.WithdrawHistoryResponse
import com.game.rummy7777.utils.interfaces.WithdrawHistoryCallback

import java.util.ArrayList

class WithdrawHistoryAdapter(val context: Context, private val callback: WithdrawHistoryCallback) :
    RecyclerView.Adapter<WithdrawHistoryAdapter.ItemBonusViewHolder>() {
    private var arrayOfItems: ArrayList<WithdrawHistoryResponse.Data> = arrayListOf()

    /**
     * Replaces the shown rows with the given list. The adapter keeps that list object itself, not
     * a copy, and then redraws every row.
     */
    fun addItems(array: ArrayList<WithdrawHistoryResponse.Data>) {
        arrayOfItems.clear()
        arrayOfItems = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBonusViewHolder {
        val binding = ItemWithdrawHistoryBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ItemBonusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemBonusViewHolder, position: Int) {
        val item = getItem(position)
        // The amount is shown after the currency string resource, e.g. withdrawAmount 500 appears
        // as that prefix followed by 500.
        holder.binding.tvPrice.text = context.resources.getString(R.string.rs) + item.withdrawAmount
        holder.binding.tvMsgLabel.text = item.status
        holder.binding.tvDate.text = item.createdDate
        holder.binding.tvTID.text = item.transferId
        // The cancel button is hidden first because view holders are reused. Without this, a row
        // that once showed a pending record would keep its button.
        holder.binding.btnCancel.hide()
        // The status is lowercased so "Pending" and "PENDING" both match. Only pending records get
        // the cancel button.
        when(item.status.lowercase()) {
            "pending" -> {
                holder.binding.btnCancel.show()
                holder.binding.tvMsgLabel.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_round_access_time,
                    0,
                    0,
                    0
                )
            }
            "approved" -> {
                holder.binding.tvMsgLabel.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_state_check,
                    0,
                    0,
                    0
                )
            }
            "rejected" -> {
                holder.binding.tvMsgLabel.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_state_rejected,
                    0,
                    0,
                    0
                )
            }
            "cancelled" -> {
                holder.binding.tvMsgLabel.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_round_next_plan,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Reads straight from the current list, so the position must be inside 0 until getItemCount().
     */
    private fun getItem(position: Int): WithdrawHistoryResponse.Data = arrayOfItems[position]

    inner class ItemBonusViewHolder(var binding: ItemWithdrawHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are set once per holder, not in onBindViewHolder. Each click reads the
         * holder's current adapterPosition, so it reaches the record now shown in that row.
         */
        init {
            binding.btnCancel.setOnClickListener {
                // NO_POSITION means the holder is no longer tied to a row, for example after a
                // data change before the next layout. Such clicks are ignored, which keeps getItem
                // from being called with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) callback.onButtonClicked(adapterPosition, getItem(adapterPosition))
            }

            binding.clMainLayout.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) callback.onItemClicked(adapterPosition, getItem(adapterPosition))
            }
        }
    }

}
