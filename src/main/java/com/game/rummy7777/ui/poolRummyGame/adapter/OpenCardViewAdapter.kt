/*
 * Shows a list of open-card strings in a RecyclerView. Each row inflates ItemOpenCardBinding and
 * wraps it in an OpenCardsViewHolder, cast to CardsViewHolder<Any>. Binding passes the context,
 * the position, the card string, the row view and the binding to the holder.
 */
package com.game.rummy7777.ui.poolRummyGame.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemOpenCardBinding
import com.game.rummy7777.ui.playingscreen.viewHolder.CardsViewHolder
import com.game.rummy7777.ui.playingscreen.viewHolder.OpenCardsViewHolder

class OpenCardViewAdapter(
    private val arrayOfOpenCards: ArrayList<String>,
    private val context: Context
) : RecyclerView.Adapter<CardsViewHolder<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder<Any> {
        val binding = ItemOpenCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OpenCardsViewHolder(binding) as CardsViewHolder<Any>
    }

    override fun onBindViewHolder(holder: CardsViewHolder<Any>, position: Int) {
        val myItem = arrayOfOpenCards[position] as String
        holder.bindData(context, position, myItem, holder.itemView, holder.itemBinding)
    }

    override fun getItemCount(): Int {
        // The adapter keeps the list it was given, so changes to that list need a notify call to
        // show up.
        return arrayOfOpenCards.size
    }

}
