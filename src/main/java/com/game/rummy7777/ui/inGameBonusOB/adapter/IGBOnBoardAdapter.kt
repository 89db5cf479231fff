/*
 * Fills a RecyclerView with onboarding pages, one per SignUpBanner in the list. Each bound page
 * first receives its banner through setDataItem. Positions 0, 1 and 2 then overwrite the heading
 * with fixed text and choose between showing the subheading and description or showing nvMain.
 */
package com.game.rummy7777.ui.inGameBonusOB.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.data.models.responses.SignUpBanner
import com.game.rummy7777.databinding.ItemIgbOnboardBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show

/**
 * Builds holders from the given context and shows exactly as many pages as the list has items,
 * even though fixed texts exist only for the first three positions.
 */
class IGBOnBoardAdapter(
    private val context: Context,
    private val introductionList: List<SignUpBanner>
): RecyclerView.Adapter<IGBOnBoardAdapter.IntroductionViewHolder>(){

    override fun getItemCount(): Int {
        return introductionList.size
    }

    /**
     * Indexes the list directly, so a position outside it throws.
     */
    private fun getItem(position: Int): SignUpBanner {
        return introductionList[position]
    }

    inner class IntroductionViewHolder(var binding: ItemIgbOnboardBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroductionViewHolder {
        /**
         * Passes the parent for layout params but does not attach, since RecyclerView adds the
         * view itself.
         */
        return IntroductionViewHolder(ItemIgbOnboardBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: IntroductionViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setDataItem(item)
        // Every branch sets visibility both ways because holders are recycled; for example, a
        // holder last bound at position 1 has its description hidden, and position 0 must show it
        // again.
        if (position == 0) {
            holder.binding.tvHeading.text = "Introducing\nIn-game Bonus"
            holder.binding.tvSubHeading.text = "What is In-game Bonus?"
            holder.binding.tvDescription.text = "In Game Bonus is a protection for your losses " +
                    "In Game Bonus is  a protection for your losses " +
                    "In Game Bonus is  a protection for your losses"

            holder.binding.tvSubHeading.show()
            holder.binding.tvDescription.show()
            holder.binding.nvMain.hide()


        } else if (position == 1) {
            holder.binding.tvHeading.text = "How to get\nIn-game Bonus?"
            holder.binding.tvSubHeading.hide()
            holder.binding.tvDescription.hide()

            holder.binding.nvMain.show()
        }
        else if (position == 2) {

            holder.binding.tvSubHeading.show()
            holder.binding.tvDescription.show()
            holder.binding.nvMain.hide()

            holder.binding.tvHeading.text = "How to release\nIn-game Bonus?"
            holder.binding.tvSubHeading.text = "Play more games to release more"
            // A dollar sign followed by a digit is not a Kotlin string template, so the text shows
            // a literal $100.
            holder.binding.tvDescription.text = "As In-game bonus is a form of protection against " +
                "your losses,  a specific amount is " +
                "transferred to your wallet for every $100 loss in Rummy, Callbreak," +
                " Poker and Fantasy. "

        }


    }
}
