/*
 * Shows payment modes as selectable rows in a RecyclerView, with at most one row highlighted at a
 * time. submitList swaps in the data, and onBindViewHolder passes each row its mode and whether
 * its index equals selectedPosition. A row click moves selectedPosition to that row, rebinds the
 * old and new rows so only the new one keeps the highlight, then hands the clicked mode to
 * onItemClick. bind picks the label, an icon found by the mode's uppercased methodParameter, and
 * one of two backgrounds.
 */
package com.game.rummy7777.ui.addCash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemPaymentMethodBinding
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import java.util.Locale

class PaymentMethodsAdapter(private val onItemClick: (GetAddCashDetailsRes.CurrencyPaymentModes) -> Unit) : RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder>() {

    private var paymentMethods: List<GetAddCashDetailsRes.CurrencyPaymentModes> = emptyList()
    /**
     * Index of the highlighted row, where -1 means none has been chosen yet; onBindViewHolder
     * compares each position against it.
     */
    private var selectedPosition: Int = -1

    /**
     * Replaces the whole list and redraws every row, because no per-item difference is worked out.
     */
    fun submitList(list: List<GetAddCashDetailsRes.CurrencyPaymentModes>) {
        paymentMethods = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = paymentMethods[position]
        holder.bind(model, position == selectedPosition)
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    inner class ViewHolder(private val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Skips clicks from a row that is not bound to an adapter position, such as one
                // being removed.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The old index is saved before it is overwritten so that both the old row and
                    // the new row can be rebound with the right state.
                    val previousSelectedPosition = selectedPosition
                    selectedPosition = adapterPosition
                    notifyItemChanged(previousSelectedPosition) // Unselect the previous item
                    notifyItemChanged(selectedPosition) // Update the new selected item
                    onItemClick(paymentMethods[adapterPosition])
                }
            }
        }

        fun bind(paymentMethod: GetAddCashDetailsRes.CurrencyPaymentModes, isSelected: Boolean) {
            binding.tvPaymentName.text = paymentMethod.methodParameter
            // Uppercasing with Locale.ROOT keeps the match the same on every device locale, so
            // "phone_pe" becomes "PHONE_PE" and maps to phonepe_logo.
            binding.ivPaymentIcon.setImageResource(getDrawableImage(paymentMethod.methodParameter.uppercase(Locale.ROOT)))
            if (isSelected) {
                binding.parent.setBackgroundResource(R.drawable.payment_card_selector) // Highlighted background
            } else {
                binding.parent.setBackgroundResource(R.drawable.payment_card_background) // Default background
            }
        }

        /**
         * Any name outside the five listed, including an empty one, falls through to unknown_logo.
         */
        fun getDrawableImage(paymentMode: String): Int {
            when (paymentMode) {
                "PAY_TM" -> {
                    return R.drawable.paytm_logo
                }

                "MOBIQUICK" -> {
                    return R.drawable.mobi_logo
                }

                "PHONE_PE" -> {
                    return R.drawable.phonepe_logo
                }

                "AMAZON_PE" -> {
                    return R.drawable.amazonpay_logo
                }

                "G_PAY" -> {
                    return R.drawable.gpay_logo
                }

                else -> {
                    return R.drawable.unknown_logo
                }
            }
        }
    }
}
