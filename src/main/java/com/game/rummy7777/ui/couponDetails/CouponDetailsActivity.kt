/*
 * Shows the details of a single coupon that was handed over in the launching intent. onCreate
 * inflates the layout and binds the wallet header to the same root. It then sets up the view
 * model, which unpacks the coupon from the extras, and after that the adapter, which reads the
 * unpacked coupon. setData fills the screen's views from that coupon, hiding the rows whose value
 * is zero. The expiry text either shows a date, shows an hour count, or starts a seconds
 * countdown. The only running countdown is kept in a field so onDestroy can cancel it.
 */
package com.game.rummy7777.ui.couponDetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityCouponDetailsBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.couponDetails.adapter.CouponInfoAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Receives clicks for the header's back button, which is its only registered view.
 */
class CouponDetailsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var _couponDetailsBinding: ActivityCouponDetailsBinding
    private lateinit var _topBarBinding: LayoutWalletHeaderBinding
    private lateinit var _couponDetailsVM: CouponDetailsViewModel
    /**
     * Null until initializeAdapter runs.
     */
    private var _bonusAdapter: CouponInfoAdapter? = null
    private var _countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _couponDetailsBinding = ActivityCouponDetailsBinding.inflate(layoutInflater)
        // The header views live inside the activity layout, so they are bound from the same root
        // rather than inflated separately.
        _topBarBinding = LayoutWalletHeaderBinding.bind(_couponDetailsBinding.root)
        setContentView(_couponDetailsBinding.root)
        // Must run before initializeAdapter, which reads the lateinit view model and would throw
        // if it were not yet set.
        initializeVM()
        initializeAdapter()
    }

    private fun initializeAdapter() {
        _bonusAdapter = CouponInfoAdapter(this)
        _couponDetailsBinding.recyclerView.adapter = _bonusAdapter
        val itemData = _couponDetailsVM.couponDetailsData
        // A null coupon leaves the list empty and every view at its layout defaults.
        if(itemData !=  null){
            _bonusAdapter?.addItems(itemData.slabs, itemData)
            setData(itemData)
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun setData(itemData: GetAddCashDetailsRes.Lists) {
        if(itemData.is_bonus_booster_enabled){
            _couponDetailsBinding.ivBonusBooster.show()
            _couponDetailsBinding.tvBonusBoosterValue.show()
            _couponDetailsBinding.tvBonusBoosterValue.text = "Bonus booster ${itemData.bonus_boost}%"
        } else {
            _couponDetailsBinding.ivBonusBooster.hide()
            _couponDetailsBinding.tvBonusBoosterValue.hide()

        }
        // Requires a non-null, parseable valid_until and at least one entry in slabs, because
        // these are used without checks below.
        _couponDetailsBinding.tvCode.text = itemData.code
        _couponDetailsBinding.tvCouponInfo.text = itemData.long_desc

        val date = parseDate(itemData.valid_until)
        showDate(date, _couponDetailsBinding.tvExpiresDate)

        if(itemData.is_eligible){
            _couponDetailsBinding.layoutWarning.hide()
        } else {
            _couponDetailsBinding.layoutWarning.show()
            _couponDetailsBinding.tvWarningSubMsg.text = itemData.locked_message
        }
        // The minimum deposit comes from the first slab only.
        _couponDetailsBinding.tvMinDeposit.text = "${getString(R.string.rs)}${itemData.slabs[0].min}"
        _couponDetailsBinding.tvNoOfUses.text = "${itemData.user_limit}/${itemData.user_redeem_limit} ${getString(
            R.string.remaining)}"

        // Each game's ratio row works the same way: a nonzero value is shown after the rupee
        // string, and zero hides that row's divider, label and value together.
        if(itemData.release_ratio_rummy != 0){
            _couponDetailsBinding.tvRummyPer.text = "${getString(R.string.rs)}${itemData.release_ratio_rummy}"
        } else {
            _couponDetailsBinding.view.hide()
            _couponDetailsBinding.tvRummyLabel.hide()
            _couponDetailsBinding.tvRummyPer.hide()
        }

        if(itemData.release_ratio_fantasy != 0){
            _couponDetailsBinding.tvFantasyPer.text = "${getString(R.string.rs)}${itemData.release_ratio_fantasy}"
        } else {
            _couponDetailsBinding.view1.hide()
            _couponDetailsBinding.tvFantasyLabel.hide()
            _couponDetailsBinding.tvFantasyPer.hide()
        }

        if(itemData.release_ratio_callbreak != 0){
            _couponDetailsBinding.tvCallBreakPer.text = "${getString(R.string.rs)}${itemData.release_ratio_callbreak}"
        } else {
            _couponDetailsBinding.view2.hide()
            _couponDetailsBinding.tvCallBreakLabel.hide()
            _couponDetailsBinding.tvCallBreakPer.hide()
        }

        if(itemData.release_ratio_poker != 0){
            _couponDetailsBinding.tvPokerPer.text = "${getString(R.string.rs)}${itemData.release_ratio_poker}"
        } else {
            _couponDetailsBinding.view3.hide()
            _couponDetailsBinding.tvPokerLabel.hide()
            _couponDetailsBinding.tvPokerPer.hide()
        }
        // When no game releases any bonus, the expiry note and the section title go away.
        if(itemData.release_ratio_rummy == 0 && itemData.release_ratio_fantasy == 0 && itemData.release_ratio_callbreak == 0 && itemData.release_ratio_poker == 0){
            _couponDetailsBinding.tvBonusExpiry.hide()
            _couponDetailsBinding.tvTitleMain.hide()
        }
        // The text is assigned even when the view was hidden above, so it is only seen when at
        // least one ratio is nonzero.
        _couponDetailsBinding.tvBonusExpiry.text = "Issued In-game Bonus will expire within ${itemData.wager_bonus_expiry} day(s) of coupon applied"
    }

    private fun initializeVM() {
        _topBarBinding.tvTitle.text = getString(R.string.coupon_details)
        _topBarBinding.tvCAllSupport.text = getString(R.string.faqs)
        _couponDetailsVM = ViewModelProvider(this).get(CouponDetailsViewModel::class.java)
        _couponDetailsVM.parseBundle(intent.extras)
        _topBarBinding.ivBack.setOnClickListener(this)
    }

    /**
     * Only the back button id is handled; any other view id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> finishActivityWithAnimations()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests a redraw of the whole content view each time the screen returns to the
        // foreground.
        _couponDetailsBinding.root.invalidate()

    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no further onTick writes to the views of a
        // destroyed screen.
        _countDownTimer?.cancel()
        _countDownTimer = null
        super.onDestroy()
    }

    /**
     * Reads a UTC timestamp with a literal Z, interpreting it in GMT, and returns only the day in
     * the device's default zone as day-abbreviated month-year.
     */
    fun parseDate(date: String?): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        val newDate = simpleDateFormat.parse(date)
        return sdf.format(newDate)
    }

    // Shows the expiry date, the hours left, or a countdown when under an hour remains
    private fun showDate(parseDate: String, tvExpireDate: AppCompatTextView) {
        val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy")

        // Parsing the day-only string back gives midnight, device time, at the start of that day,
        // so the clock time of the original timestamp is lost here.
        val endDate = simpleDateFormat.parse(parseDate)

        // Integer division truncates, so for example 45 minutes left gives diffSeconds 2700,
        // diffMinutes 45 and diffHours 0, which starts a 2 700 000 ms countdown.
        val diffSeconds = (endDate.time - Date().time) / 1000
        val diffMinutes = diffSeconds / 60
        val diffHours = diffMinutes / 60

        // A full day or more remaining, such as 30 hours, gives 30 / 24 = 1 and shows the date.
        if (diffHours / 24 > 0) {
            tvExpireDate.text = "Expires on $parseDate"
        } else if (diffHours > 0) {
            tvExpireDate.text = "Expires in $diffHours hours"
        } else if (diffMinutes > 0) {
            startTimerStart(diffSeconds * 1000, tvExpireDate)
        } else if (diffSeconds > 0) {
            startTimerStart(diffSeconds * 1000, tvExpireDate)
        }
    }

    /**
     * Counts down the given milliseconds and rewrites the text as minutes and seconds on each
     * tick; the new timer replaces any reference already held in the field.
     */
    private fun startTimerStart(timer: Long, tvExpireDate: AppCompatTextView) {
        // Ticks every 1000 ms. The timer is kept in a field and cancelled in onDestroy.
        val countDownTimer = object : CountDownTimer(timer, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Minutes, then the seconds left over after whole minutes: 125 000 ms gives 2 and
                // 125 − 120 = 5, so the text is "02:05".
                val hms = String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS
                        .toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS
                        .toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS
                                    .toMinutes(millisUntilFinished)
                            )
                )

                tvExpireDate.text = "Expires in $hms"
            }

            // Nothing happens at zero, so the text stays at the last tick's value.
            override fun onFinish() {

            }

        }
        countDownTimer.start()
        _countDownTimer = countDownTimer
    }
}
