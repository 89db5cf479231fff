/*
 * Shows a single game-picker card whose three tiles map to the game indexes 0, 1 and 2. A tap
 * stores the chosen index under the "prefGame" preference and then reports the card's position to
 * the bottom play callback. Pending work on the adapter's main-thread handler is dropped once the
 * adapter leaves its RecyclerView.
 */
package com.game.rummy7777.ui.main.home.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemGamesCardBinding
import com.game.rummy7777.ui.main.home.model.GetRecommendedTablesRes
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IBottomPlayGameCallback

class GamesAdapter(
    val context: Context,
    private val callback: IBottomPlayGameCallback
) :
    RecyclerView.Adapter<GamesAdapter.ItemGamesCardViewHolder>() {

    private var arrayOfItems: ArrayList<GetRecommendedTablesRes.HostTable> = ArrayList()
    val handler = Handler(Looper.getMainLooper())

    /**
     * Keeps the caller's list itself and redraws every row, but the item count stays at one
     * whatever the list holds.
     */
    fun addItems(array: ArrayList<GetRecommendedTablesRes.HostTable>) {
        arrayOfItems = array
        notifyDataSetChanged()
    }

    inner class ItemGamesCardViewHolder(var binding: ItemGamesCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clRummy.setOnClickListener {
                onItemClicked(0)
    }

    binding.clFantasy.setOnClickListener {
        onItemClicked(1)
    }

    binding.clCallBreak.setOnClickListener {
        onItemClicked(2)
    }

}
/**
 * Taps that arrive while the holder has no adapter position are ignored, so neither the preference
 * write nor the callback happens.
 */
private fun onItemClicked(prefValue: Int) {
    val position = adapterPosition
    if (position != RecyclerView.NO_POSITION) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(context, "prefGame", prefValue)
        callback.onItemClicked(position)
    }
}
}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemGamesCardViewHolder {
    return ItemGamesCardViewHolder(ItemGamesCardBinding.inflate(LayoutInflater.from(context),parent,false))
}

override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    // Passing null clears every pending callback and message on this handler.
    handler.removeCallbacksAndMessages(null)
}

override fun getItemCount(): Int {
    return 1
}

override fun onBindViewHolder(holder: ItemGamesCardViewHolder, position: Int) {

}
}
