/*
 * Shows the player's wallet: balances, a dated expiry warning, a pending-withdrawal link, FAQs and
 * links to the cash, history and statement screens. WalletViewModel LiveData drives the screen:
 * apiWalletResponse fills the balances through setData, and igbFAQsResponse fills the FAQ lists
 * and the terms URL. Socket messages arrive on EventBus in onEvent and are handed to MainViewModel
 * or WalletViewModel. MainViewModel answers with bottom sheets whose positive button acts on the
 * shared type field. Observers and the EventBus registration are set up once in onCreate, and
 * wallet data is requested again on every onResume.
 */
package com.game.rummy7777.ui.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityWalletBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.showBottomSheetUpgradeLoyaltyLevel
import com.game.rummy7777.ext.showDouble
import com.game.rummy7777.ext.showRupeesWithDifferentColor
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.tooltip.UtilsToolTips
import com.game.rummy7777.ui.accountStatement.AccountStatementActivity
import com.game.rummy7777.ui.addCash.AddCashActivity
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.faqs.activity.FaqsActivity
import com.game.rummy7777.ui.faqs.activity.WebViewActivity
import com.game.rummy7777.ui.inGameBonus.adapter.InGameBonusFAQsAdapter
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswer
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswerData
import com.game.rummy7777.ui.inGameBonus.model.TermsAndConditionList
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.ui.wallet.model.WalletResponse
import com.game.rummy7777.ui.withdrawCash.WithdrawCashActivity
import com.game.rummy7777.ui.withdrawHistory.WithdrawHistoryActivity
import com.game.rummy7777.utils.Constants
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getContextDrawable

class WalletActivity : BaseActivity(), View.OnClickListener, IBottomSheetTwoButtonCallback {
    private lateinit var _topBarBinding: LayoutWalletHeaderBinding
    private lateinit var _walletBinding: ActivityWalletBinding
    private lateinit var _walletVM: WalletViewModel
    /**
     * Created in initializeVM. It stays null until then, so calls on it use the safe operator.
     */
    private var _inGameBonusFAQsAdapter: InGameBonusFAQsAdapter? = null
    /**
     * Set to true by btnWithdrawCash and to false by btnAddCash. It is read when a CHECK_KYC or
     * CHECK_AADHAR event arrives, to choose where to go next.
     */
    private var isWithdrawCash = false
    /**
     * Tells onPositiveButtonClicked what the open bottom sheet means: 3 for banned state, 4 for
     * UAP and 5 for NAVP. At 0, the starting value, it falls to the loyalty-program branch.
     */
    private var type = 0
    /**
     * Holds the FAQ entries flagged for the main page. moreFaqsList holds the rest and is sent to
     * FaqsActivity.
     */
    private val array = ArrayList<QuestionAnswerData>()
    private val moreFaqsList = ArrayList<QuestionAnswerData>()
    private val mainVM: MainViewModel by viewModels()
    /**
     * Stays empty until the FAQ response supplies a terms URL. Until then the T&C link opens the
     * web view with an empty url.
     */
    private var url = ""
    /**
     * Taken from the layout in onCreate, before showWarning can recolour the warning box, so that
     * the non-urgent case can restore the original look.
     */
    private lateinit var defaultWarningMsgColors: ColorStateList
    private lateinit var defaultWarningSubMsgColors: ColorStateList
    private var defaultWarningBackground: Drawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.hasSoftKeyBackgroundColorChange(this)
        _walletBinding = ActivityWalletBinding.inflate(layoutInflater)
        _topBarBinding = LayoutWalletHeaderBinding.bind(_walletBinding.root)
        setContentView(_walletBinding.root)
        customStatusBar(_walletBinding.mainLayout)
        // Captured right after inflation, while the views still have their layout-defined colours
        // and background.
        defaultWarningMsgColors = _walletBinding.tvWarningMsg.textColors
        defaultWarningSubMsgColors = _walletBinding.tvWarningSubMsg.textColors
        defaultWarningBackground = _walletBinding.layoutWarning.background
        // Paired with the unregister in onDestroy, so events reach this screen for its whole
        // lifetime.
        EventBus.getDefault().register(this)
        initializeVM()
        // Only attaches MainViewModel observers here. The sheets appear later, when socket events
        // lead MainViewModel to post responses.
        checkKYC()
    }

    private fun initializeVM() {
        _walletVM = ViewModelProvider(this)[WalletViewModel::class.java]
        _inGameBonusFAQsAdapter = InGameBonusFAQsAdapter(this)
        _walletBinding.layoutFaqs.rvFAQs.adapter = _inGameBonusFAQsAdapter

        // FAQs are requested once per creation. Wallet data is requested in onResume instead.
        _walletVM.getFaqs()

        _walletVM.apiWalletResponse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { response ->
                setData(response)
            }
        }

        _walletVM.igbFAQsResponse.observe(this) {
            try {
                it.getContentIfNotHandledOrReturnNull()?.let { response ->
                    url = (response.data.termsAndConditionsData.termsAndConditions.firstOrNull()?.termsAndConditions?.firstOrNull() as TermsAndConditionList?)?.url ?: url
                    // Only the first QuestionAnswer group is read. Each entry goes either to the
                    // main-page list or to the "more" list.
                    if (response.data.faqsData.questionAnswers.isNotEmpty())
                        for (i in (response.data.faqsData.questionAnswers[0] as QuestionAnswer).question_answers) {
                            if (i.show_on_main_page) {
                                array.add(i)
                                // Passes the whole main-page list after each addition, not just
                                // the new entry.
                                _inGameBonusFAQsAdapter?.addItems(array)
                            } else
                                moreFaqsList.add(i)
                        }
                }
            } catch (e: Exception) {
                // Any failure is logged, and the lists keep whatever entries were added before it.
                e.printStackTrace()
            }
        }

        _topBarBinding.ivBack.setOnClickListener(this)
        _walletBinding.tvViewWithdrawals.setOnClickListener(this)
        _walletBinding.layoutFaqs.tvMoreFaqs.setOnClickListener(this)
        _walletBinding.layoutFaqs.tvTAndC.setOnClickListener(this)
        // Hides the first-FAQ row, its divider and spacer in the shared FAQ layout.
        _walletBinding.layoutFaqs.tvFirstFaq.hide()
        _walletBinding.layoutFaqs.view4.hide()
        _walletBinding.layoutFaqs.viewSpace.hide()
        _walletBinding.ivInfoDeposit.setOnClickListener(this)
        _walletBinding.ivInfoWinnings.setOnClickListener(this)
        _walletBinding.ivInfoIGB.setOnClickListener(this)
        // The four action buttons get their listeners in bandedState, and only when the account is
        // not in the banned state.
        _walletBinding.ivInfoICB.setOnClickListener(this)
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so the handlers can touch views and
     * LiveData observers directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "UAP" -> {
                // type must be set before the call, because the alreadyInGamePlay observer reads
                // it when the response comes back. UAP and NAVP share that observer and differ
                // only in this value.
                type = 4
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }

            "NAVP" -> {
                type = 5
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }

            "PFBS" -> {
                mainVM.playingFromBannedState(messageEvent.socketCommonResponse)
            }

            "GUWD" -> {
                // The GUWD socket payload is passed to the wallet view model to process.
                _walletVM.getWalletDetailData(messageEvent.socketCommonResponse)
            }

            "CHECK_KYC", "CHECK_AADHAR" -> {
                // Only reached after btnWithdrawCash has set the flag. Otherwise, including after
                // btnAddCash, the PAN screen is opened instead.
                if (isWithdrawCash)
                    startActivityWithAnimations(this, Intent(this, WithdrawCashActivity::class.java))
                else
                    navigateToAddPanNew()
            }
        }
    }

    private fun checkKYC() {
        // For the banned-state response, type is fixed at 3 and the sheet type 3 is passed
        // explicitly. The "[[STATE]]" placeholder is replaced, ignoring case, by response.state.
        mainVM.playingFromBannedStateRes.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { response ->
                type = 3
                showBottomSheetUpgradeLoyaltyLevel(
                    this,
                    response.title,
                    SpannableString(
                        response.msg.replace("[[STATE]]", response.state, true)
                    ),
                    3,
                    this
                )
            }
        }

        // Unlike the banned-state sheet, this sheet uses whatever type the last UAP or NAVP event
        // stored.
        mainVM.alreadyInGamePlay.observe(this)
        {
            it.getContentIfNotHandledOrReturnNull()?.let { response ->
                showBottomSheetUpgradeLoyaltyLevel(
                    this,
                    response.title,
                    SpannableString(response.msg),
                    type,
                    this
                )
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData(response: WalletResponse) {
        // The warning is handled first because it depends only on wallet_msg.
        showWarning(response.wallet_msg)
        // The total is stored as text under "prefWalletAmount", without waiting for the write to
        // finish.
        SharedPreferenceExtension.setStringPreferenceAsynchronous(this, "prefWalletAmount", response.totalChips.toString())
        _walletBinding.tvTotalBalance.text = setFloatValues(response.totalChips)
        _walletBinding.tvDepositBalance.text = setFloatValues(response.Deposit)
        _walletBinding.tvWinningBalance.text = setFloatValues(response.Game_Winning)
        _walletBinding.tvInGameBalance.text = response.Realease_Bonus.showDouble()
        _walletBinding.tvCashBalance.text = response.OTC.showDouble()
        // Rummy is formatted with showDouble, while fantasy and call break use plain toString
        // before the rupee styling.
        _walletBinding.tvRummyIC.text = this.showRupeesWithDifferentColor(response.OTC_RUMMY.showDouble())
        _walletBinding.tvFantasyIC.text = this.showRupeesWithDifferentColor(response.OTC_FANTASY.toString())
        _walletBinding.tvCallBreakIC.text = this.showRupeesWithDifferentColor(response.OTC_CALLBREAK.toString())
        // Banned state comes from the view model, not from this response. It also decides whether
        // the action buttons receive listeners.
        bandedState(_walletVM.checkBannedState())
        pendingWithdraw(response.is_withdraw)
        // The server value is shifted by one before it names a drawable. For example,
        // wallet_signifier 0 loads wallet_health_1.
        setWalletSignifier(response.wallet_signifier + 1)
    }

    private fun setWalletSignifier(walletSignifier: Int) {
        val walletSignifierToLoad = "drawable/wallet_health_$walletSignifier"
        // getIdentifier returns 0 when no drawable has that name.
        val walletHealthImgResId = resources.getIdentifier(walletSignifierToLoad, null, packageName)
        _walletBinding.ivWalletSignifier.setImageDrawable(getContextDrawable(this, walletHealthImgResId))
    }

    private fun showWarning(walletMsg: String) {
        // A blank message hides both the normal and the red warning boxes.
        if (walletMsg.isBlank()) {
            _walletBinding.layoutWarning.visibility = View.GONE
            _walletBinding.layoutWarningRed.visibility = View.GONE
            return
        }

        try {
            // The message is expected to end with a date after " on ": day, month, year
            val it = walletMsg.substringAfter(" on ").trim()
            // Exactly three space-separated parts must follow " on ". Any other count reaches the
            // throw below and hides both boxes.
            val dateParts = it.split(" ")
            if (dateParts.size == 3) {
                // The day is padded to match "dd", so "5" becomes "05". With lenient parsing off,
                // an impossible day such as 31 in a 30-day month throws and is caught.
                val dateString = "${dateParts[0].padStart(2, '0')} ${dateParts[1]} ${dateParts[2]}"
                val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                dateFormat.isLenient = false

                // A null parse result returns without changing either box's visibility.
                val date = dateFormat.parse(dateString) ?: return
                val currentDate = Date()
                // The parsed date is midnight of that day. Each integer division truncates toward
                // zero, so 30 hours 15 minutes ahead gives diffInDays 1 and diffInHours 30.
                val diffInMilliseconds = date.time - currentDate.time
                val diffInSeconds = diffInMilliseconds / 1000
                val diffInMinutes = diffInSeconds / 60
                val diffInHours = diffInMinutes / 60
                val diffInDays = diffInHours / 24
                // The text before ",\n " becomes the headline and the text after it the
                // sub-message. With no separator, the sub-message is empty.
                val array = walletMsg.split(",\n ")
                // Past dates give zero or negative days, so they still count as within seven days
                // and show the box.
                if (diffInDays <= 7) {
                    _walletBinding.tvWarningMsg.text = array.getOrNull(0) ?: ""
                    _walletBinding.tvWarningSubMsg.text = array.getOrNull(1) ?: ""
                    _walletBinding.layoutWarning.visibility = View.VISIBLE
                } else {
                    _walletBinding.layoutWarning.visibility = View.GONE
                }
                // Only a gap of 24 to just under 48 hours counts as one day. The red box then
                // shows the total hours, not hours modulo 24, for example "msg in 30 h 15 m".
                if (diffInDays == 1L) {
                    _walletBinding.tvWarningSubMsgRed.text = array.getOrNull(1) ?: ""
                    val msg = walletMsg.substringBefore(" on ").trim()
                    _walletBinding.tvWarningMsgRed.text =
                        "$msg in $diffInHours h ${diffInMinutes % 60} m"
                    // INVISIBLE keeps the normal box's space while the red box is shown over the
                    // layout. The normal box is still recoloured white on red.
                    _walletBinding.layoutWarning.visibility = View.INVISIBLE
                    _walletBinding.layoutWarningRed.visibility = View.VISIBLE
                    val color = resources.getColor(R.color.white, null)
                    _walletBinding.tvWarningMsg.setTextColor(color)
                    _walletBinding.tvWarningSubMsg.setTextColor(color)
                    _walletBinding.layoutWarning.setBackgroundColor(resources.getColor(R.color.red, null))
                } else {
                    // Restores the captured defaults, undoing any red styling left from an earlier
                    // response.
                    _walletBinding.layoutWarningRed.visibility = View.GONE
                    _walletBinding.tvWarningMsg.setTextColor(defaultWarningMsgColors)
                    _walletBinding.tvWarningSubMsg.setTextColor(defaultWarningSubMsgColors)
                    _walletBinding.layoutWarning.background = defaultWarningBackground
                }
                // Skips the fallback below, which would otherwise hide the boxes that were just
                // set.
                return
            } else {
                // Sends messages with an unexpected date shape into the catch, so that both boxes
                // are hidden.
                throw IllegalArgumentException("Invalid date format in message.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        _walletBinding.layoutWarning.visibility = View.GONE
        _walletBinding.layoutWarningRed.visibility = View.GONE
    }

    /**
     * The withdrawals link and its label appear only while the response reports a pending
     * withdrawal.
     */
    private fun pendingWithdraw(isWithdraw: Boolean) {
        if (isWithdraw) {
            _walletBinding.tvViewWithdrawals.show()
            _walletBinding.appCompatTextView11.show()
        } else {
            _walletBinding.tvViewWithdrawals.hide()
            _walletBinding.appCompatTextView11.hide()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivInfoDeposit -> {
                showTooltip("Available deposit balance which you can use to play, not withdrawable.", _walletBinding.ivInfoDeposit)
            }

            R.id.ivInfoWinnings -> {
                showTooltip("Available winnings balance that you can withdraw or play with.", _walletBinding.ivInfoWinnings)
            }

            R.id.ivInfoIGB -> {
                showTooltip("Available released in-game bonus balance which you can use to play, not withdrawable.", _walletBinding.ivInfoIGB)
            }

            R.id.ivInfoICB -> {
                showTooltip("Available instant cash bonus balance, this is usable by game as mentioned below, not withdrawable.",
                    _walletBinding.ivInfoICB)
            }

            R.id.ivBack -> {
                finishActivityWithAnimations(this)
            }

            // Does not open the withdraw screen directly. Navigation waits for the CHECK_KYC or
            // CHECK_AADHAR event, which reads the flag set here.
            R.id.btnWithdrawCash -> {
                isWithdrawCash = true
                mainVM.emitAddCashEvent()
            }

            R.id.btnWithdrawHistory -> {
                startActivityWithAnimations(this, Intent(this, WithdrawHistoryActivity::class.java))
            }

            R.id.tvViewWithdrawals -> {
                startActivityWithAnimations(this, Intent(this, WithdrawHistoryActivity::class.java))
            }

            R.id.btnAddCash -> {
                // Clears the flag, so a later KYC event opens the PAN screen rather than the
                // withdraw screen.
                isWithdrawCash = false
                startActivityWithAnimations(this, Intent(this, AddCashActivity::class.java))
            }

            R.id.btnAccountStatement -> {
                startActivityWithAnimations(this, Intent(this, AccountStatementActivity::class.java))
            }

            R.id.tvMoreFaqs -> {
                // Only the FAQs not flagged for the main page are sent, as a parcelable list under
                // "faqsList".
                val intent = Intent(this, FaqsActivity::class.java).putParcelableArrayListExtra("faqsList", moreFaqsList)
                startActivityWithAnimations(this, intent)
            }

            R.id.tvTAndC -> {
                val intent = Intent(this, WebViewActivity::class.java)
                    .putExtra("screenName", getString(R.string.wallet_title))
                    .putExtra("url", url)
                startActivityWithAnimations(this, intent)
            }

        }
    }

    private fun showTooltip(msg: String, showOnLayout: AppCompatImageView) {
        // mainLayout is passed as the container the tooltip is placed in, next to the tapped icon.
        UtilsToolTips.showAddUserToolTip(this, showOnLayout, _walletBinding.mainLayout, 1, msg)
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        _walletBinding.root.invalidate()
        // Wallet data is fetched on every resume, so balances refresh after returning from
        // add-cash or withdraw screens.
        _walletVM.getData()

        // A global flag, set elsewhere, that signals a finished withdrawal.
        if (Constants.ScreenNavigation.IS_WITHDRAW_DONE) {
            showToast()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    private fun showToast() {
        // The flag is cleared before showing, so the message appears only once per completed
        // withdrawal.
        Constants.ScreenNavigation.IS_WITHDRAW_DONE = false
        _walletBinding.tvAddedSuccessfully.show()
        // The success text is hidden again 3000 ms later on the main thread.
        Handler(mainLooper).postDelayed({
            _walletBinding.tvAddedSuccessfully.hide()
        }, 3000)
    }

    private fun bandedState(isWager: Boolean) {
        // The banned-state layout is visible only when the check returns true.
        _walletBinding.layoutBandedState.setVisibleIfTrue { isWager }
        // Listeners are attached only when not banned, and this method never removes them. Because
        // setData calls this on every response, the same listeners are set again each time.
        if (!isWager) {
            _walletBinding.btnWithdrawCash.setOnClickListener(this)
            _walletBinding.btnAddCash.setOnClickListener(this)
            _walletBinding.btnAccountStatement.setOnClickListener(this)
            _walletBinding.btnWithdrawHistory.setOnClickListener(this)
        }

    }

    /**
     * Dismissing a sheet with its negative button does nothing on this screen.
     */
    override fun onNegativeButtonClicked() {

    }

    override fun onPositiveButtonClicked() {
        // Types 3 and 4 close the screen, and type 5 opens the PAN screen. Any other value,
        // including the starting 0, opens the loyalty program.
        when (type) {
            3 -> {
                this.finishAfterTransition()
            }

            4 -> {
                this.finishAfterTransition()
            }

            5 -> {
                navigateToAddPanNew()
            }

            else -> {
                navigateToLoyalityProgram()
            }
        }


    }
}
