/*
 * Shows one card per in-game bonus in a RecyclerView. Each card has a summary panel and a details
 * panel, which the holder's listeners swap. The list is replaced wholesale through addItems, then
 * onBindViewHolder fills text, the game rows and the progress bar from the item at that position.
 */
package com.game.rummy7777.ui.inGameBonus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemBonusCardBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showDouble
import com.game.rummy7777.ext.showRupeesWithDifferentColor
import com.game.rummy7777.ui.inGameBonus.model.IGBResponse

import unnamed.calculatePercentage

class InGameBonusAdapter(val context: Context) :
    RecyclerView.Adapter<InGameBonusAdapter.ItemIGBViewHolder>() {

    /**
     * addItems keeps the caller's list itself rather than a copy, so the caller should not change
     * that list later without calling addItems again.
     */
    private var arrayOfItems: ArrayList<IGBResponse.Lists> = ArrayList()

    fun addItems(array: ArrayList<IGBResponse.Lists>) {
        arrayOfItems = array
        // The whole list is redrawn because there is no per-item diff.
        notifyDataSetChanged()
    }

    inner class ItemIGBViewHolder(var binding: ItemBonusCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are set once per holder. onBindViewHolder resets the panels to the summary
         * each time the holder is bound.
         */
        init {
            binding.tvViewDetails.setOnClickListener {
                binding.clBonusDetails.show()
                binding.clShowActiveBonus.hide()
            }

            binding.ivCross.setOnClickListener {
                binding.clBonusDetails.hide()
                binding.clShowActiveBonus.show()
            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIGBViewHolder {
        return ItemIGBViewHolder(
            ItemBonusCardBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount() = arrayOfItems.size

    /**
     * Every field and every visibility is set on each bind, so a recycled holder keeps nothing
     * from the item it showed before.
     */
    override fun onBindViewHolder(holder: ItemIGBViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            tvIssueDatde.text = "${context.resources?.getString(R.string.expires_in)} ${item.expiryDays} ${context.resources?.getString(R.string.days)}"
            tvBonusCode.text = item.code
            // This resets the card to the summary view, because a recycled holder may still have
            // its details panel open from a previous item.
            clBonusDetails.hide()
            clShowActiveBonus.show()
            // The remaining amount is the wager minus what has been released, for example 500.0 -
            // 120.0 = 380.0, formatted by showDouble.
            tvPrice.text = (item.wagerAmount.minus(item.releaseAmount).showDouble())
            tvIssuedIGBPrice.text = context.showRupeesWithDifferentColor(item.wagerAmount.toString())
            tvIssueDate.text = "${context.resources?.getString(R.string.issued_on)} ${item.issueDate}"
            tvReleasedToWalletPrice.text = context.showRupeesWithDifferentColor(item.releaseAmount.showDouble())


            // Each game row, with its divider, label and price, shows only for a denominator above
            // zero; 0 or a negative value hides all three views. The same rule applies to the call
            // break, fantasy and poker rows below.
            if (item.rummyDenominator > 0) {
                tvRummyPrice.text =
                    context.resources?.getString(R.string.rs) + item.rummyDenominator.toString()
                view8.show()
                tvRummyLabel.show()
                tvRummyPrice.show()
            } else {
                view8.hide()
                tvRummyLabel.hide()
                tvRummyPrice.hide()
            }

            if (item.callbreakDenominator > 0) {
                tvCallBreakPrice.text =
                    context.resources?.getString(R.string.rs) + item.callbreakDenominator.toString()
                view9.show()
                tvCallBreakLabel.show()
                tvCallBreakPrice.show()
            } else {
                view9.hide()
                tvCallBreakLabel.hide()
                tvCallBreakPrice.hide()
            }

            if (item.fantasyDenominator > 0) {
                tvFantasyPrice.text =
                    context.resources?.getString(R.string.rs) + item.fantasyDenominator.toString()
                view10.show()
                tvFantasyLabel.show()
                tvFantasyPrice.show()
            } else {
                view10.hide()
                tvFantasyLabel.hide()
                tvFantasyPrice.hide()
            }

            if (item.pokerDenominator > 0) {
                tvPokerPrice.text =
                    context.resources?.getString(R.string.rs) + item.pokerDenominator.toString()
                view11.show()
                tvPokerLabel.show()
                tvPokerPrice.show()
            } else {
                view11.hide()
                tvPokerLabel.hide()
                tvPokerPrice.hide()
            }
            // Progress is the released share of the wager amount
            progressBar.progress = item.releaseAmount.showDouble().toDouble().calculatePercentage(item.wagerAmount.showDouble().toDouble())
        }


    }

    /**
     * This indexes the list directly, so the position must lie within getItemCount.
     */
    private fun getItem(position: Int): IGBResponse.Lists {
        return arrayOfItems[position]
    }
}
