/*
 * Shows a list of coupon cards, each with a code, short description, expiry label, eligibility
 * state and amounts, and reports taps to two callbacks. addItems swaps in a new list and redraws
 * every row. onBindViewHolder then fills each card from its item and picks a background image from
 * the tab type. Click listeners are attached once per view holder and read the current adapter
 * position at tap time. Expiry labels under an hour run a CountDownTimer, kept in a map per text
 * view, so a rebound row first cancels its old timer.
 */
package com.game.rummy7777.ui.addCash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ItemBonusBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showRupeesWithWhite50
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.utils.interfaces.AppliedCouponDetails
import com.game.rummy7777.utils.interfaces.ItemCouponDetails

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

import unnamed.getContextDrawable

/**
 * callback receives View Details taps, while appliedClick receives apply taps together with an
 * amount.
 */
class BonusAdapter(
    val context: Context,
    private val callback: ItemCouponDetails,
    private val appliedClick: AppliedCouponDetails
) : RecyclerView.Adapter<BonusAdapter.ItemBonusViewHolder>() {

    private var arrayOfItems = ArrayList<GetAddCashDetailsRes.Lists>()

    /**
     * Maps each expiry text view to its running countdown, so showDate can cancel the old one when
     * a recycled holder is rebound to another coupon.
     */
    private val timers = HashMap<AppCompatTextView, CountDownTimer>()

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(array: ArrayList<GetAddCashDetailsRes.Lists>) {
        // Keeps the passed list itself, not a copy, and notifyDataSetChanged rebinds all visible
        // rows.
        this.arrayOfItems = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBonusViewHolder {
        val view = ItemBonusBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemBonusViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayOfItems.size
    }

    /**
     * Every branch below sets both states of each view, which a recycled holder needs so that no
     * flag from its earlier coupon survives.
     */
    override fun onBindViewHolder(holder: ItemBonusViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.tvCode.text = item.code
        holder.binding.tvCouponInfo.text = item.short_desc
        val valid = item.valid_until
        showDate(valid, holder.binding.tvExpireDate)

        if (item.is_bonus_booster_enabled) {
            holder.binding.ivBonusBooster.show()
        } else {
            holder.binding.ivBonusBooster.hide()
        }

        // Ineligible coupons show locked_message, hide both amount rows, and make Tap to Apply not
        // clickable at 30% alpha.
        if (item.is_eligible) {
            holder.binding.tvLock.hide()
            holder.binding.llMinimum.show()
            holder.binding.llBestDeal.show()
            holder.binding.tvTapToApply.isClickable = true
            holder.binding.tvTapToApply.isFocusable = true
            holder.binding.tvTapToApply.alpha = 1.0f
        } else {
            holder.binding.tvLock.show()
            holder.binding.tvLock.text = item.locked_message
            holder.binding.llMinimum.hide()
            holder.binding.llBestDeal.hide()
            holder.binding.tvTapToApply.isClickable = false
            holder.binding.tvTapToApply.isFocusable = false
            holder.binding.tvTapToApply.alpha = 0.3f

        }
        // is_visible chooses between Tap to Apply and the Applied label; Tap to Apply goes
        // invisible rather than hidden, so it still holds its space.
        if (item.is_visible) {
            holder.binding.tvTapToApply.show()
            holder.binding.tvApplied.hide()
        } else {
            holder.binding.tvTapToApply.inVisible()
            holder.binding.tvApplied.show()
        }


        // The minimum amount comes from the first slab's min, the best deal from best_deal; both
        // are passed to showRupeesWithWhite50 as strings.
        var amount = (item.slabs[0] as GetAddCashDetailsRes.Lists.Slab).min.toString()
        holder.binding.tvMinimumAmount.text = showRupeesWithWhite50(context, amount)
        amount = item.best_deal.toString()
        holder.binding.tvBestDealAmount.text = showRupeesWithWhite50(context, amount)

        // tab_type is matched ignoring case. Club builds coupons_<club_coupon_type>, Welcome and
        // Daily look up their coupon type name directly, and Special uses the drawable named
        // special. Any other value gets coupons_0 as background with the image cleared.
        if (item.tab_type.equals("Club", true)) {
            val level = item.club_coupon_type.toString()
            setClubBackground(level = level, ivBackImage = holder.binding.ivBackImage)
        } else if (item.tab_type.equals("Welcome", true)) {
            val type = item.welcome_coupon_type.toString()
            setWelcomeBackground(type, holder.binding.ivBackImage)
        } else if (item.tab_type.equals("Daily", true)) {
            val type = item.daily_coupon_type.toString()
            setWelcomeBackground(type, holder.binding.ivBackImage)
        } else if (item.tab_type.equals("Special", true)) {
            setWelcomeBackground("special", holder.binding.ivBackImage)
        } else {
            holder.binding.ivBackImage.setBackgroundResource(R.drawable.coupons_0)
            holder.binding.ivBackImage.setImageDrawable(null)
        }
    }

    /**
     * This looks up a drawable by name, e.g. "special" gives "drawable/special". getIdentifier
     * returns 0 when no such name exists. Any exception is printed and the image is
     * cleared.
     */
    private fun setWelcomeBackground(type: String, ivBackImage: AppCompatImageView) {
        try {
            val image = "drawable/$type"
            val imageResource: Int = context.resources.getIdentifier(
                image,
                null,
                context.packageName
            )
            val res: Drawable? = context.getContextDrawable(imageResource)
            ivBackImage.setImageDrawable(res)
        } catch (e: Exception) {
            e.printStackTrace()
            ivBackImage.setImageDrawable(null)
        }
    }

    /**
     * Same lookup as setWelcomeBackground but with a coupons_ prefix, so level 2 gives
     * drawable/coupons_2.
     */
    private fun setClubBackground(level: String, ivBackImage: AppCompatImageView) {
        try {
            val image = "drawable/coupons_$level"
            val imageResource: Int = context.resources.getIdentifier(
                image,
                null,
                context.packageName
            )
            val res: Drawable? = context.getContextDrawable(imageResource)
            ivBackImage.setImageDrawable(res)
        } catch (e: Exception) {
            e.printStackTrace()
            ivBackImage.setImageDrawable(null)
        }
    }

    private fun getItem(position: Int): GetAddCashDetailsRes.Lists {
        return arrayOfItems[position]
    }

    /**
     * Listeners are set once here rather than in onBindViewHolder, so each tap reads
     * adapterPosition to find the item the holder shows now. NO_POSITION means the row is not
     * bound to an item at that moment, and the tap is ignored.
     */
    inner class ItemBonusViewHolder(var binding: ItemBonusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Tap to Apply passes 0 as the amount, while the minimum and best deal rows pass
            // min_deposit and best_deal.
            binding.tvTapToApply.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                appliedClick.onAppliedClicked(
                    adapterPosition,
                    getItem(adapterPosition),
                    0
                )
            }
            binding.llMinimum.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                appliedClick.onAppliedClicked(
                    adapterPosition,
                    getItem(adapterPosition),
                    getItem(adapterPosition).min_deposit
                )
            }
            binding.llBestDeal.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                appliedClick.onAppliedClicked(
                    adapterPosition,
                    getItem(adapterPosition),
                    getItem(adapterPosition).best_deal
                )
            }
            binding.tvViewDetails.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                callback.onItemClicked(arrayOfItems[adapterPosition])
            }

        }

    }


    /**
     * Reads the timestamp as GMT and writes it as dd-MMM-yyyy with a three-letter month; the
     * output format uses the default time zone.
     */
    fun parseDate(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("GMT")
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy")
        return outputFormat.format(inputFormat.parse(date))
    }

    private fun showDate(date: String, tvExpireDate: AppCompatTextView) {
        // Cancels and drops any countdown already tied to this view before a new label is chosen.
        timers.remove(tvExpireDate)?.cancel()
        // The time is parsed as GMT, as in parseDate.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("GMT")
        val d = inputFormat.parse(date)

        // For example, an expiry 1 h away gives 3600 s, which is 60 min and 1 h, so the label
        // reads "Expires in 1 hours".
        val diff: Long = d.time - Date().time
        // Each unit is the one before it divided with truncation, so 47 h left gives days = 1 and
        // shows the date.
        var seconds = diff / 1000
        val minutes: Long = seconds / 60
        val hours = minutes / 60
        val days = hours / 24

        // More than a day left shows the date, and an hour up to a day shows whole hours.
        if (days > 0) {
            tvExpireDate.text = "Expires on " + parseDate(date)
        } else if (hours > 0) {
            tvExpireDate.text = "Expires in $hours hours"
        } else if (minutes > 0) {
            // Under an hour, a live countdown replaces the label; for example, 90 s left starts a
            // 90000 ms timer, and 90000 ms reads as Expires in 01:30.
            startTimerStart(seconds, tvExpireDate)
        } else {
            // When seconds is zero or negative, the label is cleared.
            if (seconds > 0) {
                startTimerStart(seconds, tvExpireDate)
            } else {
                tvExpireDate.text = ""
            }
        }


    }

    private fun startTimerStart(timer: Long, tvExpireDate: AppCompatTextView) {

        // Each tick splits the remaining milliseconds into whole minutes and seconds, each padded
        // to two digits. Hours are never split out, which fits because a timer only starts when
        // fewer than 3600 s remain.
        timers[tvExpireDate] = object : CountDownTimer(timer * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSecs = (millisUntilFinished / 1000).toInt()
                val minutes = totalSecs / 60
                val seconds = totalSecs % 60
                val minutesStr = String.format("%02d", minutes)
                val secondsStr = String.format("%02d", seconds)
                val hms: String = "$minutesStr:$secondsStr"
                tvExpireDate.text = "Expires in $hms"
            }

            override fun onFinish() {

            }
        }.start()
    }

}
