/*
 * Shows a list of payment-method `Data` entries in a RecyclerView. `addItems` swaps in the
 * caller's list and redraws every row. Each view holder inflates an `ItemPaymentBinding` and sets
 * its click listener once. A tap on the row's main layout hands the holder's current position and
 * the whole list to the `PaymentHistoryCallback`.
 */
package com.game.rummy7777.ui.selectPaymentOption.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.data.models.responses.Data
import com.game.rummy7777.databinding.ItemPaymentBinding
import com.game.rummy7777.utils.interfaces.PaymentHistoryCallback
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import unnamed.getContextDrawable

class PaymentMethodAdapter(val context: Context,
                           private val callback: PaymentHistoryCallback)
    :RecyclerView.Adapter<PaymentMethodAdapter.ItemBonusViewHolder>(){

    /**
     * `addItems` stores the caller's list object itself, so the adapter and the caller share one
     * `ArrayList`.
     */
    private var arrayOfItems = ArrayList<Data>()

    fun addItems(array:ArrayList<Data>){
        this.arrayOfItems = array
        // No diff is computed, so every visible row is rebound after each call.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBonusViewHolder {
        val inflatedView = ItemPaymentBinding.inflate(LayoutInflater.from(context),parent,false)
        return ItemBonusViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return this.arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemBonusViewHolder, position: Int) {
        getItem(position)
    }

    // Resolves the drawable named after the app name, without spaces and in lower case
    private fun setIcon(ivIcon: CircleImageView, appName:String){
        // For example, the app name "Google Pay" becomes "googlepay", and the lookup is for
        // "drawable/googlepay" in this app's package. `getIdentifier` returns 0 when no drawable
        // has that name.
        val myString = appName.replace(" ","").lowercase(Locale.ROOT)
        ivIcon.setImageDrawable(context.getContextDrawable(
            context.resources.getIdentifier("drawable/"+myString.trim(),null,context.packageName)))
    }

    private fun getItem(position: Int) = this.arrayOfItems[position]

    inner  class ItemBonusViewHolder(binding: ItemPaymentBinding)
        : RecyclerView.ViewHolder(binding.root){
        var binding: ItemPaymentBinding
        init {
            this.binding = binding
            // The listener is set once per holder, so it reads `adapterPosition` at click time.
            // That value can be `RecyclerView.NO_POSITION` (-1) while the layout is changing.
            binding.llMAinLayout.setOnClickListener {
                callback.onItemClicked(adapterPosition,arrayOfItems)
            }
        }
    }
}
