/*
 * Shows a list of strings in a RecyclerView, inflating one ItemPaymentMethodBinding per row with
 * the stored context. addItems must run before the RecyclerView asks for a count, because the
 * backing list is lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.game.rummy7777.ui.selectPaymentMethod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemPaymentMethodBinding
import com.game.rummy7777.utils.interfaces.ItemBenefits

import java.util.ArrayList

class PaymentMethodAdapter(val context: Context,private val itemBenefits: ItemBenefits) :
    RecyclerView.Adapter<PaymentMethodAdapter.ItemIGBViewHolder>() {

    private lateinit var arrayOfItems: ArrayList<String>

    /**
     * Stores the given list itself, not a copy, and redraws every row.
     */
    fun addItems(itemBenefits: ArrayList<String>) {
        this.arrayOfItems = itemBenefits
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIGBViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return ItemIGBViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemIGBViewHolder, position: Int) {
        getItem(position)
    }

    private fun getItem(position: Int): String {
        return arrayOfItems[position]
    }

    /**
     * Only keeps the row's binding; it adds no behavior of its own.
     */
    inner class ItemIGBViewHolder(var binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
