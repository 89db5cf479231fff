/*
 * Shows question-and-answer rows in a RecyclerView, where tapping a question or its arrow shows or
 * hides the answer. addItems replaces the backing list and redraws every row. onBindViewHolder
 * fills each row from that list. The holder's click listeners call setClick, which flips the
 * answer's visibility and animates the arrow. Whether a row is open is kept only in its views, not
 * in the data.
 */
package com.game.rummy7777.ui.inGameBonus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ItemFaqsBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswerData

class InGameBonusFAQsAdapter(val context: Context
) : RecyclerView.Adapter<InGameBonusFAQsAdapter.ItemIGBViewHolder>() {
    private var arrayOfItems = ArrayList<QuestionAnswerData>()

    fun addItems(array: ArrayList<QuestionAnswerData>) {
        // Keeps the caller's list object rather than a copy, and notifyDataSetChanged then rebinds
        // every visible row because no finer change is reported.
        arrayOfItems = array
        notifyDataSetChanged()
    }

    inner class ItemIGBViewHolder(var binding: ItemFaqsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both listeners pass this holder's binding, so a tap on either the question text or the
         * arrow toggles the same row.
         */
        init {
            binding.tvQuestions.setOnClickListener {
                setClick(this.binding)
            }
            binding.ivArrow.setOnClickListener {
                setClick(this.binding)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): ItemIGBViewHolder {
        val view = ItemFaqsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemIGBViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    /**
     * Empty fields clear the text, and every bound row starts collapsed.
     */
    override fun onBindViewHolder(holder: ItemIGBViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.tvAws.hide()
        // A recycled row may still be rotating from an earlier tap, so the animation is cancelled
        // first; otherwise it could override the reset to 0 on the next line.
        holder.binding.ivArrow.animate().cancel()
        holder.binding.ivArrow.rotation = 0f

        if (item.question.isNotEmpty()) {
            holder.binding.tvQuestions.text = item.question.trim()
        } else {
            holder.binding.tvQuestions.text = ""
        }

        if (item.answer.isNotEmpty()) {
            // The trimmed answer is parsed as HTML, so tags in it show as formatting instead of
            // appearing as literal text.
            holder.binding.tvAws.text =  HtmlCompat.fromHtml(
                item.answer.trim(),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            holder.binding.tvAws.text = ""
        }
    }

    private fun getItem(position: Int): QuestionAnswerData {
        return arrayOfItems[position]
    }

    // Expands or collapses the answer and turns the arrow to match
    private fun setClick(binding: ItemFaqsBinding) {
        // The answer's visibility is the only record of whether this row is open; the arrow turns
        // to -180 while open and back to 0 when closed.
        if (binding.tvAws.isVisible) {
            binding.tvAws.hide()
            binding.ivArrow.animate().rotation(0f).start()
        } else {
            binding.tvAws.show()
            binding.ivArrow.animate().rotation(-180f).start()
        }
    }
}
