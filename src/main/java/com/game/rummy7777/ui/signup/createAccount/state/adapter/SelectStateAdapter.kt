/*
 * Shows StateType rows in a RecyclerView and passes each tap to IStateItemCallback along with the
 * row's position and item. The item count and each bind index the caller's stateListArray
 * directly. Each holder sets its click listener once and reads the position only when tapped, so a
 * recycled row reports the item it now shows.
 */
package com.game.rummy7777.ui.signup.createAccount.state.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemSelectStateBinding
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.signup.createAccount.state.model.StateType
import com.game.rummy7777.utils.interfaces.IStateItemCallback

class SelectStateAdapter(
    private val mContext: Context,
    private val stateListArray: ArrayList<StateType>,
    private val stateItemCallback: IStateItemCallback
) : RecyclerView.Adapter<SelectStateAdapter.SelectStateViewHolder>() {

    inner class SelectStateViewHolder(var binding: ItemSelectStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.layoutStateItem.setOnClickListener {
                // A holder whose row was removed or is not yet laid out reports NO_POSITION (-1),
                // and indexing the list with -1 would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                stateItemCallback.onStateItemClicked(adapterPosition, getItem(adapterPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectStateViewHolder {
        val binding = ItemSelectStateBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return SelectStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectStateViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            dataModel = item
            // Both flags are applied again on every bind because a recycled view keeps whatever
            // the previous row set.
            tvStateNotAllowed.setVisibleIfTrue { item.isBanned}
            ivSelect.setVisibleIfTrue { item.isSelected }
        }
    }

    private fun getItem(position: Int) = stateListArray[position]

    override fun getItemCount(): Int = stateListArray.size
}
