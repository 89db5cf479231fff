/*
 * Binds a list of SignUpBanner items into onboarding pages, each inflated from the item_ip_onboard
 * layout through view binding. After handing the item to the layout's data variable,
 * onBindViewHolder overwrites the image, title and description of the first three positions with
 * fixed content. The screenName given at construction picks the set: exactly "Loyalty" gives the
 * loyalty program pages, while any other value or null gives the Power Coins pages. The page count
 * comes from the list size, not from the three fixed positions.
 */
package com.game.rummy7777.ui.loyaltyProgramOB.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SignUpBanner
import com.game.rummy7777.databinding.ItemIpOnboardBinding

/**
 * The context supplies the inflater, and the list is only read by index here, never changed.
 */
class LoyaltyProgramOBAdapter(
    private val context: Context,
    private val introductionList: List<SignUpBanner>,
    private val screenName: String?
) : RecyclerView.Adapter<LoyaltyProgramOBAdapter.IntroductionViewHolder>() {

    /**
     * Indexes the list directly, so a position outside 0 until the list size throws.
     */
    private fun getItem(position: Int) = introductionList[position]

    override fun getItemCount(): Int = introductionList.size

    inner class IntroductionViewHolder(var binding: ItemIpOnboardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroductionViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the item view to the parent itself.
         */
        val binding = ItemIpOnboardBinding.inflate(LayoutInflater.from(context), parent, false)
        return IntroductionViewHolder(binding)
    }


    override fun onBindViewHolder(holder: IntroductionViewHolder, position: Int) {
        val item = getItem(position)
        // Set for every position; positions beyond 2 get nothing else, so their page shows only
        // what the layout draws from the item.
        holder.binding.dataItem = item
        when(position) {
            0 -> {
                // The safe call makes a null screenName compare as false, and equals is
                // case-sensitive, so "loyalty" in lower case also falls to the Power Coins branch.
                if (screenName?.equals("Loyalty") == true) {
                    holder.binding.ivOnboardLogo.setImageResource(R.drawable.loyalty_program_ob)
                    holder.binding.tvTitle.text = "Introducing 777 Loyalty Program"
                    holder.binding.tvDescription.text = "At 777 Loyalty Program we ensure that your gameplay is rewarded. The more you bet the more loyalty points you earn! When you climb up your loyalty ladder your gaming experience improves!"
                } else {
                    // Power Coins pages also set ivLogo, using the same logo on each of the three
                    // pages.
                    holder.binding.ivOnboardLogo.setImageResource(R.drawable.power_coin_ob1)
                    holder.binding.ivLogo.setImageResource(R.drawable.power_coins_logo)
                    holder.binding.tvTitle.text = "Introducing Power Coins"
                    holder.binding.tvDescription.text = "Power Coins is your hidden superpower in the world of Rummy777. It gives you Instant Cash to help you play cash games when you need it the most!"
                }
            }
            1 -> {
                if (screenName?.equals("Loyalty") == true) {
                    holder.binding.ivOnboardLogo.setImageResource(R.drawable.loyalty_program_ob2)
                    holder.binding.tvTitle.text = "How to level up?"
                    holder.binding.tvDescription.text = "You climb the loyalty ladder by playing more games. Your loyalty journey starts when you add cash for the first time. You get loyalty points based on your bet value."
                } else {
                    holder.binding.ivOnboardLogo.setImageResource(R.drawable.power_coin_ob2)
                    holder.binding.ivLogo.setImageResource(R.drawable.power_coins_logo)
                    holder.binding.tvTitle.text = "How to earn?"
                    holder.binding.tvDescription.text = "Everytime you lose a game, you earn Power Coins based on your loyalty level. When you refer your friend and they join or add cash for the first time, you earn Power Coins."
                }
            }
            2 -> {
                if (screenName?.equals("Loyalty") == true) {
                    holder.binding.ivOnboardLogo.setImageResource(R.drawable.loyalty_program_ob3)
                    holder.binding.tvTitle.text = "What are Loyalty levels?"
                    holder.binding.tvDescription.text =  "Your experience on Rummy777 is based on your level. There are 7 levels. VIP levels start from level 5. The top level, VIP Royale gets the best out of Rummy777."
                } else {
                    holder.binding.ivOnboardLogo.setImageResource(R.drawable.power_coin_ob3)
                    holder.binding.ivLogo.setImageResource(R.drawable.power_coins_logo)
                    holder.binding.tvTitle.text = "Powerplay Mondays & Thursdays"
                    holder.binding.tvDescription.text =  "You can burn Power Coins on Mondays & Thursdays to get Instant Cash to play super exciting cash games."
                }
            }
        }
    }
}
