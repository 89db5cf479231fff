/*
 * Shows the player's in-game bonus cards, with the first card in detail and the rest in a list,
 * plus FAQs and a terms link. onCreate inflates the binding, then initializeVM builds the view
 * model and adapters, starts the socket and FAQ requests, and wires observers and clicks through
 * observeVM; checkKYC then adds observers on MainViewModel. Socket events reach onEvent only
 * between onResume and onPause, when EventBus is registered; a "GIGBLD" event is handed to the
 * view model, whose igbResponse observer renders through setData. The field type is set before a
 * bottom sheet is shown and read back when its positive button is pressed.
 */
package com.game.rummy7777.ui.inGameBonus

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityInGameBonusBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showBottomSheetUpgradeLoyaltyLevel
import com.game.rummy7777.ext.showDouble
import com.game.rummy7777.ext.showPlayGame
import com.game.rummy7777.ext.showRupeesWithDifferentColor
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.tooltip.UtilsToolTips
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.faqs.activity.FaqsActivity
import com.game.rummy7777.ui.faqs.activity.WebViewActivity
import com.game.rummy7777.ui.inGameBonus.adapter.InGameBonusAdapter
import com.game.rummy7777.ui.inGameBonus.adapter.InGameBonusFAQsAdapter
import com.game.rummy7777.ui.inGameBonus.model.IGBResponse
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswerData
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.utils.Constants
import com.game.rummy7777.utils.StatusBarUtil
import com.game.rummy7777.utils.interfaces.IBottomPlayGameCallback
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.calculatePercentage
import unnamed.getContextDrawable

class InGameBonusActivity : BaseActivity(), IBottomPlayGameCallback,
    IBottomSheetTwoButtonCallback {

    /**
     * Created in initializeVM; every use goes through ?. so a call made before then is skipped.
     */
    private var _inGameBonusAdapter : InGameBonusAdapter? = null
    private var _inGameBonusFAQsAdapter : InGameBonusFAQsAdapter? = null
    private lateinit var _activityIGBBinding : ActivityInGameBonusBinding
    private lateinit var _appInGameBonusVM : InGameBonusViewModel
    /**
     * Copy of the response's cards without the first one, which is shown in the detail panel
     * instead.
     */
    private var list : ArrayList<IGBResponse.Lists>? = null
    /**
     * Mode of the bottom sheet currently shown: 3 for the banned-state sheet, 4 after "UAP", 5
     * after "NAVP". It starts at 0, which falls to the else branch of onPositiveButtonClicked.
     */
    private var type = 0
    /**
     * FAQs flagged for the main page; the whole list is handed to the FAQ adapter after each
     * addition.
     */
    private val array = ArrayList<QuestionAnswerData>()
    /**
     * FAQs not flagged for the main page, passed to FaqsActivity as a parcelable list extra.
     */
    private val moreFaqsList = ArrayList<QuestionAnswerData>()
    /**
     * Terms link from the FAQ response; stays empty until that response is handled, and
     * WebViewActivity receives whatever value it holds at click time.
     */
    private var url = ""
    /**
     * The viewModels delegate creates this lazily on first access, which here is in checkKYC or
     * onEvent.
     */
    private val mainVM  by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        // The binding must exist before initializeVM, which sets adapters on its views.
        _activityIGBBinding = ActivityInGameBonusBinding.inflate(layoutInflater)
        setContentView(_activityIGBBinding.root)
        initializeVM()
        checkKYC()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so events arriving while paused are not
        // delivered here.
        EventBus.getDefault().unregister(this)
    }

    private fun initializeVM() {
        // Scoped to this activity, so the view model survives configuration changes.
        _appInGameBonusVM = ViewModelProvider(this)[InGameBonusViewModel::class.java]
        _inGameBonusAdapter = InGameBonusAdapter(this)
        _inGameBonusFAQsAdapter = InGameBonusFAQsAdapter(this)
        _activityIGBBinding.rvBonusCard.adapter = _inGameBonusAdapter
        _activityIGBBinding.layoutFaqs.rvFAQs.adapter = _inGameBonusFAQsAdapter
        // Requests go out before observers are attached; LiveData still hands the latest value to
        // an observer once it is added on an active lifecycle.
        _appInGameBonusVM.socketCalling()
        _appInGameBonusVM.getFaqs()
        observeVM()
    }

    private fun observeVM() {

        _appInGameBonusVM.igbResponse.observe(this) {
            // setData runs only when contentIfNotHandledOrReturnNull yields a value.
            it.contentIfNotHandledOrReturnNull?.run {
                setData(this)
            }
        }

        _appInGameBonusVM.igbFAQsResponse.observe(this) {
            try {
                it.contentIfNotHandledOrReturnNull?.run {

                    // Reads the first entry of two nested lists; if either is empty, url is set to ""
                    // and the FAQ lists are still filled for this response.
                    url = this.data.termsAndConditionsData.termsAndConditions.getOrNull(0)?.termsAndConditions?.getOrNull(0)?.url ?: ""

                    // Only the first questionAnswers group is read; any other groups are ignored.
                    if (this.data.faqsData.questionAnswers.isNotEmpty()){
                        // Neither array nor moreFaqsList is cleared here, so each new response
                        // appends to what earlier responses added.
                        this.data.faqsData.questionAnswers[0].question_answers.forEach {
                            if (it.show_on_main_page)
                            {
                                array.add(it)
                                // Called once per main-page FAQ with the full list, e.g. three
                                // flagged FAQs lead to three addItems calls.
                                _inGameBonusFAQsAdapter?.addItems(array)
                            }
                            else
                                moreFaqsList.add(it)
                        }
                    }
                }
            }
            catch (exp : Exception){
                // Any exception while reading the response is only printed; items added before the
                // throw remain.
                exp.printStackTrace()
            }
        }

        _activityIGBBinding.tvViewDetails.setOnClickListener {
            // Opens the detail panel and swaps the icon; ivCross below reverses all three changes.
            _activityIGBBinding.ivShowActive.setImageDrawable(getContextDrawable(this,R.drawable.ic_frame_deactivate))
            _activityIGBBinding.clBonusDetails.show()
            _activityIGBBinding.clShowActiveBonus.hide()
        }

        _activityIGBBinding.ivCross.setOnClickListener {
            _activityIGBBinding.ivShowActive.setImageDrawable(getContextDrawable(this,R.drawable.ic_frame_active))
            _activityIGBBinding.clBonusDetails.hide()
            _activityIGBBinding.clShowActiveBonus.show()
        }

        _activityIGBBinding.ivGoBack.setOnClickListener {
            finishActivityWithAnimations()
        }

        _activityIGBBinding.ivBack.setOnClickListener {
            finishActivityWithAnimations()
        }

        _activityIGBBinding.tvReferFriends.setOnClickListener {
            navigateToReferAndEarnActivity()
        }

        _activityIGBBinding.ivInfoBonusLabel.setOnClickListener {
            showTooltip(_activityIGBBinding.ivInfoBonusLabel)
        }

        _activityIGBBinding.ivInfoBonusLabels.setOnClickListener {
            showTooltip(_activityIGBBinding.ivInfoBonusLabels)
        }

        _activityIGBBinding.tvDepositCash.setOnClickListener {
            navigateToAddCashActivity("")
        }

        _activityIGBBinding.layoutFaqs.tvFirstFaq.setOnClickListener {
            // finish() right after navigation means back from onboarding does not return to this
            // screen.
            navigateToIGBOnBoarding()
            finish()
        }

        _activityIGBBinding.layoutFaqs.tvMoreFaqs.setOnClickListener {
            val intent = Intent(this,FaqsActivity::class.java).
            putParcelableArrayListExtra("faqsList", moreFaqsList)
            startActivityWithAnimations(intent)
        }

        _activityIGBBinding.layoutFaqs.tvTAndC.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java).
            putExtra("screenName",this.getString(R.string.igb_title)).putExtra("url",url)
            startActivityWithAnimations(intent)
        }

        // Text is set in code here, not taken from the layout.
        _activityIGBBinding.layoutFaqs.tvFirstFaq.text = getString(R.string.know_more_about_igb)

        _activityIGBBinding.btnPlayGame.setOnClickListener {
            showPlayGame(this, this)
        }
    }

    private fun showTooltip(showOnLayout : AppCompatImageView){
        // Both info icons share this fixed tooltip text.
        UtilsToolTips.showAddUserToolTip(this, showOnLayout, _activityIGBBinding.mainLayout as ViewGroup, 1, "Total amount of In-game bonus cards which you can release by playing more games.")
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Unlisted event names are ignored.
        when (messageEvent.eventName) {
            "CHECK_KYC" -> {
                navigateToAddCashActivity("")
            }

            "UAP" -> {
                // type must be set before alreadyInGamePlay is called so that the sheet opened by
                // its observer in checkKYC carries this mode.
                type = 4
                mainVM.alreadyInGamePlay((messageEvent.socketCommonResponse))
            }

            "NAVP" -> {
                type = 5
                mainVM.alreadyInGamePlay((messageEvent.socketCommonResponse))
            }

            "CHECK_AADHAR" -> {
                navigateToAddCashActivity("")
            }

            "GIGBLD" -> {              // IGB data received over the socket
                // The socket payload goes to the view model; the screen updates only when
                // igbResponse is then observed.
                _appInGameBonusVM.getIGBData(messageEvent.socketCommonResponse)
            }
        }
    }

    /**
     * Only registers two observers on mainVM; no check is done directly in this method.
     */
    private fun checkKYC(){
        mainVM.playingFromBannedStateRes.observe(this) {
            // run on the nullable content, then this?.let, so a null content shows nothing.
            it.contentIfNotHandledOrReturnNull.run {
                this?.let {
                    type = 3
                    // The message's "[[STATE]]" placeholder is replaced, ignoring case, with the
                    // state value before the sheet is shown.
                    showBottomSheetUpgradeLoyaltyLevel(this@InGameBonusActivity, it.title, SpannableString(it.msg.replace("[[STATE]]", it.state, true)), 3, this@InGameBonusActivity)
                }
            }
        }

        mainVM.alreadyInGamePlay.observe(this) {
            it.contentIfNotHandledOrReturnNull.run {
                this?.let {
                    // Uses whatever type holds at this moment, normally the 4 or 5 set by onEvent
                    // just before.
                    showBottomSheetUpgradeLoyaltyLevel(this@InGameBonusActivity, it.title, SpannableString(it.msg), type, this@InGameBonusActivity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        _activityIGBBinding.root.invalidate()
        EventBus.getDefault().register(this)
    }

    private fun setData(igbResponse: IGBResponse){
        // An empty card list switches to the no-bonus layout but still sets the total below.
        if (igbResponse.lists.isNotEmpty()){

            showUIAsPerIGB(true)
            val firstBonusData = igbResponse.lists[0]
            // For expiryDays 7 this reads "<expires_in> 7 <days>" with the localized strings.
            _activityIGBBinding.tvIssueDatde.text = getString(R.string.expires_in) + " " + firstBonusData.expiryDays + " " + getString(R.string.days)
            _activityIGBBinding.tvBonusCode.text = firstBonusData.code
            // Amount still to release: wagerAmount 500 and releaseAmount 120 show 380.
            _activityIGBBinding.tvPrice.text = showDouble(firstBonusData.wagerAmount - firstBonusData.releaseAmount)
            _activityIGBBinding.tvIssuedIGBPrice.text = showRupeesWithDifferentColor(this, "${firstBonusData.wagerAmount}")
            _activityIGBBinding.tvIssueDate.text = getString(R.string.issued_on) +  " " + firstBonusData.issueDate
            _activityIGBBinding.tvReleasedToWalletPrice.text = showRupeesWithDifferentColor(this, showDouble(firstBonusData.releaseAmount))
            //ShowData of Denominator
            showData(firstBonusData)
            // for_every is joined to the numerator with no space between them.
            _activityIGBBinding.tvNumerator.text = getString(R.string.for_every) + firstBonusData.numerator + " " + getString(R.string.loss)
            // Passes released amount first and wagered amount second to calculatePercentage.
            _activityIGBBinding.progressBar.setProgress(calculatePercentage(firstBonusData.releaseAmount, firstBonusData.wagerAmount))

            // Only with more than one card, e.g. three cards give the adapter two; with exactly
            // one card the adapter is not updated here.
            if (igbResponse.lists.size > 1){
                list = ArrayList(igbResponse.lists)
                list?.removeAt(0)
                list?.let {
                    _inGameBonusAdapter?.addItems(it)
                }
            }
        }
        else{
            showUIAsPerIGB(false)
        }

        // Set in both branches, so the total shows even with no cards.
        _activityIGBBinding.tvBonusPrice.text = getString(R.string.rs) + showDouble(igbResponse.totalBonus)
    }

    /**
     * Each of the four game types shows its divider, label and price only when its denominator is
     * above zero; zero or negative hides all three.
     */
    private fun showData(firstBonusData : IGBResponse.Lists){
        if (firstBonusData.rummyDenominator > 0)
        {
            // Price text is the rupee string followed directly by the denominator value.
            _activityIGBBinding.tvRummyPrice.text = getString(R.string.rs) + firstBonusData.rummyDenominator
            _activityIGBBinding.view8.show()
            _activityIGBBinding.tvRummyLabel.show()
            _activityIGBBinding.tvRummyPrice.show()
        }
        else{
            _activityIGBBinding.view8.hide()
            _activityIGBBinding.tvRummyLabel.hide()
            _activityIGBBinding.tvRummyPrice.hide()
        }
        if (firstBonusData.callbreakDenominator > 0){
            _activityIGBBinding.tvCallBreakPrice.text = getString(R.string.rs) + firstBonusData.callbreakDenominator
            _activityIGBBinding.view9.show()
            _activityIGBBinding.tvCallBreakLabel.show()
            _activityIGBBinding.tvCallBreakPrice.show()
        }
        else{
            _activityIGBBinding.view9.hide()
            _activityIGBBinding.tvCallBreakLabel.hide()
            _activityIGBBinding.tvCallBreakPrice.hide()
        }
        if (firstBonusData.fantasyDenominator > 0){
            _activityIGBBinding.tvFantasyPrice.text =getString(R.string.rs) + firstBonusData.fantasyDenominator
            _activityIGBBinding.view10.show()
            _activityIGBBinding.tvFantasyLabel.show()
            _activityIGBBinding.tvFantasyPrice.show()
        }
        else{
            _activityIGBBinding.view10.hide()
            _activityIGBBinding.tvFantasyLabel.hide()
            _activityIGBBinding.tvFantasyPrice.hide()
        }
        if (firstBonusData.pokerDenominator > 0){
            _activityIGBBinding.tvPokerPrice.text = getString(R.string.rs) + firstBonusData.pokerDenominator
            _activityIGBBinding.view11.show()
            _activityIGBBinding.tvPokerLabel.show()
            _activityIGBBinding.tvPokerPrice.show()
        }
        else{
            _activityIGBBinding.view11.hide()
            _activityIGBBinding.tvPokerLabel.hide()
            _activityIGBBinding.tvPokerPrice.hide()
        }
    }

    /**
     * true shows the bonus layout with ivBack and hides the header and empty state; false does the
     * opposite, leaving ivGoBack in the header as the way back.
     */
    private fun showUIAsPerIGB(anyBonus : Boolean){
        if (anyBonus){
            _activityIGBBinding.ivBack.show()
            _activityIGBBinding.clIGB.show()
            _activityIGBBinding.clHeader.hide()
            _activityIGBBinding.clNoIGB.hide()
        }
        else{
            _activityIGBBinding.ivBack.hide()
            _activityIGBBinding.clIGB.hide()
            _activityIGBBinding.clHeader.show()
            _activityIGBBinding.clNoIGB.show()
        }
    }

    override fun onItemClicked(position: Int) {
        // Sets a shared navigation flag before closing; position is not used.
        Constants.ScreenNavigation.POWER_COIN = true
        finishActivityWithAnimations()
    }

    override fun onPositiveButtonClicked() {
        // 3 and 4 close the screen, 5 opens the PAN flow, and any other value, including the
        // initial 0, opens the loyalty program.
        when(type){
            4 -> finishAfterTransition()

            5 -> navigateToAddPanNew()

            3 -> finishAfterTransition()

            else ->  navigateToLoyalityProgram()
        }
    }

    /**
     * The negative button triggers no action on this screen.
     */
    override fun onNegativeButtonClicked() {
    }
}
