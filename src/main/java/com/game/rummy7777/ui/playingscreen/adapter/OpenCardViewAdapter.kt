/*
 * Shows a list of card strings in a RecyclerView, one ItemOpenCardBinding row per string, each
 * held by an OpenCardsViewHolder. The adapter keeps a reference to the caller's list rather than a
 * copy, so the row count follows that list's current size.
 */
package com.game.rummy7777.ui.playingscreen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemOpenCardBinding
import com.game.rummy7777.ui.playingscreen.viewHolder.CardsViewHolder
import com.game.rummy7777.ui.playingscreen.viewHolder.OpenCardsViewHolder

import java.util.ArrayList

class OpenCardViewAdapter(
    private val arrayOfOpenCards: ArrayList<String>, private val context: Context
) : RecyclerView.Adapter<CardsViewHolder<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder<Any> {
        val item = ItemOpenCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OpenCardsViewHolder(item) as CardsViewHolder<Any>
    }

    /**
     * Reads the list directly by index, so the position must be below getItemCount when the row is
     * bound.
     */
    override fun onBindViewHolder(holder: CardsViewHolder<Any>, position: Int) {
        holder.bindData(
            context, position, arrayOfOpenCards[position], holder.itemView, holder.itemBinding
        )
    }

    override fun getItemCount(): Int {
        return arrayOfOpenCards.size
    }
}
