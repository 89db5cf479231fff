/*
 * Shows benefit tabs: the selected one is highlighted, and each row gets a badge image chosen by
 * its position. The caller passes the list in through addItems. A tap clears every item's selected
 * flag, sets the flag on the tapped item, reports the position to ItemBenefits and redraws all
 * rows. The flags live on the shared BenefitTypes objects, so the caller's list sees the same
 * selection.
 */
package com.game.rummy7777.ui.referBenefits.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.TabLayoutBinding
import com.game.rummy7777.ui.referBenefits.model.BenefitTypes
import com.game.rummy7777.utils.interfaces.ItemBenefits
import unnamed.getContextColor
import unnamed.getContextDrawable

class TabAdapter(val context: Context, private val itemBenefits: ItemBenefits) :
    RecyclerView.Adapter<TabAdapter.ItemIGBViewHolder>() {
    private var arrayOfItems: ArrayList<BenefitTypes> = ArrayList()
    /**
     * A null list keeps the current items but still redraws. A non-null list replaces them by
     * reference, so later changes to selected flags show in the caller's list too.
     */
    fun addItems(array: ArrayList<BenefitTypes>?) {
        if (array != null) {
            arrayOfItems = array
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIGBViewHolder {
        return ItemIGBViewHolder(
            TabLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    override fun onBindViewHolder(holder: ItemIGBViewHolder, position: Int) {
        val model = getItem(position)
        // Both branches set the background and text colour on every bind, so a recycled view never
        // keeps the look of its previous row.
        if (model.selected) {
            holder.binding.clMainLayout.background = context.getContextDrawable(R.drawable.bg_tab_benefits)
            holder.binding.tvName.setTextColor(context.getContextColor(R.color.white))
        } else {
            holder.binding.clMainLayout.background = context.getContextDrawable(R.color.transparent)
            holder.binding.tvName.setTextColor(context.getContextColor(R.color.black_5))
        }
        holder.binding.tvName.text = model.benefitType
        // The badge follows the row position, not the item, so reordering the list keeps badges in
        // place.
        setIcon(position, holder.binding.ivBadge)

    }

    // Badge drawables are looked up by name as badge_<position>
    private fun setIcon(i: Int, ivBadge: AppCompatImageView) {
        ivBadge.setImageDrawable(
            context.getContextDrawable(
                context.resources.getIdentifier(
                    "drawable/" + "badge_" + i,
                    null,
                    context.packageName
                )
            )
        )
    }

    private fun getItem(position: Int): BenefitTypes {
        return arrayOfItems[position]
    }

    inner class ItemIGBViewHolder(var binding: TabLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clMainLayout.setOnClickListener {
                // A row that has been removed or not yet laid out reports NO_POSITION, and
                // indexing arrayOfItems with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // At most one tab is selected, because all flags are cleared before the tapped one
                // is set.
                for (i in arrayOfItems) {
                    i.selected = false
                }
                arrayOfItems[adapterPosition].selected = true
                itemBenefits.onItemClicked(adapterPosition)
                // A full refresh is used because both the old and the new selected rows change
                // their look.
                this@TabAdapter.notifyDataSetChanged()
            }
        }
    }
}
