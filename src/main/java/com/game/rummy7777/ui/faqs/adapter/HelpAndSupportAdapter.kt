/*
 * Renders a list of strings as tappable rows and reports each tap to an IHelpAndSupport callback.
 * The callback gets the row position and its text as the click type. addItems swaps in the
 * caller's list and redraws every row.
 */
package com.game.rummy7777.ui.faqs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemHelpAndSupportBinding
import com.game.rummy7777.utils.interfaces.IHelpAndSupport

class HelpAndSupportAdapter(
    val context: Context,
    private val callback: IHelpAndSupport
) :
    RecyclerView.Adapter<HelpAndSupportAdapter.ItemIGBViewHolder>() {
    private var arrayOfItems = arrayListOf<String>()

    fun addItems(array: ArrayList<String>) {
        // Keeps the caller's list itself, so later changes to it appear on the next rebind.
        this.arrayOfItems = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIGBViewHolder {
        val binding = ItemHelpAndSupportBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemIGBViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemIGBViewHolder, position: Int) {
        val item = getItem(position = position)
        holder.binding.tvName.text = item
    }

    inner class ItemIGBViewHolder(var binding: ItemHelpAndSupportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder. The position is read at tap time, so a recycled holder
            // reports its current row.
            binding.tvName.setOnClickListener {
                val pos = adapterPosition
                // NO_POSITION (-1) occurs while the holder's item is being removed or rebound.
                // Indexing the list with it would throw.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                callback.onItemClicked(position = pos, clickType = arrayOfItems[pos])
            }
        }
    }

    private fun getItem(position: Int): String {
        return arrayOfItems[position]
    }
}
