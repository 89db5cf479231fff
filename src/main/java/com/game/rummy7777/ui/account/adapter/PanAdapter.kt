/*
 * Shows a list of strings in a RecyclerView, one row per string, with each string written into the
 * row's tvIssues text view. A caller hands over the whole list through addItems, which replaces
 * the held list and redraws every row.
 */
package com.game.rummy7777.ui.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemPanBinding

class PanAdapter(val context: Context) : RecyclerView.Adapter<PanAdapter.ItemIGBViewHolder>() {

    private var arrayOfItems = arrayListOf<String>()

     fun addItems(array: ArrayList<String>) {
         // The list is kept by reference, not copied, so later changes by the caller show only
         // after another notify call.
         arrayOfItems = array
         this.notifyDataSetChanged()
     }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIGBViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView attaches rows
        // itself.
        val binding = ItemPanBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemIGBViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemIGBViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvIssues.text = item
    }
    private fun getItem(position: Int): String {
        return arrayOfItems[position]
    }



    inner class ItemIGBViewHolder(var binding: ItemPanBinding) :
            RecyclerView.ViewHolder(binding.root)
}
