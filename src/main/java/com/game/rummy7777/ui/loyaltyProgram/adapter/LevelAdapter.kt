/*
 * Shows one inflated LayoutVipNonVipBinding row for each SignUpBanner in the supplied list, and
 * binding only looks up the entry, so each row keeps the layout as inflated.
 */
package com.game.rummy7777.ui.loyaltyProgram.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.data.models.responses.SignUpBanner
import com.game.rummy7777.databinding.LayoutVipNonVipBinding

class LevelAdapter(
    private val context: Context,
    private val introductionList: MutableList<SignUpBanner>
) :
    RecyclerView.Adapter<LevelAdapter.IntroductionViewHolder>() {

    /**
     * The adapter keeps the caller's MutableList reference, so this count follows later edits to
     * that list, but the RecyclerView only sees them after a notify call.
     */
    override fun getItemCount(): Int {
        return introductionList.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until the list size.
     */
    private fun getItem(position: Int): SignUpBanner {
        return introductionList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroductionViewHolder {
        val binding = LayoutVipNonVipBinding.inflate(LayoutInflater.from(context), parent, false)
        return IntroductionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IntroductionViewHolder, position: Int) {
        getItem(position)
    }

    inner class IntroductionViewHolder(var binding: LayoutVipNonVipBinding) :
        RecyclerView.ViewHolder(binding.root)
}
