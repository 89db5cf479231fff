/*
 * Turns a fixed list of sign-up banners into onboarding pages for a RecyclerView. It inflates one
 * item layout per page and decides by position whether the page shows text or two remotely loaded
 * images.
 */
package com.game.rummy7777.ui.onboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.game.rummy7777.data.models.responses.SignUpBanner
import com.game.rummy7777.databinding.ItemOnboardBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show

/**
 * The list is only read by index here, and its size sets the page count.
 */
class OnBoardAdapter(
    private val context: Context,
    private val introductionList: List<SignUpBanner>
) : RecyclerView.Adapter<OnBoardAdapter.IntroductionViewHolder>() {

    override fun getItemCount(): Int {
        return introductionList.size
    }

    /**
     * Expects a position below getItemCount, which is the range the RecyclerView binds.
     */
    private fun getItem(position: Int): SignUpBanner {
        return introductionList[position]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IntroductionViewHolder {
        // Passes false for attachToParent because the RecyclerView attaches the view itself.
        return IntroductionViewHolder(
            ItemOnboardBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: IntroductionViewHolder,
        position: Int
    ) {
        val data = getItem(position)
        holder.binding.dataItem = data

        // The first page shows only text; the others show the background and foreground images
        if (position == 0) {
            holder.binding.cvOnboardItemLayout.hide()
            holder.binding.tvOnboardText.show()
        } else {
            holder.binding.cvOnboardItemLayout.show()
            holder.binding.tvOnboardText.hide()

            // Coil loads each image asynchronously and fades it in, with a new request every time
            // a holder is rebound.
            holder.binding.ivOnboard.load(data.bg_image_upload) {
                crossfade(true)
            }
            holder.binding.ivImage.load(data.fg_image_upload) {
                crossfade(true)
            }
        }
    }

    inner class IntroductionViewHolder(
        var binding: ItemOnboardBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
