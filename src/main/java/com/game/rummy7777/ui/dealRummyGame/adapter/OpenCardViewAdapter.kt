/*
 * RecyclerView adapter that shows each string in the list as an open card. It inflates one
 * ItemOpenCardBinding per row, and OpenCardsViewHolder fills it.
 */
package com.game.rummy7777.ui.dealRummyGame.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemOpenCardBinding
import com.game.rummy7777.ui.playingscreen.viewHolder.CardsViewHolder
import com.game.rummy7777.ui.playingscreen.viewHolder.OpenCardsViewHolder

class OpenCardViewAdapter(
    private val arrayOfOpenCards: java.util.ArrayList<String>,
    private val context: Context
) :
    RecyclerView.Adapter<CardsViewHolder<String>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder<String> {

        val binding =
            ItemOpenCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OpenCardsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardsViewHolder<String>, position: Int) {
        // Passes the context given at construction, not the parent's, along with the row index,
        // card string, item view and binding.
        holder.bindData(context, position, arrayOfOpenCards[position], holder.itemView,holder.itemBinding)
    }

    override fun getItemCount() = arrayOfOpenCards.size


}
