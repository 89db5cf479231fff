/*
 * Renders terms-and-conditions entries as rows whose text is each entry's content parsed as HTML.
 * addItems takes the caller's list by reference and redraws every row, so list order is row order.
 */
package com.game.rummy7777.ui.faqs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemTandcBinding
import com.game.rummy7777.ui.inGameBonus.model.TermsAndConditionList

class TAndCAdapter(
    val context: Context
) :
    RecyclerView.Adapter<TAndCAdapter.ItemIGBViewHolder>() {
    private var arrayOfItems = arrayListOf<TermsAndConditionList>()

    fun addItems(array: ArrayList<TermsAndConditionList>) {
        // Replaces the whole list rather than appending. Passing an empty list clears all rows.
        this.arrayOfItems = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIGBViewHolder {
        val binding = ItemTandcBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemIGBViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemIGBViewHolder, position: Int) {
        val item = getItem(position = position)
        // Legacy mode separates block-level elements such as paragraphs with blank lines. Tags
        // become styling spans, not literal markup.
        holder.binding.tvTermsAndConditions.text = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    inner class ItemIGBViewHolder(var binding: ItemTandcBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun getItem(position: Int): TermsAndConditionList {
        return arrayOfItems[position]
    }
}
