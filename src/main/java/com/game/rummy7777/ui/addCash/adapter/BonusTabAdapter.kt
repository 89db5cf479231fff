/*
 * Shows benefit type tabs, one of them highlighted. Selection lives in each item's selected flag:
 * a tap clears every flag, sets the tapped one, reports its position to itemBenefits and redraws
 * all rows. onBindViewHolder then paints the selected tab with bg_tab_benefits and white text, and
 * the rest with a transparent background and black_5 text.
 */
package com.game.rummy7777.ui.addCash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.R
import com.game.rummy7777.databinding.TabAddCashBinding
import com.game.rummy7777.ui.referBenefits.model.BenefitTypes
import com.game.rummy7777.utils.interfaces.ItemBenefits

import java.util.ArrayList
import java.util.Locale

import unnamed.getContextColor
import unnamed.getContextDrawable

class BonusTabAdapter(val context: Context, private val itemBenefits: ItemBenefits) :
    RecyclerView.Adapter<BonusTabAdapter.ItemIGBViewHolder>() {

    private var arrayOfItems = ArrayList<BenefitTypes>()

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(array: ArrayList<BenefitTypes>) {
        // Keeps the passed list itself, so the selected flags set on tap are written into these
        // same objects.
        this.arrayOfItems = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIGBViewHolder {
        val view = TabAddCashBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemIGBViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemIGBViewHolder, position: Int) {
        val item = getItem(position)

        if (item.selected) {
            holder.binding.clMainLayout.background = context.getContextDrawable(R.drawable.bg_tab_benefits)
            holder.binding.tvName.setTextColor(context.getContextColor(R.color.white))

        } else {
            holder.binding.clMainLayout.background = context.getContextDrawable(R.color.transparent)
            holder.binding.tvName.setTextColor(context.getContextColor(R.color.black_5))

        }


        val name = item.benefitType
        // Upper-cases only the first character in the default locale, so deposit becomes Deposit
        // and an empty name stays empty.
        holder.binding.tvName.text =
            name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    }

    /**
     * Looks up drawable/badge_<i> by name, so i = 3 gives badge_3; getIdentifier returns 0 when no
     * such drawable exists.
     */
    private fun setIcon(i: Int, ivBadge: AppCompatImageView) {
        val image = "drawable/badge_$i"
        val imageResource: Int = context.resources.getIdentifier(
            image,
            null,
            context.packageName
        )
        val res: Drawable? = context.getContextDrawable(imageResource)
        ivBadge.setImageDrawable(res)
    }

    private fun getItem(position: Int): BenefitTypes {
        return arrayOfItems[position]
    }

    inner class ItemIGBViewHolder(var binding: TabAddCashBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clMainLayout.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                // Clearing every flag first leaves only one tab selected. The full
                // notifyDataSetChanged is needed because the previously selected row must be
                // redrawn as well.
                for (bonus in arrayOfItems) {
                    bonus.selected = false
                }

                arrayOfItems[position].selected = true
                itemBenefits.onItemClicked(position)
                notifyDataSetChanged()


            }
        }
    }
}
