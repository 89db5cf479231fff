/*
 * Shows bank accounts in a RecyclerView, fills each row from BankListResponse.Data and passes row
 * taps and remove taps to the ItemBankClick callback. addItems replaces both the list and the
 * display mode, then redraws every row. In view-only mode the arrow is hidden and active rows show
 * a remove link; otherwise the arrow is shown. Inactive rows always hide the arrow and ignore row
 * taps.
 */
package com.game.rummy7777.ui.withdrawMethods.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemBankBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.withdrawMethods.model.BankListResponse
import com.game.rummy7777.utils.interfaces.ItemBankClick

class BankListAdapter(
    val context: Context,
    private val callback: ItemBankClick
) : RecyclerView.Adapter<BankListAdapter.ItemIGBViewHolder>() {

    /**
     * addItems stores the caller's list itself without copying it, so the caller's later changes
     * to that list show up here.
     */
    private var arrayOfItems: ArrayList<BankListResponse.Data> = arrayListOf()
    private var isViewOnly = false

    /**
     * The whole list may differ, so every row is redrawn rather than reporting single changes.
     */
    fun addItems(array: ArrayList<BankListResponse.Data>, isViewOnly: Boolean) {
        this.isViewOnly = isViewOnly
        arrayOfItems = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIGBViewHolder {
        val itemBinding = ItemBankBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemIGBViewHolder(itemBinding)
    }

    inner class ItemIGBViewHolder(var binding: ItemBankBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // adapterPosition is NO_POSITION while the row is being laid out or removed, so the
            // check avoids an index error; inactive accounts cannot be chosen.
            binding.clMainLayout.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION && arrayOfItems[position].isActive)
                    callback.onItemClicked(position, arrayOfItems[position])
            }
            // Only the position is checked here, so any valid row is passed to onItemRemove.
            binding.tvRemove.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    callback.onItemRemove(arrayOfItems[position])
            }

        }

    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemIGBViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.tvBankName.text = item.bankName
        holder.binding.tvFullName.text = item.name

        // An empty nickname hides the nickname view instead of showing a blank line.
        if (item.nickName.isNotEmpty()) {
            holder.binding.tvNickName.show()
            holder.binding.tvNickName.text = item.nickName
        } else {
            holder.binding.tvNickName.hide()
        }

        if (isViewOnly) {
            holder.binding.ivArrow.hide()
            if (item.isActive)
                holder.binding.tvRemove.show()
            else
                holder.binding.tvRemove.hide()
        } else {
            holder.binding.ivArrow.show()
        }
        // This runs after the mode block, so it overrides the arrow: with isViewOnly false and
        // isActive false, the arrow shown above is hidden again.
        if (item.isActive) {
            holder.binding.tvActive.show()
            holder.binding.tvInactive.hide()
        } else {
            holder.binding.tvActive.hide()
            holder.binding.tvInactive.show()
            holder.binding.ivArrow.hide()
        }
    }

    private fun getItem(position: Int): BankListResponse.Data {
        return arrayOfItems[position]
    }
}
