/*
 * Supplies the pages of a banner pager. Each page is inflated from the banner item layout, and a
 * tap on its image reports that page's adapter position to the play callback.
 */
package com.game.rummy7777.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.databinding.ItemBannerBinding
import com.game.rummy7777.ui.main.home.model.BannerRes
import com.game.rummy7777.utils.interfaces.IPlayCallback

class BannerAdapter(
    private val context: Context,
    private val introductionList: ArrayList<BannerRes>,
    private val callbacks: IPlayCallback
) :
    RecyclerView.Adapter<BannerAdapter.IntroductionViewHolder>() {


    inner class IntroductionViewHolder(var binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once, when the holder is created, and reads adapterPosition at tap
         * time. A reused holder therefore reports the page it currently shows. The value is passed
         * on without any check.
         */
        init {
            binding.ivOnboard.setOnClickListener {
                callbacks.onPlayClicked(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroductionViewHolder {
        // The parent is passed so its layout params apply, and attachToRoot is false because the
        // RecyclerView attaches the view itself.
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(context),parent,false)
        return IntroductionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // One item is shown per banner in the list, and one when the list is empty; binding sets
        // nothing on it.
        return maxOf(1, introductionList.size)
    }

    override fun onBindViewHolder(holder: IntroductionViewHolder, position: Int) {
    }
}
