/*
 * Shows a fixed set of four VIP benefit cards, each given a title, a description and a drawable
 * picked by its position in onBindViewHolder. The card count and content depend only on the
 * position. addItems swaps the stored QuestionAnswerData list and asks the RecyclerView to rebind
 * everything. Cards are inflated with the adapter's own context.
 */
package com.game.rummy7777.ui.loyaltyProgram.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemVipProgramBenefitsBinding
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswerData
import unnamed.getContextDrawable
import java.util.ArrayList

class VIPBenefitsAdapter(val context: Context) :
    RecyclerView.Adapter<VIPBenefitsAdapter.ItemGamesCardViewHolder>() {

    private var arrayOfItems = ArrayList<QuestionAnswerData>()

    /**
     * Replaces the list reference rather than copying into it, and notifyDataSetChanged makes the
     * RecyclerView rebind every visible card.
     */
    fun addItems(array: ArrayList<QuestionAnswerData>) {
        arrayOfItems = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemGamesCardViewHolder {
        return ItemGamesCardViewHolder(
            ItemVipProgramBenefitsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemGamesCardViewHolder, position: Int) {

        // Set on every bind, so recycled holders always carry the same card background whatever
        // they showed before.
        holder.binding.cvMainLayout.setBackgroundResource(R.drawable.bg_vip_benefits)

        // Positions 0 to 3 match the count of 4 from getItemCount. A position with no branch would
        // leave a recycled holder showing the text and image of whatever card it was last bound
        // to.
        when (position) {
            0 -> {
                holder.binding.tvProgramName.text = "Referral rewards"
                holder.binding.tvProgramDescription.text =
                    "Bring your friends to our platform and get Instant Cash Bonus up to $15,000."

                holder.binding.ivBenefits.setImageDrawable(
                    getContextDrawable(
                        context,
                        R.drawable.benefits_1
                    )
                )
            }
            1 -> {
                holder.binding.tvProgramName.text = "Fastest withdrawals"
                holder.binding.tvProgramDescription.text =
                    "Get your wins credited to your bank account within 4 hours of placing a withdrawal request"

                holder.binding.ivBenefits.setImageDrawable(
                    getContextDrawable(
                        context,
                        R.drawable.benefits_2
                    )
                )
            }
            2 -> {
                holder.binding.tvProgramName.text = "VIP Host"
                holder.binding.tvProgramDescription.text =
                    "Talk to well-trained and efficient Customer Support Managers, reserved exclusively for our VIP players."

                holder.binding.ivBenefits.setImageDrawable(
                    getContextDrawable(
                        context,
                        R.drawable.benefits_3
                    )
                )
            }
            3 -> {
                holder.binding.tvProgramName.text = "Special Bonus boosters & Instant Cash rewards"
                holder.binding.tvProgramDescription.text =
                    "Win Instant Cash bonuses up to $25,000 and Bonus boosters up to 20% extra on bonuses."

                holder.binding.ivBenefits.setImageDrawable(
                    getContextDrawable(
                        context,
                        R.drawable.benefits_4
                    )
                )
            }
        }
    }

    /**
     * Kept in step with the four when branches, so adding a benefit means adding a branch and
     * raising this number together.
     */
    override fun getItemCount(): Int {
        return 4
    }

    inner class ItemGamesCardViewHolder(var binding: ItemVipProgramBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
