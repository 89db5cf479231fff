/*
 * Shows one list row per deposit slab of a coupon, each with a deposit-range title and the bonus
 * figures for that slab. The caller must call addItems first. It stores the slab list and the
 * parent Lists object together and refreshes the whole list. onBindViewHolder then reads both. It
 * chooses the title wording from the slab count and the row's position. It scales each slab's otc
 * values by the per-game percentages held in Lists.
 */
package com.game.rummy7777.ui.couponDetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemCouponDetailsBinding
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.utils.getCouponDetailsString

class CouponInfoAdapter(val context: Context) :
    RecyclerView.Adapter<CouponInfoAdapter.ItemIGBViewHolder>() {

    /**
     * Holds the very ArrayList passed to addItems, not a copy, so later changes to that list by
     * the caller reach the adapter without any notify call.
     */
    private var arrayOfItems = arrayListOf<GetAddCashDetailsRes.Lists.Slab>()
    /**
     * Starts null and is set only in addItems, together with the rows, so it is never null while
     * getItemCount is above zero.
     */
    private var lists: GetAddCashDetailsRes.Lists? = null

    /**
     * Replaces both fields and redraws every row, because notifyDataSetChanged carries no
     * item-level change information.
     */
    fun addItems(array: ArrayList<GetAddCashDetailsRes.Lists.Slab>, lists: GetAddCashDetailsRes.Lists) {
        this.arrayOfItems = array
        this.lists = lists
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIGBViewHolder {
        // Inflates with parent but attachToRoot false, since RecyclerView attaches the row view
        // itself.
        val binding = ItemCouponDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemIGBViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemIGBViewHolder, position: Int) {

        val item: GetAddCashDetailsRes.Lists.Slab = getItem(position)

        // Only lists of one to four slabs get a title here; for any other size tvTitle is not
        // written during binding.
        if (arrayOfItems.size == 1) {
            holder.binding.tvTitle.text = getCouponDetailsString(
                context,
                "",
                context.getString(R.string.flat_offer),
                "",
            )

        } else if (arrayOfItems.size == 2) {
            // With two slabs, row 0 shows its max as an upper bound and row 1 shows its min as a
            // lower bound. For example, slabs 10-100 and 100-500 read "less than $100" and "more
            // than or equal to $100".
            if (position == 0) {
                holder.binding.tvTitle.text = getCouponDetailsString(
                    context,
                    "Deposit less than ",
                    "$" + item.max,
                    ""
                )
            } else {
                holder.binding.tvTitle.text = getCouponDetailsString(
                    context,
                    "Deposit more than or equal to ",
                    "$" + item.min,
                    ""
                )
            }
        } else if (arrayOfItems.size == 3) {
            // The first row is open below and the last row is open above. Any middle row prints
            // both of its own bounds.
            when (position) {
                0 -> {
                    holder.binding.tvTitle.text = getCouponDetailsString(
                        context,
                        "Deposit less than ",
                        "$" + item.max,
                        ""
                    )
                }
                1 -> {
                    holder.binding.tvTitle.text = getCouponDetailsString(
                        context,
                        "Deposit between ",
                        "$" + item.min + " & $" + item.max,
                        ""
                    )
                }
                2 -> {
                    holder.binding.tvTitle.text = getCouponDetailsString(
                        context,
                        "Deposit more than or equal to ",
                        "$" + item.min,
                        ""
                    )
                }
            }
        } else if (arrayOfItems.size == 4) {
            // Rows 1 and 2 share the same "between" wording and differ only in their own min and
            // max.
            when (position) {
                0 -> {
                    holder.binding.tvTitle.text = getCouponDetailsString(
                        context,
                        "Deposit less than ",
                        "$" + item.max,
                        ""
                    )
                }
                1 -> {
                    holder.binding.tvTitle.text = getCouponDetailsString(
                        context,
                        "Deposit between ",
                        "$" + item.min + " & $" + item.max,
                        ""
                    )
                }
                2 -> {
                    holder.binding.tvTitle.text = getCouponDetailsString(
                        context,
                        "Deposit between ",
                        "$" + item.min + " & $" + item.max,
                        ""
                    )
                }
                3 -> {
                    holder.binding.tvTitle.text = getCouponDetailsString(
                        context,
                        "Deposit more than or equal to ",
                        "$" + item.min,
                        ""
                    )
                }
            }
        }
        // These two fields are written for every row before the lists check runs.
        holder.binding.tvIGBPer.text = item.wagered_percent.toString()+"%"
        holder.binding.tvIGBMax.text = "Max $"+item.wagered_max
        // Each game's section, and the slab's own section, has its visibility tied to whether that
        // percent is nonzero.
        lists?.let { lists ->
            holder.binding.llIGB.setVisibleIfTrue { item.wagered_percent != 0 }
            holder.binding.llRummyIC.setVisibleIfTrue { lists.otc_rummy_percent != 0 }
            holder.binding.llFantasyIC.setVisibleIfTrue { lists.otc_fantasy_percent != 0 }
            holder.binding.llCallBreakIC.setVisibleIfTrue { lists.otc_callbreak_percent != 0 }
            holder.binding.llPokerIC.setVisibleIfTrue { lists.otc_poker_percent != 0 }
            // Multiplies before dividing, so otc_percent 50 with otc_rummy_percent 40 gives 50*40
            // = 2000, then 2000/100 = 20, shown as "20%". The Max line scales otc_max in the same
            // way.
            holder.binding.tvRummyPer.text = (item.otc_percent * lists.otc_rummy_percent/100).toString()+"%"
            holder.binding.tvRummyMax.text = "Max $"+ (item.otc_max * lists.otc_rummy_percent/100)
            holder.binding.tvFantasyPer.text = (item.otc_percent * lists.otc_fantasy_percent/100).toString()+"%"
            holder.binding.tvFantasyMax.text = "Max $"+ (item.otc_max * lists.otc_fantasy_percent/100)
            holder.binding.tvCallBreakPer.text = (item.otc_percent * lists.otc_callbreak_percent/100).toString()+"%"
            holder.binding.tvCallBreakMax.text = "Max $"+ (item.otc_max * lists.otc_callbreak_percent/100)
            holder.binding.tvPokerPer.text = (item.otc_percent * lists.otc_poker_percent/100).toString()+"%"
            holder.binding.tvPokerMax.text = "Max $"+ (item.otc_max * lists.otc_poker_percent/100)
        }

    }

    /**
     * Reads by index with no bounds check. Positions come from RecyclerView, which stays below
     * getItemCount.
     */
    private fun getItem(position: Int): GetAddCashDetailsRes.Lists.Slab {
        return arrayOfItems.get(position)
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach every view without lookups.
     */
    inner class ItemIGBViewHolder(var binding: ItemCouponDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
