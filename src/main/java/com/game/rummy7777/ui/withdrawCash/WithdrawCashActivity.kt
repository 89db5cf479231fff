/*
 * Runs a withdrawal screen that loads wallet limits and currency data, converts the amount the
 * user types into a local currency, checks it against limits, and passes the result to the
 * withdraw-methods screen. Data arrives as EventBus messages, which are registered in onResume and
 * unregistered in onPause. These messages are handed to WithdrawCashViewModel, and the LiveData it
 * produces is observed in initializeVM and observeVM and written into views and fields. Every edit
 * of the amount emits a socket conversion request; the reply sets serverFxRate, requestedAmount
 * and finalDepositLocalCurrency, which the tooltip and both navigation intents read later. The
 * nested CustomPopupTooltip places a popup above an anchor view and keeps it and its arrow inside
 * the screen.
 */
package com.game.rummy7777.ui.withdrawCash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.databinding.ActivityWithdrawCashBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.tooltip.UtilsToolTips
import com.game.rummy7777.ui.account.adapter.PanAdapter
import com.game.rummy7777.ui.addCash.model.ForexCurrencyConversion
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.faqs.activity.FaqsActivity
import com.game.rummy7777.ui.faqs.activity.WebViewActivity
import com.game.rummy7777.ui.inGameBonus.adapter.InGameBonusFAQsAdapter
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswerData
import com.game.rummy7777.ui.withdrawCash.model.WalletDetailsResponse
import com.game.rummy7777.ui.withdrawHistory.WithdrawHistoryActivity
import com.game.rummy7777.ui.withdrawMethods.WithdrawMethodsActivity
import com.game.rummy7777.utils.Constants
import unnamed.getContextDrawable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Acts as the click listener for the buttons routed through onClick, and as one of two
 * TextWatchers on etAmount next to the view model's watcher.
 */
class WithdrawCashActivity : BaseActivity(), View.OnClickListener,
    TextWatcher {

    /**
     * Bound to the same root as the main binding, so the header views are looked up inside the
     * activity layout rather than in a separate inflation.
     */
    private lateinit var _topBarBinding: LayoutWalletHeaderBinding
    lateinit var _withdrawCashBinding: ActivityWithdrawCashBinding
    private var _withdrawCashVM: WithdrawCashViewModel? = null
    private var _panAdapter: PanAdapter? = null
    /**
     * miniAmount and maxAmount hold the bounds from the latest wallet details and stay 0.0 until
     * the first response arrives; requestToWithdrawClick compares the typed amount against them.
     */
    private var miniAmount: Double = 0.0
    private var maxAmount: Double = 0.0
    /**
     * Copied from the wallet details; while it is 0 (including before any response),
     * requestToWithdrawClick only shows the limit-used error.
     */
    private var twrc: Int = 0
    private var tlwr: Int = 0
    /**
     * Hours part used by the warning message and the countdown text; set only when twrc is 0 and
     * limitReachTime is positive.
     */
    private var hour: Int = 0
    private var countDownTimer: CountDownTimer? = null
    private lateinit var tooltip: CustomPopupTooltip
    private var fxRate = 0.0
    private var userCurrency = ""
    private var baseCurrency = ""
    private var localRate = 0.0
    /**
     * localDepositTotal, finalDepositLocalCurrency, price and fxAmountWithCurrency are
     * preformatted strings that the tooltip reads at click time, so the tooltip always shows the
     * latest conversion.
     */
    private var localDepositTotal = ""
    private var enteredAmountBaseCurrency = ""
    private var finalDepositLocalCurrency = ""
    private var price = ""
    private var currencyPaymentModes: List<GetAddCashDetailsRes.CurrencyPaymentModes>? = null
    private var fxAmountWithCurrency = ""
    private var transferRate = 0.0
    private var serverFxRate = ""
    private var panIssueList: ArrayList<String>? = null
    private var userLevel: Int = 0
    /**
     * FAQ entries flagged for the main page go into array and the rest into moreFaqsList; nothing
     * here clears either list, so a second FAQ response appends to them.
     */
    private val array = ArrayList<QuestionAnswerData>()
    private val moreFaqsList = ArrayList<QuestionAnswerData>()
    private var _inGameBonusFAQsAdapter: InGameBonusFAQsAdapter? = null
    private var url: String = ""
    private var panCardNumber = ""
    private var requestedAmount = ""


    /**
     * The binding is inflated before setContentView, and the tooltip is built before its click
     * listener can use it; initializeVM then registers all observers and finally requests FAQs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.hasSoftKeyBackgroundColorChange(this)
        _withdrawCashBinding = ActivityWithdrawCashBinding.inflate(layoutInflater)
        _topBarBinding = LayoutWalletHeaderBinding.bind(_withdrawCashBinding.root)
        setContentView(_withdrawCashBinding.root)
        customStatusBar(_withdrawCashBinding.mainLayout)
        tooltip = CustomPopupTooltip(this)
        _withdrawCashBinding.tooltipIcon.setOnClickListener{
            // Arguments are read when the icon is tapped, not when the listener is set, so each
            // tap shows the values from the most recent conversion reply.
            tooltip.show(_withdrawCashBinding.tvAddCashRangeLocal,  fxAmountWithCurrency,  localDepositTotal, price, "$finalDepositLocalCurrency $userCurrency" )
        }
        bindAdapter()
        initializeVM()
        setAssertiveSpaceData()
        bindClicks()
    }

    private fun bindAdapter() {
        _panAdapter = PanAdapter(this)
    }

    private fun bindClicks() {
        _withdrawCashBinding.ivInfoReset.setOnClickListener{
            showTooltip("No. of times you can place withdraw requests in a day.", _withdrawCashBinding.ivInfoReset)
        }
        _withdrawCashBinding.ivInfoWithdrawBalance.setOnClickListener{
            showTooltip("Winnings you have accumulated by playing real money games which you can withdraw.", _withdrawCashBinding.ivInfoWithdrawBalance)
        }
    }

    /**
     * Anchors the tooltip to the tapped icon inside mainLayout; the constant 1 and msg are passed
     * unchanged to UtilsToolTips.
     */
    private fun showTooltip(msg : String, showOnLayout: AppCompatImageView) {
        UtilsToolTips.showAddUserToolTip(this, showOnLayout, _withdrawCashBinding.mainLayout, 1, msg)
    }

    private fun setAssertiveSpaceData(){
        _withdrawCashBinding.layoutLevelCard.tvTitle.text = "Bronze+ players\ncan withdraw cash"
        _withdrawCashBinding.layoutLevelCard.tvSubTitle.text = "Make a first deposit to become a\nbronze level player and start\nwithdrawing your winnings"
        _withdrawCashBinding.layoutLevelCard.tvPracticeGame.text = getString(R.string.add_cash)
    }

    /**
     * Pairs with the register call in onResume; events posted while the screen is paused are not
     * delivered to onEvent.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Wires the view model's outputs to views; every observer applies a value only when
     * getContentIfNotHandledOrReturnNull returns non-null.
     */
    private fun initializeVM() {
        _topBarBinding.tvTitle.text = getString(R.string.withdraw_cash)
        _withdrawCashVM =
            ViewModelProvider(this).get(WithdrawCashViewModel::class.java)

        _inGameBonusFAQsAdapter = InGameBonusFAQsAdapter(this)
        _withdrawCashBinding.layoutFaqs.rvFAQs.adapter = _inGameBonusFAQsAdapter

        // Focus changes go to the view model, and their effect comes back through the focuse
        // LiveData observed below.
        _withdrawCashBinding.etAmount.onFocusChangeListener =
            _withdrawCashVM!!.amountFocusChangedListener


        _withdrawCashVM!!.apiWithdrawDetail.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { walletDetailsResponse ->
                userLevel = walletDetailsResponse.userLevel
                setData(walletDetailsResponse)
            }
        }


        // Both watchers see every edit, this activity's first because it is registered first.
        _withdrawCashBinding.etAmount.addTextChangedListener(this)
        _withdrawCashBinding.etAmount.addTextChangedListener(_withdrawCashVM!!.amountTextWatcher)


        _withdrawCashVM!!.focuse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { isFocused ->
                if (isFocused) {
                    // Gaining focus clears any earlier validation message and switches to the
                    // focus background; losing focus restores the plain field background.
                    _withdrawCashBinding.tvAmountErrorMessage.text = ""
                    _withdrawCashBinding.llAmount.background =
                        this.getContextDrawable(R.drawable.bg_input_focus_state)
                } else {
                    _withdrawCashBinding.llAmount.background =
                        this.getContextDrawable(R.drawable.bg_input_field)
                }
            }
        }

        _withdrawCashVM!!.getForexCurrencyDetailsResponse.observe(this, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let { getForexDetailsRes ->
                setForexExchangeParams(getForexDetailsRes)
            }
        })

        _withdrawCashVM!!.igbFAQsResponse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { igbFAQsRes ->
                try {
                    // Reads the first entry of two nested lists; if either is empty, url is set to
                    // an empty string and the FAQ lists are still filled.
                    url =
                        igbFAQsRes.data.termsAndConditionsData.termsAndConditions.firstOrNull()?.termsAndConditions?.firstOrNull()?.url ?: ""
                    if (igbFAQsRes.data.faqsData.questionAnswers.isNotEmpty()) {
                        for (questionanswers in igbFAQsRes.data.faqsData.questionAnswers[0].question_answers) {
                            // show_on_main_page decides whether a question appears inline through
                            // the adapter or only on the FaqsActivity opened from tvMoreFaqs.
                            if (questionanswers.show_on_main_page) {
                                array.add(questionanswers)
                                _inGameBonusFAQsAdapter?.addItems(array)
                            } else {
                                moreFaqsList.add(questionanswers)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        observeVM()
        _topBarBinding.ivBack.setOnClickListener(this)
        _withdrawCashBinding.llLock.setOnClickListener(this)
        _withdrawCashBinding.btnWithdrawOptions.setOnClickListener(this)
        _withdrawCashBinding.btnReqWithdraw.setOnClickListener(this)
        _withdrawCashBinding.btnWithdrawHistory.setOnClickListener(this)



        // The level card opens the add-cash screen through a lambda, so its taps do not pass
        // through onClick.
        _withdrawCashBinding.layoutLevelCard.cvMain.setOnClickListener { navigateToAddCashActivity("") }
        _withdrawCashBinding.layoutFaqs.tvMoreFaqs.setOnClickListener(this)
        _withdrawCashBinding.layoutFaqs.tvTAndC.setOnClickListener(this)
        // These FAQ layout pieces are hidden from the start and never shown in this screen.
        _withdrawCashBinding.layoutFaqs.tvFirstFaq.hide()
        _withdrawCashBinding.layoutFaqs.view4.hide()
        _withdrawCashBinding.layoutFaqs.viewSpace.hide()


        // Requested after the igbFAQsResponse observer is registered, so the reply has a listener
        // waiting.
        _withdrawCashVM!!.getFaqs()
    }

    /**
     * Formats the conversion reply through formatDoubleValue. For example, fxMargin 1.5 becomes
     * "1.50" and convertedAmount 850.0 becomes "850", so with typed "10", baseCurrency B and
     * userCurrency L, localDepositTotal reads "10 B = 850 L".
     */
    private fun setForexExchangeParams(getForexDetailsRes: ForexCurrencyConversion) {
        serverFxRate = formatDoubleValue(getForexDetailsRes.fxMargin)
        requestedAmount = formatDoubleValue(getForexDetailsRes.convertedAmount)

        fxAmountWithCurrency = "$serverFxRate $userCurrency"
        localDepositTotal = "$enteredAmountBaseCurrency $baseCurrency = $requestedAmount $userCurrency"
        finalDepositLocalCurrency = formatDoubleValue(getForexDetailsRes.totalAmount)
        // The local field is updated only here and in afterTextChanged; it shows totalAmount, and
        // this same value is sent as the "Amount" extra.
        _withdrawCashBinding.etAmountLocal.setText(finalDepositLocalCurrency)

    }

    /**
     * Observers for identity, PAN and reject-list events; the first three only consume their
     * events, apart from the lock check.
     */
    private fun observeVM() {

        _withdrawCashVM!!.hasVerifiedIdentity.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { response ->
                val hasVerifiedIdentity = response.component1()
                val isPanSubmitted = response.component2()
                val isBankSubmitted = response.component3()
                // The lock overlay is hidden only for levels above 0; for level 0 it stays
                // visible, and its click falls through onClick without a matching branch.
                if (userLevel > 0) {
                    _withdrawCashBinding.llLock.hide()
                }
            }
        }

        _withdrawCashVM!!.panImageSet.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }

        _withdrawCashVM!!.panCardDetailsValue.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }
        _withdrawCashVM!!.rejectList.observe(this) { it ->
            it.getContentIfNotHandledOrReturnNull()?.let { list ->
                if (list.isNotEmpty()) {
                    // The adapter is fed only non-empty lists, but panIssueList is replaced on
                    // every emission, including with an empty list.
                    _panAdapter?.addItems(list)
                }
                panIssueList = list
            }
        }
    }
    /**
     * Called by EventBus on the main thread; the event name decides which view model parser
     * receives the socket response, and any other name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "GCWD" -> _withdrawCashVM!!.getWithdrawDetails(messageEvent.socketCommonResponse)
            "FRXC" -> _withdrawCashVM!!.getCurrencyForexChange(messageEvent.socketCommonResponse)
        }
    }


    /**
     * Applies one wallet-details response: the level card shows only at level 0, and then come the
     * counters, dots, limits, level tag, warning and currency fields.
     */
    private fun setData(response: WalletDetailsResponse) {
        val level = response.userLevel
        if (level == 0) {
            _withdrawCashBinding.layoutLevelCard.cvMain.show()
            _withdrawCashBinding.view3.hide()
        } else {
            _withdrawCashBinding.layoutLevelCard.cvMain.hide()
            _withdrawCashBinding.view3.show()
        }

        val tickers = setTicketInfo(response.tickers)
        transferRate = response.tranferRate

        // Shows twrc over tlwr, for example "1/3 remaining".
        _withdrawCashBinding.tvRemaining.text =
            "${response.twrc}/${response.tlwr} ${this.resources.getString(R.string.remaining)}"
        // Fills tlwr minus twrc dots and shows tlwr dots. For example, tlwr 3 and twrc 1 fill iv1
        // and iv2 and show iv1 to iv3. When twrc equals tlwr, no dot is filled; when twrc is 0,
        // both calls fill all tlwr dots.
        if (response.twrc != response.tlwr) {
            setDotImage(response.tlwr - response.twrc)
        }
        if (response.twrc == 0) {
            setDotImage(response.tlwr)
        }
        setDotImageWithoutFill(response.tlwr)


        _withdrawCashBinding.tvWithdrawBalance.text = setFloatValues(response.WinningAmount)
        // The text uses levelMaxAmount, while the request check below uses maxiAmount.
        _withdrawCashBinding.tvInfo.text = "Maximum $${response.levelMaxAmount} withdrawable per transaction at your level"
        miniAmount = response.miniAmount
        maxAmount = response.maxiAmount
        _withdrawCashBinding.appCompatTextView13.text =
            this.resources.getString(R.string.min_rs) + setFloatValues(response.miniAmount) + " - " + this.resources.getString(
                R.string.max_rs
            ) + setFloatValues(response.maxiAmount)


        changeIconAsPerLevelTag(response.userLevel)
        this.twrc = response.twrc
        this.tlwr = response.tlwr
        // Shows a warning only when no requests remain and the server gives a positive wait in
        // seconds. The first colon-separated part of convertSecToDay's result is read as hours: a
        // positive value gives a fixed message, and 0 starts a per-second countdown.
        if (response.twrc == 0 && response.limitReachTime > 0) {
            val timer = response.limitReachTime
            hour = _withdrawCashVM!!.convertSecToDay(timer.toInt()).split(":")[0].toInt()
            if (hour > 0) {
                _withdrawCashBinding.tvWarningSubMsgRed.text = "You can withdraw again in $hour hours"
            } else {
                startTimerStart(timer)
            }
            _withdrawCashBinding.layoutWarning.show()
        } else {
            _withdrawCashBinding.layoutWarning.hide()
        }
        // Runs last, so userCurrency and baseCurrency are set only after the rest of the response
        // has been applied; conversion replies that arrive earlier format with the previous
        // values.
        setCurrencyParams(response)
    }



    //    Forex
    private fun setCurrencyParams(getWalletDetailsResponse: WalletDetailsResponse) {
        if (!getWalletDetailsResponse.markUpData.currency.isNullOrEmpty()) {
            _withdrawCashBinding.appCompatTextViewLocal.text =
                getWalletDetailsResponse.markUpData.currency
            _withdrawCashBinding.localCurrencyTv.text =
                getWalletDetailsResponse.markUpData.currency

        }

        if (!getWalletDetailsResponse.markUpData.currency.isNullOrEmpty()) {
            userCurrency = getWalletDetailsResponse.markUpData.currency
        }

        if (getWalletDetailsResponse.markUpData.margin != null) {
            fxRate = getWalletDetailsResponse.markUpData.margin.withdraw
        }
        if (getWalletDetailsResponse.markUpData.baseCurrency != null) {
            baseCurrency = getWalletDetailsResponse.markUpData.baseCurrency
        }

        // The rate is rounded to two places before formatting; for example, 83.456 becomes 83.46,
        // and price reads "1 B = 83.46 L".
        localRate = roundToTwoDecimals(getWalletDetailsResponse.markUpData.rate)
        price = "1 $baseCurrency = ${formatDoubleValue(this.localRate)} $userCurrency"
        currencyPaymentModes = getWalletDetailsResponse.markUpData.currencyPaymentModes
    }

    /**
     * Whole numbers print without decimals and all others with exactly two, using a dot separator
     * because of Locale.US. For example, 100.0 gives "100", 2.5 gives "2.50" and 2.999 gives
     * "3.00". For whole values beyond Int range, toInt clamps to the Int limits.
     */
    fun formatDoubleValue(value: Double): String {
        return if (value % 1.0 == 0.0) {
            value.toInt().toString()
        } else {
            String.format(Locale.US, "%.2f", value)
        }
    }






    /**
     * Counts down timer seconds, ticking each second and writing hour, then zero-padded minutes
     * and seconds. For example, 125 seconds left shows "0:02:05". onFinish does nothing, so the
     * last tick's text stays.
     */
    private fun startTimerStart(timer: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer((timer) * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                val seconds1 = seconds % 60
                @SuppressLint("DefaultLocale")
                val minuteOrMinS = String.format("%02d", minutes)
                @SuppressLint("DefaultLocale")
                val secondOrSS = String.format("%02d", seconds1)
                val time = "$minuteOrMinS:$secondOrSS"
                _withdrawCashBinding.tvWarningSubMsgRed.text =
                    "You can withdraw again in $hour:$time"
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Looks up the drawable named tag_ plus the level at run time, for example tag_2;
     * getIdentifier returns 0 when no resource has that name.
     */
    private fun changeIconAsPerLevelTag(level: Int) {
        val id = "drawable/tag_$level"
        val res = this.resources
        val mDrawableName = id
        val resourceId: Int = res.getIdentifier(mDrawableName, null, this.packageName)
        val drawable: Drawable? = this.getContextDrawable(resourceId)
        _withdrawCashBinding.ivTag.setImageDrawable(drawable)
    }

    private fun setTicketInfo(tickers: List<String>) {
        val animation = AnimationUtils.loadAnimation(this,R.anim.slide_in_right)
        val runnable = object : Runnable {
            override fun run() {
            }
        }
        val player = Thread(runnable)
        player.start()
    }

    /**
     * Marks the first par dots with the selected drawable; values outside 1 to 6 change nothing,
     * and dots beyond par keep their current image.
     */
    private fun setDotImage(par: Int) {
        when (par) {
            1 -> {
                _withdrawCashBinding.iv1.setImageDrawable(this.getContextDrawable(R.drawable.selected))
            }
            2 -> {
                _withdrawCashBinding.iv1.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv2.setImageDrawable(this.getContextDrawable(R.drawable.selected))
            }
            3 -> {
                _withdrawCashBinding.iv1.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv2.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv3.setImageDrawable(this.getContextDrawable(R.drawable.selected))
            }
            4 -> {
                _withdrawCashBinding.iv1.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv2.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv3.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv4.setImageDrawable(this.getContextDrawable(R.drawable.selected))
            }
            5 -> {
                _withdrawCashBinding.iv1.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv2.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv3.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv4.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv5.setImageDrawable(this.getContextDrawable(R.drawable.selected))
            }
            6 -> {
                _withdrawCashBinding.iv1.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv2.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv3.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv4.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv5.setImageDrawable(this.getContextDrawable(R.drawable.selected))
                _withdrawCashBinding.iv6.setImageDrawable(this.getContextDrawable(R.drawable.selected))
            }
        }
    }

    /**
     * Makes the first par dots visible; values outside 1 to 6 change nothing, and the other dots
     * keep their layout visibility.
     */
    private fun setDotImageWithoutFill(par: Int) {
        when (par) {
            1 -> {
                _withdrawCashBinding.iv1.show()
            }
            2 -> {
                _withdrawCashBinding.iv1.show()
                _withdrawCashBinding.iv2.show()
            }
            3 -> {
                _withdrawCashBinding.iv1.show()
                _withdrawCashBinding.iv2.show()
                _withdrawCashBinding.iv3.show()
            }
            4 -> {
                _withdrawCashBinding.iv1.show()
                _withdrawCashBinding.iv2.show()
                _withdrawCashBinding.iv3.show()
                _withdrawCashBinding.iv4.show()
            }
            5 -> {
                _withdrawCashBinding.iv1.show()
                _withdrawCashBinding.iv2.show()
                _withdrawCashBinding.iv3.show()
                _withdrawCashBinding.iv4.show()
                _withdrawCashBinding.iv5.show()
            }
            6 -> {
                _withdrawCashBinding.iv1.show()
                _withdrawCashBinding.iv2.show()
                _withdrawCashBinding.iv3.show()
                _withdrawCashBinding.iv4.show()
                _withdrawCashBinding.iv5.show()
                _withdrawCashBinding.iv6.show()
            }
        }
    }

    /**
     * Dispatches by view id; a null view matches no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> this.finishActivityWithAnimations()
            R.id.btnWithdrawOptions -> {
                // Opens the methods screen with the current conversion fields and the
                // saved-options title, without the count and amount checks that
                // requestToWithdrawClick applies.
                val intent =
                    Intent(this@WithdrawCashActivity, WithdrawMethodsActivity::class.java)
                        .putExtra("Amount", finalDepositLocalCurrency)
                        .putExtra("serverFxRate", serverFxRate)
                        .putExtra("TransferRate", transferRate)
                        .putExtra("PanCard", panCardNumber)
                        .putExtra("localCurrency", userCurrency)
                        .putExtra("reqAmount", requestedAmount)
                        .putExtra("Title", this.getString(R.string.saved_withdraw_options))
                this.startActivityWithAnimations(intent)
            }


            R.id.btnReqWithdraw -> requestToWithdrawClick()
            R.id.btnWithdrawHistory -> this.startActivityWithAnimations(
                Intent(
                    this,
                    WithdrawHistoryActivity::class.java
                )
            )
            R.id.cvMain -> navigateToAddCashActivity("")
            R.id.tvMoreFaqs -> {
                val intent = Intent(this, FaqsActivity::class.java)
                    .putParcelableArrayListExtra("faqsList", moreFaqsList)
                this.startActivityWithAnimations(intent)
            }

            R.id.tvTAndC -> {
                val intent =
                    Intent(this, WebViewActivity::class.java)
                        .putExtra(
                            "screenName",
                            this.getString(R.string.withdraw_case_title)
                        )
                        .putExtra("url", url)
                this.startActivityWithAnimations(intent)
            }

        }
    }

    /**
     * Finishes when the shared flag reports a completed withdrawal. Registering with EventBus
     * before getData lets reply events reach onEvent.
     */
    override fun onResume() {
        super.onResume()
        if (Constants.ScreenNavigation.IS_WITHDRAW_DONE) {
            finish()
        }
        _withdrawCashBinding.root.invalidate()
        EventBus.getDefault().register(this)
        _withdrawCashVM!!.getData()
    }

    private fun requestToWithdrawClick() {
        if (this.twrc != 0) {
            if (_withdrawCashBinding.etAmount.text.toString().toDoubleOrNull() != null) {
                if (miniAmount <= _withdrawCashBinding.etAmount.text.toString().toDouble()) {
                    if (maxAmount >= _withdrawCashBinding.etAmount.text.toString().toDouble()) {
                        val intent = Intent(
                            this,
                            WithdrawMethodsActivity::class.java
                        )
                            .putExtra("Amount", finalDepositLocalCurrency)
                            .putExtra("serverFxRate", serverFxRate)
                            .putExtra("TransferRate", transferRate)
                            .putExtra("PanCard", panCardNumber)
                            .putExtra("localCurrency", userCurrency)
                            .putExtra("reqAmount", requestedAmount)
                            .putExtra("Title", "")
                        this.startActivityWithAnimations(intent)
                    } else {
                        _withdrawCashBinding.tvAmountErrorMessage.text =
                            "Please enter an amount less than or equal to " + this.maxAmount
                        shakeView()
                    }
                } else {
                    _withdrawCashBinding.tvAmountErrorMessage.text =
                        "Please enter an amount greater than or equal to " + this.miniAmount
                    shakeView()
                }
            } else {
                _withdrawCashBinding.tvAmountErrorMessage.text = "Please enter an amount greater than or equal to " + this.miniAmount
                shakeView()
            }
        } else {
            _withdrawCashBinding.tvAmountErrorMessage.text =
                this.getString(R.string.your_withdrawal_limits_are_utilized_for_the_day)
            shakeView()
        }
    }


    /**
     * Sets the error background and shakes the field; the next focus change through the focuse
     * observer replaces the background again.
     */
    private fun shakeView() {
        val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)
        _withdrawCashBinding.llAmount.startAnimation(shakeAnimation)
        _withdrawCashBinding.llAmount.background =
            this.getContextDrawable(R.drawable.bg_input_error_state)
    }

    /**
     * Keeps the raw typed text for the left side of localDepositTotal.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        enteredAmountBaseCurrency = s.toString()

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Every edit sends a conversion request tagged "withdraw". The local field is set from the
     * previous reply right away, because the new result arrives later through onEvent and
     * setForexExchangeParams.
     */
    override fun afterTextChanged(s: Editable?) {
        SocketEmitters.emitForexConversion(s.toString(), "withdraw", getAccessToken())
        _withdrawCashBinding.etAmountLocal.setText(finalDepositLocalCurrency)
    }

    /**
     * Each show call builds a new PopupWindow and keeps only the latest one, so dismiss closes
     * just that one.
     */
    class CustomPopupTooltip(private val context: Context) {
        private var tooltipPopup: PopupWindow? = null

        fun show(anchor: View, fxRate: String, totalDeposit: String, price: String, depositAmt : String) {
            // Inflate tooltip layout
            val view = LayoutInflater.from(context).inflate(R.layout.custom_tooltip_withdraw, null)
            view.findViewById<TextView>(R.id.price).text = price
            view.findViewById<TextView>(R.id.Deposit).text = totalDeposit
            view.findViewById<TextView>(R.id.fx_rates).text = fxRate
            view.findViewById<TextView>(R.id.total_deposit).text = depositAmt


            // Measure width & height before showing
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Measured with UNSPECIFIED specs to get the content's natural size before any window
            // exists, so position can be computed first.
            val tooltipWidth = view.measuredWidth
            val tooltipHeight = view.measuredHeight

            // Get screen width
            val screenWidth = context.resources.displayMetrics.widthPixels

            // Get anchor view coordinates
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val anchorX = location[0]
            val anchorY = location[1]
            val anchorWidth = anchor.width

            // Center horizontally relative to anchor
            val tooltipX = anchorX + anchorWidth / 2 - tooltipWidth / 2

            // Adjust if tooltip goes off-screen
            val finalX = when {
                // Keeps the popup 20dp from both screen edges. For example, with screen 1080px,
                // density 2, tooltip 400px and anchor center 1000: tooltipX is 800, and 1200 is
                // greater than 1040, so finalX becomes 640.
                tooltipX < dpToPx(20) -> dpToPx(20)
                tooltipX + tooltipWidth > screenWidth - dpToPx(20) -> screenWidth - tooltipWidth - dpToPx(
                    20
                )

                else -> tooltipX
            }

            // Position arrow correctly
            val arrow = view.findViewById<View>(R.id.tooltip_arrow)
            val arrowContainer = arrow.parent as FrameLayout
            // Anchor center relative to the popup's left edge, clamped between 20dp and the width
            // minus 20dp minus the 12dp arrow. Continuing the example: 1000 - 640 = 360, and the
            // maximum is 400 - 40 - 24 = 336, so the margin is 336.
            val arrowMid = anchorX + anchorWidth / 2 - finalX
            val arrowWidth = dpToPx(12)
            val minMargin = dpToPx(20)
            val maxMargin = tooltipWidth - dpToPx(20) - arrowWidth
            val arrowParams = arrow.layoutParams as FrameLayout.LayoutParams

            arrowParams.leftMargin = when {
                arrowMid < minMargin -> minMargin
                arrowMid > maxMargin -> maxMargin
                else -> arrowMid
            }
            arrow.layoutParams = arrowParams

            // Create popup window
            tooltipPopup = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true).apply {
                isOutsideTouchable = true
                // Overrides the focusable true passed to the constructor; outside touches still
                // dismiss the popup because isOutsideTouchable is set and a background drawable is
                // present.
                isFocusable = false
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                elevation = 10f
            }

            // Adjust Y position (above anchor)
            val tooltipY = anchorY - tooltipHeight - dpToPx(8)

            // Show popup at the computed position
            tooltipPopup?.showAtLocation(anchor, Gravity.NO_GRAVITY, finalX, tooltipY)
        }

        fun dismiss() {
            tooltipPopup?.dismiss()
            tooltipPopup = null
        }

        /**
         * Scales by screen density and truncates; for example, 20dp at density 2.75 gives 55px.
         */
        private fun dpToPx(dp: Int): Int {
            return (dp * context.resources.displayMetrics.density).toInt()
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts; a RESULT_OK from the launched screen closes this one.
     */
    private val stateResultLauncherPan: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * BigDecimal(Double) uses the exact binary value, so 1.005, stored as slightly less, rounds to
     * 1.0 rather than 1.01; NaN or infinite input throws NumberFormatException.
     */
    fun roundToTwoDecimals(value: Double): Double {
        return BigDecimal(value)
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()
    }
}
