/*
 * Drives a screen where a user sees their power coin balance and level benefits, and burns coins
 * for instant cash on power play days. Socket events reach onEvent and are handed to
 * PowerCoinViewModel or MainViewModel. Their LiveData outputs, observed in observeVM and checkKYC,
 * redraw the screen. setData is the central step: it picks which layout to show from the level,
 * the balance and the power play flags. The shared type field records which bottom sheet is
 * pending, so onPositiveButtonClicked knows whether to burn, finish or navigate, and a burn arms
 * isRelaunch so the next balance update may reopen the screen.
 */
package com.game.rummy7777.ui.powerCoin

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityPowerCoinBinding
import com.game.rummy7777.ext.showBottomSheetUpgradeLoyaltyLevel
import com.game.rummy7777.ext.showBottomSheetWith
import com.game.rummy7777.ext.showPlayGame
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.showInteger
import com.game.rummy7777.tooltip.UtilsToolTips
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.common.adapter.LevelsAdapter
import com.game.rummy7777.ui.faqs.activity.FaqsActivity
import com.game.rummy7777.ui.faqs.activity.WebViewActivity
import com.game.rummy7777.ui.inGameBonus.adapter.InGameBonusFAQsAdapter
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswer
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswerData
import com.game.rummy7777.ui.inGameBonus.model.TermsAndCondition
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.ui.powerCoin.model.PowerCoinResponse
import com.game.rummy7777.ui.powerCoinHistory.PowerCoinHistoryActivity
import com.game.rummy7777.utils.Constants
import com.game.rummy7777.utils.StatusBarUtil
import com.game.rummy7777.utils.interfaces.IBottomPlayGameCallback
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback
import com.game.rummy7777.utils.interfaces.IconCallback
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import unnamed.calculatePercentage
import unnamed.getContextColor
import unnamed.getContextDrawable
import unnamed.showBurnPowerCoin

class PowerCoinActivity : BaseActivity(), IBottomSheetTwoButtonCallback,IBottomPlayGameCallback, IconCallback {

    private lateinit var _activityPowerCoinBinding: ActivityPowerCoinBinding
    private val powerCoinVM: PowerCoinViewModel by viewModels()
    /**
     * Latest payload stored by setData. showConfirmDialog reads its burn minimum and balance as
     * bounds, and both fall back to 0.0 before the first payload arrives.
     */
    private var powerCoinResponseNew: PowerCoinResponse?=null
    /**
     * Level table indexed directly by level number, so changeDataAsPerLevel reads entry N for
     * level N; it stays null until the first setData.
     */
    private var levelList: ArrayList<PowerCoinResponse.LevelConfig>?=null
    private var _inGameBonusFAQsAdapter: InGameBonusFAQsAdapter? = null
    /**
     * Main-page FAQ entries gathered from the FAQ response and handed to the adapter. Entries not
     * marked for the main page go to moreFaqsList instead, which the More FAQs link passes to
     * FaqsActivity.
     */
    private val array = ArrayList<QuestionAnswerData>()
    private val moreFaqsList = ArrayList<QuestionAnswerData>()
    /**
     * Power play day code, set only by showPowerPlayUI and passed to showBurnPowerCoin after a
     * burn; it stays 0 if that branch has not run.
     */
    private var day = 0
    /**
     * Set when a burn reward arrives and cleared by activityRelaunch on the next balance update,
     * so each burn is followed by one relaunch check.
     */
    private var isRelaunch = false
    /**
     * Which bottom sheet is pending: 0 for a burn confirmation, 4 for the UAP event and 5 for the
     * NAVP event. onPositiveButtonClicked branches on it, and the alreadyInGamePlay observer
     * passes it to the sheet, so it must be set before that sheet is requested.
     */
    private var type = 0
    /**
     * Terms link for the T and C button; it stays empty until the FAQ response supplies one.
     */
    private var url=""
    private val mainVM: MainViewModel by viewModels()
    /**
     * Burn minimum as formatted by showInteger, set in setData just before it prefills the burn
     * input.
     */
    private lateinit var min:String
    /**
     * Bound to the main looper so the delayed relaunch runs on the UI thread; onDestroy clears it.
     */
    private val relaunchHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        _activityPowerCoinBinding = ActivityPowerCoinBinding.inflate(layoutInflater)
        val view = _activityPowerCoinBinding.root
        setContentView(view)
        // initializeVM sets up the FAQ list, the PowerCoinViewModel observers and the click
        // listeners; checkKYC then adds the MainViewModel observers.
        initializeVM()
        checkKYC()

    }

    /**
     * Built once, on the first bindUI call, and reused by later payloads. The level and level
     * array are read at that moment, which is why setData stores powerCoinVM.level before it calls
     * bindUI.
     */
    val levelsAdapter: LevelsAdapter by lazy {
        LevelsAdapter(powerCoinVM.arrayOfLevels,  powerCoinVM.level, this)
    }

    /**
     * Attaches the horizontal levels list and scrolls to the current level, e.g. level 3 scrolls
     * to position 3.
     */
    private fun bindUI(currentLevel: Int) {
        _activityPowerCoinBinding.layoutUserLevels.svLevels.adapter = levelsAdapter
        _activityPowerCoinBinding.layoutUserLevels.svLevels.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        _activityPowerCoinBinding.layoutUserLevels.svLevels.scrollToPosition(currentLevel)

    }

    private fun initializeVM() {
        _inGameBonusFAQsAdapter = InGameBonusFAQsAdapter(this)
        _activityPowerCoinBinding.layoutFaqs.rvFAQs.adapter = _inGameBonusFAQsAdapter
        // The result of this request is handled by the igbFAQsResponse observer registered in
        // observeVM.
        powerCoinVM.getFaqs()
        observeVM()
        // Text and focus changes on the burn input go to listeners owned by the view model.
        _activityPowerCoinBinding.layoutComplicated.etPowerCoin.addTextChangedListener(powerCoinVM.pcWatcher)
        _activityPowerCoinBinding.layoutComplicated.etPowerCoin.onFocusChangeListener = powerCoinVM.burnFocusChangedListener
        setAssertiveSpaceData()


        _activityPowerCoinBinding.ivInstantCashInfo.setOnClickListener {
            showTooltip("Total instant cash you received by burning powercoins on powerplay days.",_activityPowerCoinBinding.ivInstantCashInfo)
        }
        _activityPowerCoinBinding.ivInfoEventLabel.setOnClickListener {
            showTooltip("Powercoins that you proportinately get when you lose any game (rummy or fantasy). \nEx - If you got X Powercoins when you Lost Rs.100 in Rummy, you will get X/2 when you lose Rs.50",_activityPowerCoinBinding.ivInfoEventLabel)
        }
    }

    /**
     * Shows msg as a tooltip anchored on the given info icon and laid out within mainLayout.
     */
    private fun showTooltip(msg:String,showOnLayout: AppCompatImageView) {
        UtilsToolTips.showAddUserToolTip(this,
            showOnLayout ,
            _activityPowerCoinBinding.mainLayout as ViewGroup,
            1,
            msg)
    }

    /**
     * Fills the five benefit rows from the level entry at position, then swaps the tag image to
     * match. It does nothing while levelList is null. Any other position must be a valid index
     * into the list, or the lookup throws.
     */
    private fun changeDataAsPerLevel(position: Int) {
        levelList?.let {
            with(it[position]) {
                _activityPowerCoinBinding.tvLossInAGame.text = showInteger(glb)
                _activityPowerCoinBinding.tvFriendSignUp.text = showInteger(fsb)
                _activityPowerCoinBinding.tvFirst3Deposits.text = showInteger(ffdb)
                _activityPowerCoinBinding.tv2Deposits.text = showInteger(fsdb)
                _activityPowerCoinBinding.tv3Deposits.text = showInteger(ftdb)
            }
            changeIconAsPerLevel(position)
        }

    }

    /**
     * Looks up the drawable by name at runtime, so level 2 loads tag_2; getIdentifier returns 0
     * when no drawable has that name.
     */
    private fun changeIconAsPerLevel(identifier: Int) {
        val resourceId: Int = resources.getIdentifier("drawable/tag_${identifier}", null, packageName)
        _activityPowerCoinBinding.ivTag.setImageDrawable(
            getContextDrawable(
                this,
                resourceId
            )
        )
    }

    private fun observeVM() {
        // Restyles the burn input by focus: the focused style when it has focus, the plain field
        // otherwise. This also replaces any day-themed background set by setPowerPlayMax.
        powerCoinVM.enterPC.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (_activityPowerCoinBinding.layoutComplicated.etPowerCoin.hasFocus()) {
                    _activityPowerCoinBinding.layoutComplicated.etPowerCoin.background =
                        getDrawable(R.drawable.bg_input_focus_state)
                } else {
                    _activityPowerCoinBinding.layoutComplicated.etPowerCoin.background =
                        getDrawable(R.drawable.bg_input_field)
                }
            }
        }

        // Each balance payload goes through setData, which redraws the whole screen.
        powerCoinVM.powerCoinResponse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let(::setData)
        }
        // A completed burn arms the relaunch check and calls socketCalling again, so a later
        // balance update passes through activityRelaunch with the flag set. It then shows the
        // reward sheet with the instant cash amount and the power play day.
        powerCoinVM.userRewardResponse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { data ->
                isRelaunch = true
                powerCoinVM.socketCalling()
                showBurnPowerCoin(this,data.instantCashBonus.toString(),day)
            }
        }

        powerCoinVM.igbFAQsResponse.observe(this) {
            // An empty terms list keeps url at its earlier value. Any other failure is caught and
            // logged, and the FAQ lists stay as they were.
            try {
                it.getContentIfNotHandledOrReturnNull()?.let { data ->
                    url=(data.data.termsAndConditionsData.termsAndConditions.firstOrNull() as TermsAndCondition?)?.termsAndConditions?.firstOrNull()?.url ?: url
                    // Only the first question group is read. After each main-page entry is
                    // appended to array, the adapter is given the whole accumulated list.
                    if (data.data.faqsData.questionAnswers.isNotEmpty()) {
                        (data.data.faqsData.questionAnswers[0] as QuestionAnswer).question_answers.forEach {
                            if (it.show_on_main_page) {
                                array.add(it)
                                _inGameBonusFAQsAdapter?.addItems(array)
                            } else {
                                moreFaqsList.add(it)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        _activityPowerCoinBinding.ivBack.setOnClickListener {
            finishActivityWithAnimations(this)
        }

        // Tapping the level card shown to level 0 users leads to add cash.
        _activityPowerCoinBinding.tvLayoutLevelCard.cvMain.setOnClickListener {
            navigateToAddCashActivity("")
        }

        // The amount is validated in showConfirmDialog; the burn itself waits for the sheet's
        // positive button.
        _activityPowerCoinBinding.layoutComplicated.btnBurnNow.setOnClickListener {
            showConfirmDialog()

        }
        _activityPowerCoinBinding.tvPCHistory.setOnClickListener {
            startActivityWithAnimations(this, Intent(this, PowerCoinHistoryActivity::class.java))
        }

        // Opens loyalty onboarding with the view model's extras and closes this screen.
        _activityPowerCoinBinding.layoutFaqs.tvFirstFaq.setOnClickListener {
            navigateToLoyalityOnBoarding(powerCoinVM.getBundleExtras())
            finish()
        }
        _activityPowerCoinBinding.layoutComplicated.btnPlayGame.setOnClickListener {
            showPlayGame(this,this)

        }
        _activityPowerCoinBinding.layoutFaqs.tvMoreFaqs.setOnClickListener {
            // Passes the entries that were kept off the main page when the FAQ response arrived.
            startActivityWithAnimations(this, Intent(this, FaqsActivity::class.java)
                .putParcelableArrayListExtra("faqsList", moreFaqsList))
        }
        _activityPowerCoinBinding.layoutFaqs.tvTAndC.setOnClickListener {
            // Uses the terms url from the FAQ response, which is still empty if that response has
            // not arrived.
            startActivityWithAnimations(this, Intent(this, WebViewActivity::class.java)
                .putExtra("screenName", getString(R.string.powercoins_title)).putExtra("url",url))
        }

    }

    /**
     * Accepts the entry only when it is non-empty and lies between the burn minimum and the
     * balance, both inclusive. With a minimum of 500 and a balance of 1200, an entry of 800 opens
     * the confirmation sheet and sets type 0 so the positive button burns. An entry of 300 or 1300
     * shakes the field instead. Before any payload both bounds are 0.0, so only zero passes.
     */
    private fun showConfirmDialog() {
        if (!_activityPowerCoinBinding.layoutComplicated.etPowerCoin.text.isNullOrEmpty() &&
            (_activityPowerCoinBinding.layoutComplicated.etPowerCoin.text.toString().toDouble() >=
                    (powerCoinResponseNew?.burnPointConfig?.minimum_pc_burn ?: 0.0)) &&
            (_activityPowerCoinBinding.layoutComplicated.etPowerCoin.text.toString().toDouble() <=
                    (powerCoinResponseNew?.currentPoint ?: 0.0))
        ) {
            showBottomSheetWith(this,"${resources.getString(R.string.burn)} ${_activityPowerCoinBinding.layoutComplicated.etPowerCoin.text} ${resources.getString(R.string.power_coins)}?","","","",this)
            type=0
        }else {
            val shakeAnimation: Animation = AnimationUtils.loadAnimation(this,
                R.anim.shake)
            _activityPowerCoinBinding.layoutComplicated.etPowerCoin.startAnimation(shakeAnimation)
        }

    }

    // After a burn, reopen the screen once the balance falls below the burn minimum
    private fun activityRelaunch(powerCoinResponse: PowerCoinResponse) {
        // Example: a minimum of 500 and a balance of 200 after the burn gives 500 > 200, so the
        // screen restarts after 3000 ms; a balance of 600 leaves it as it is. The isFinishing
        // check skips the restart if the screen is already closing.
        if (isRelaunch) {
            isRelaunch = false
            if (powerCoinResponse.burnPointConfig.minimum_pc_burn > powerCoinResponse.currentPoint) {
                relaunchHandler.postDelayed({
                    if (!isFinishing) {
                        startActivityWithAnimations(this,Intent(this, PowerCoinActivity::class.java))
                        finish()
                    }
                }, 3000L)
            }
        }
    }

    /**
     * Redraws the screen from one balance payload, and the order of steps matters.
     * activityRelaunch consumes the isRelaunch flag first. The level is stored before bindUI so a
     * first-built adapter gets it. changeDataAsPerLevel runs last, once levelList is set. Level 0
     * users see the add cash card. Higher levels get the live power play layout when powerPlay
     * contains "1" or "2", or otherwise the upcoming layout with a progress bar.
     */
    private fun setData(powerCoinResponse: PowerCoinResponse) {
        activityRelaunch(powerCoinResponse)
        powerCoinVM.level = powerCoinResponse.currentLevel
        powerCoinResponseNew = powerCoinResponse
        // Shortfall to the minimum, e.g. a minimum of 500 and a balance of 320 shows 180.
        _activityPowerCoinBinding.layoutComplicated.tvYouNeed.text = "${getString(R.string.you_need)} ${
            showInteger(
                powerCoinResponse.burnPointConfig.minimum_pc_burn - powerCoinResponse.currentPoint
            )
        } ${getString(R.string.more_pc_to_burn)}"

        levelList=powerCoinResponse.levelConfig as ArrayList<PowerCoinResponse.LevelConfig>

        bindUI(powerCoinResponse.currentLevel)

        min=showInteger(powerCoinResponse.burnPointConfig.minimum_pc_burn)

        _activityPowerCoinBinding.tvPowerCoins.text = showInteger(powerCoinResponse.currentPoint)
        // Prefills the burn input with the minimum amount so the default entry passes the lower
        // bound in showConfirmDialog.
        _activityPowerCoinBinding.layoutComplicated.etPowerCoin.setText(min)
        _activityPowerCoinBinding.layoutComplicated.tvDate.text = powerCoinResponse.upPowerTime
        _activityPowerCoinBinding.layoutComplicated.tvMinPc.text =
            "${resources.getString(R.string.minimum)} ${showInteger(powerCoinResponse.burnPointConfig.minimum_pc_burn)} ${
                resources.getString(R.string.power_coins_needed)
            }"
        _activityPowerCoinBinding.layoutComplicated.tvMinPc.setTextColor(getContextColor(this,R.color.black_5))
        // A zero balance greys out the count and the icons drawn beside it. The blocks below do
        // the same for zero lifetime earns and zero lifetime burns.
        if (powerCoinResponse.currentPoint==0.0){
            setTextViewDrawableColor(_activityPowerCoinBinding.tvPowerCoins)
            _activityPowerCoinBinding.tvPowerCoins.setTextColor(getContextColor(this,R.color.black_3))

        }
        if (powerCoinResponse.totalErnPoints==0.0){
            _activityPowerCoinBinding.ivPowerCoinsEarn.setColorFilter(getContextColor(this,R.color.black_5))
            _activityPowerCoinBinding.tvLifetimeEarns.setTextColor(getContextColor(this,R.color.black_3))
        }
        _activityPowerCoinBinding.tvLifetimeEarns.text = showInteger(powerCoinResponse.totalErnPoints)
        if (powerCoinResponse.totalBurnPoints==0.0){
            _activityPowerCoinBinding.ivPowerCoinsBourn.setColorFilter(getContextColor(this,R.color.black_5))
            _activityPowerCoinBinding.tvLifeBurns.setTextColor(getContextColor(this,R.color.black_3))
        }
        _activityPowerCoinBinding.tvLifeBurns.text = showInteger(powerCoinResponse.totalBurnPoints)
        _activityPowerCoinBinding.tvInGameBonus.text = setFloatValues(powerCoinResponse.totalErnInstantBonus)

        // Bucket image: a balance above 0 and up to vesselCutoff shows the half bucket, and a
        // balance at or above vesselCutoff shows the full one. At exactly vesselCutoff both blocks
        // run and the full bucket wins. A zero balance keeps the layout's own image.
        if (0.0 < powerCoinResponse.currentPoint && powerCoinResponse.currentPoint <= powerCoinResponse.vesselCutoff) {
            _activityPowerCoinBinding.ivPowerCoinBucket.setImageDrawable(
                getContextDrawable(
                    this,
                    R.drawable.power_coins_5
                )
            )
            _activityPowerCoinBinding.ivPowerCoinBucket.contentDescription ="Half bucket"
        }
        if (0.0 < powerCoinResponse.currentPoint && powerCoinResponse.currentPoint >= powerCoinResponse.vesselCutoff) {
            _activityPowerCoinBinding.ivPowerCoinBucket.setImageDrawable(
                getContextDrawable(
                    this,
                    R.drawable.power_coins_15
                )
            )
            _activityPowerCoinBinding.ivPowerCoinBucket.contentDescription ="Full bucket"
        }
        // Levels above 0 hide the add cash card, and users below the minimum also get the progress
        // bar and the play button.
        if (powerCoinResponse.currentLevel > 0) {
            _activityPowerCoinBinding.tvLayoutLevelCard.cvMain.hide()
            if (powerCoinResponse.currentPoint < powerCoinResponse.burnPointConfig.minimum_pc_burn){
                showGamePlayWithProgress(powerCoinResponse)
            }
            if (powerCoinResponse.powerPlay.contains("1") || powerCoinResponse.powerPlay.contains("2")) {
                showPowerPlayUI(powerCoinResponse)
            } else {
                showUpComingPowerPlayUI(powerCoinResponse)
                showProgressbar(powerCoinResponse)
            }
        } else {
            // Level 0 shows the add cash card, and the play button and label come from
            // showGamePlay or showAddCash depending on whether the balance is zero.
            _activityPowerCoinBinding.tvLayoutLevelCard.cvMain.show()
            if (powerCoinResponse.currentPoint==0.0){
                showGamePlay(powerCoinResponse)
            }else {
                showAddCash(powerCoinResponse)
            }

            // With no power play, show the upcoming day card; otherwise show the level 0 burn
            // block in place of the regular one.
            if (powerCoinResponse.powerPlay.isEmpty()) {
                showUpComingPowerPlayUI(powerCoinResponse)
            } else {
                _activityPowerCoinBinding.layoutL0Burn.clAddMinPC.show()
                _activityPowerCoinBinding.layoutComplicated.clAddMinPC.hide()
            }
        }
        changeDataAsPerLevel(powerCoinResponse.currentLevel)
    }

    /**
     * Used when no power play is live. The shortfall text and play label give way to a progress
     * bar toward the minimum. Once the percentage is 100 or more, the minimum text becomes a
     * message that the balance is enough.
     */
    private fun showProgressbar(powerCoinResponse: PowerCoinResponse) {
        _activityPowerCoinBinding.layoutComplicated.tvYouNeed.hide()
        _activityPowerCoinBinding.layoutComplicated.tvPlayLabel.hide()

        _activityPowerCoinBinding.layoutComplicated.pbPowerCoin.show()
        val percentage=calculatePercentage(
            powerCoinResponse.currentPoint,
            powerCoinResponse.burnPointConfig.minimum_pc_burn
        )
        _activityPowerCoinBinding.layoutComplicated.pbPowerCoin.progress =percentage
        _activityPowerCoinBinding.layoutComplicated.tvMinPc.show()
        if (percentage>=100){
            _activityPowerCoinBinding.layoutComplicated.tvMinPc.text="You have enough Power Coins\nfor next event. Play games to\nearn more Power Coins."
            _activityPowerCoinBinding.layoutComplicated.tvMinPc.setTextColor(getContextColor(this,R.color.black_1))
        }
    }

    /**
     * Shows progress toward the minimum and the play button, for users above level 0 whose balance
     * is below the minimum.
     */
    private fun showGamePlayWithProgress(powerCoinResponse: PowerCoinResponse) {
        _activityPowerCoinBinding.layoutComplicated.pbPowerCoin.progress=calculatePercentage(
           powerCoinResponse.currentPoint,
            powerCoinResponse.burnPointConfig.minimum_pc_burn
        )
        _activityPowerCoinBinding.layoutComplicated.pbPowerCoin.show()
        _activityPowerCoinBinding.layoutComplicated.tvMinPc.show()
        _activityPowerCoinBinding.layoutComplicated.tvPlayLabel.hide()
        _activityPowerCoinBinding.layoutComplicated.btnPlayGame.show()
    }

    /**
     * Shows the play button and label. When powerPlay contains "1" or "2", it applies that day's
     * logo and header gradient and shows the burn card. "1" is checked first, so it wins if both
     * are present.
     */
    private fun showGamePlay(powerCoinResponse: PowerCoinResponse) {
        _activityPowerCoinBinding.layoutComplicated.btnPlayGame.show()
        _activityPowerCoinBinding.layoutComplicated.tvPlayLabel.show()
        if (powerCoinResponse.powerPlay.contains("1")) {
            _activityPowerCoinBinding.ivPowerCoinsLogo.setImageDrawable(
                getContextDrawable(
                    this,
                    R.drawable.power_play_mondays_color
                )
            )
            _activityPowerCoinBinding.view6.background =
                getContextDrawable(this, R.drawable.gradient_monday_bg)
            _activityPowerCoinBinding.layoutComplicated.clAddMinPC.show()
        } else if (powerCoinResponse.powerPlay.contains("2")) {
            _activityPowerCoinBinding.ivPowerCoinsLogo.setImageDrawable(
                getContextDrawable(
                    this,
                    R.drawable.power_play_thursdays_color
                )
            )
            _activityPowerCoinBinding.view6.background =
                getContextDrawable(this, R.drawable.gradient_thursday_bg)
            _activityPowerCoinBinding.layoutComplicated.clAddMinPC.show()
        }
    }

    /**
     * Performs the same steps as showGamePlay; setData picks this one for a level 0 user with a
     * nonzero balance.
     */
    private fun showAddCash(powerCoinResponse: PowerCoinResponse) {
        _activityPowerCoinBinding.layoutComplicated.btnPlayGame.show()
        _activityPowerCoinBinding.layoutComplicated.tvPlayLabel.show()
        if (powerCoinResponse.powerPlay.contains("1")) {
            _activityPowerCoinBinding.ivPowerCoinsLogo.setImageDrawable(
                getContextDrawable(
                    this,
                    R.drawable.power_play_mondays_color
                )
            )
            _activityPowerCoinBinding.view6.background =
                getContextDrawable(this, R.drawable.gradient_monday_bg)
            _activityPowerCoinBinding.layoutComplicated.clAddMinPC.show()
        } else if (powerCoinResponse.powerPlay.contains("2")) {
            _activityPowerCoinBinding.ivPowerCoinsLogo.setImageDrawable(
                getContextDrawable(
                    this,
                    R.drawable.power_play_thursdays_color
                )
            )
            _activityPowerCoinBinding.view6.background =
                getContextDrawable(this, R.drawable.gradient_thursday_bg)
            _activityPowerCoinBinding.layoutComplicated.clAddMinPC.show()
        }
    }

    /**
     * compoundDrawables has four slots (left, top, right, bottom), and empty slots are null.
     * SRC_IN paints each present icon in black_3 and keeps its shape.
     */
    private fun setTextViewDrawableColor(textView: AppCompatTextView) {
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter =
                    PorterDuffColorFilter(getContextColor(this,R.color.black_3), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Shows what may be burned next. When the balance equals the minimum it shows a single figure;
     * otherwise it shows a range from the minimum to the balance, e.g. 500 to 820.
     */
    private fun showUpComingPowerPlayUI(powerCoinResponse: PowerCoinResponse) {
        if (powerCoinResponse.burnPointConfig.minimum_pc_burn==powerCoinResponse.currentPoint){
            _activityPowerCoinBinding.layoutComplicated.tvMinCoin.text = "${resources.getString(
                R.string.you_may_burn)} ${
                showInteger(powerCoinResponse.currentPoint)
            } ${resources.getString(R.string.powercoins)}"
        }else {
            _activityPowerCoinBinding.layoutComplicated.tvMinCoin.text = "${resources.getString(
                R.string.you_may_burn_between)} ${
                showInteger(powerCoinResponse.burnPointConfig.minimum_pc_burn)
            } ${resources.getString(R.string.coins_to)} ${
                showInteger(powerCoinResponse.currentPoint)
            } ${resources.getString(R.string.powercoins)}"
        }


        // Only "Monday" and "Thursday" reveal the power play card, and any other day leaves it
        // unchanged. Only the Monday branch tints the day badge.
        when (powerCoinResponse.powerPlayDay) {
            "Monday" -> {
                _activityPowerCoinBinding.layoutComplicated.clPowerPlay.show()
                _activityPowerCoinBinding.layoutComplicated.tvYouNeed.hide()
                _activityPowerCoinBinding.layoutComplicated.clPowerCoinsDay.background.setTint(
                    getContextColor(this, R.color.monday)
                )
                _activityPowerCoinBinding.layoutComplicated.ivPowerCoinsDay.setImageDrawable(
                    getContextDrawable(
                        this,
                        R.drawable.ic_power_play_mondays
                    )
                )
            }
            "Thursday" -> {
                _activityPowerCoinBinding.layoutComplicated.clPowerPlay.show()
                _activityPowerCoinBinding.layoutComplicated.tvYouNeed.hide()
                _activityPowerCoinBinding.layoutComplicated.ivPowerCoinsDay.setImageDrawable(
                    getContextDrawable(
                        this,
                        R.drawable.ic_power_play_thursdays
                    )
                )
            }
        }
    }

    /**
     * Handles a live power play. The full burn card opens only when the minimum is above 0 and the
     * balance has reached it, e.g. a minimum of 500 and a balance of 750. A balance of 400, or a
     * minimum of 0, gives the locked progress form from setPowerPlayMin.
     */
    private fun showPowerPlayUI(powerCoinResponse: PowerCoinResponse) {
        // "1" selects the Monday drawables elsewhere in this screen, and any other value gives 2;
        // the value is later passed to showBurnPowerCoin.
        day = if (powerCoinResponse.powerPlay.contains("1")) 1 else 2
        if (powerCoinResponse.burnPointConfig.minimum_pc_burn == powerCoinResponse.currentPoint){
            _activityPowerCoinBinding.layoutComplicated.tvMinCoin.text = "${resources.getString(
                R.string.you_may_burn)} ${
                showInteger(powerCoinResponse.currentPoint)
            } ${resources.getString(R.string.powercoins)}"
        }else {
            _activityPowerCoinBinding.layoutComplicated.tvMinCoin.text = "${resources.getString(
                R.string.you_may_burn_between)} ${
                showInteger(powerCoinResponse.burnPointConfig.minimum_pc_burn)
            } ${resources.getString(R.string.coins_to)} ${
                showInteger(powerCoinResponse.currentPoint)
            } ${resources.getString(R.string.powercoins)}"
        }

        if (0.0 < powerCoinResponse.burnPointConfig.minimum_pc_burn && powerCoinResponse.currentPoint >= powerCoinResponse.burnPointConfig.minimum_pc_burn) {
            _activityPowerCoinBinding.layoutComplicated.clFirstLayout.hide()
            _activityPowerCoinBinding.layoutComplicated.tvPlayLabel.hide()
            setPowerPlayMax(powerCoinResponse)
        } else {
            _activityPowerCoinBinding.layoutComplicated.tvPlayLabel.hide()
            _activityPowerCoinBinding.layoutComplicated.btnPlayGame.show()
            _activityPowerCoinBinding.layoutComplicated.clFirstLayout.show()
            setPowerPlayMin(powerCoinResponse)
        }
    }

    /**
     * Reached from showPowerPlayUI only when the balance is at or above the minimum, so from there
     * the lock overlay is hidden. It applies the day's logo, header gradient, card background and
     * input style.
     */
    private fun setPowerPlayMax(powerCoinResponse: PowerCoinResponse) {
        _activityPowerCoinBinding.layoutComplicated.tvPlayLabel.hide()
        _activityPowerCoinBinding.tvLabel.inVisible()
        _activityPowerCoinBinding.layoutComplicated.clAddMinPC.show()
        _activityPowerCoinBinding.layoutComplicated.tvInfoLabel.show()
        _activityPowerCoinBinding.layoutComplicated.view16.show()

        if (powerCoinResponse.burnPointConfig.minimum_pc_burn > powerCoinResponse.currentPoint) {
            _activityPowerCoinBinding.layoutComplicated.lock.mainLayout.show()
            _activityPowerCoinBinding.layoutComplicated.clAddPowerCoins.background =
                getContextDrawable(this, R.drawable.bg_burn_lock)
        } else {
            _activityPowerCoinBinding.layoutComplicated.lock.mainLayout.hide()
            _activityPowerCoinBinding.layoutComplicated.clAddPowerCoins.background =
                getContextDrawable(this, R.drawable.bg_play_game_pc)
        }
        if (powerCoinResponse.powerPlay.contains("1")) {
            _activityPowerCoinBinding.ivPowerCoinsLogo.setImageDrawable(
                getContextDrawable(
                    this,
                    R.drawable.power_play_mondays_color
                )
            )
            _activityPowerCoinBinding.view6.background =
                getContextDrawable(this, R.drawable.gradient_monday_bg)
            _activityPowerCoinBinding.layoutComplicated.clAddMinPC.background =
                getContextDrawable(this, R.drawable.gradient_monday_card_bg)
            _activityPowerCoinBinding.layoutComplicated.etPowerCoin.background =
                getContextDrawable(this, R.drawable.bg_input_field_monday)
        } else if (powerCoinResponse.powerPlay.contains("2")) {
            _activityPowerCoinBinding.ivPowerCoinsLogo.setImageDrawable(
                getContextDrawable(
                    this,
                    R.drawable.power_play_thursdays_color
                )
            )
            _activityPowerCoinBinding.view6.background =
                getContextDrawable(this, R.drawable.gradient_thursday_bg)
            _activityPowerCoinBinding.layoutComplicated.clAddMinPC.background =
                getContextDrawable(this, R.drawable.gradient_thursday_card_bg)
            _activityPowerCoinBinding.layoutComplicated.etPowerCoin.background =
                getContextDrawable(this, R.drawable.bg_input_field_thursday)
        }

    }

    /**
     * Shows progress toward the minimum and, while the balance is below it, the lock overlay. It
     * applies the day's logo and header gradient, but not the card and input theming that
     * setPowerPlayMax uses.
     */
    private fun setPowerPlayMin(powerCoinResponse: PowerCoinResponse) {
        _activityPowerCoinBinding.layoutComplicated.tvPlayLabel.hide()
        _activityPowerCoinBinding.layoutComplicated.pbPowerCoin.show()
        _activityPowerCoinBinding.layoutComplicated.pbPowerCoin.progress=calculatePercentage(powerCoinResponse.currentPoint,powerCoinResponse.burnPointConfig.minimum_pc_burn)
        _activityPowerCoinBinding.layoutComplicated.tvYouNeed.show()
        _activityPowerCoinBinding.layoutComplicated.tvMinPc.show()
        _activityPowerCoinBinding.layoutComplicated.clAddMinPC.show()
        if (powerCoinResponse.burnPointConfig.minimum_pc_burn > powerCoinResponse.currentPoint) {
            _activityPowerCoinBinding.layoutComplicated.lock.mainLayout.show()
            _activityPowerCoinBinding.layoutComplicated.clAddPowerCoins.background =
                getContextDrawable(this, R.drawable.bg_burn_lock)
        } else {
            _activityPowerCoinBinding.layoutComplicated.lock.mainLayout.hide()
            _activityPowerCoinBinding.layoutComplicated.clAddPowerCoins.background =
                getContextDrawable(this, R.drawable.bg_play_game_pc)
        }
        if (powerCoinResponse.powerPlay.contains("1")) {
            _activityPowerCoinBinding.ivPowerCoinsLogo.setImageDrawable(
                getContextDrawable(
                    this,
                    R.drawable.power_play_mondays_color
                )
            )
            _activityPowerCoinBinding.view6.background =
                getContextDrawable(this, R.drawable.gradient_monday_bg)
        } else if (powerCoinResponse.powerPlay.contains("2")) {
            _activityPowerCoinBinding.ivPowerCoinsLogo.setImageDrawable(
                getContextDrawable(
                    this,
                    R.drawable.power_play_thursdays_color
                )
            )
            _activityPowerCoinBinding.view6.background =
                getContextDrawable(this, R.drawable.gradient_thursday_bg)
        }

    }
    /**
     * EventBus calls this on the main thread only while the screen is registered, between onResume
     * and onPause. eventName picks the handler, and the socket payload is handed to a view model.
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
            "URPB" -> {
                powerCoinVM.getUserRewardPointBurn(messageEvent.socketCommonResponse)
            }
            "GRPD" -> {
                powerCoinVM.getPowerCoinData(messageEvent.socketCommonResponse)
            }
            "CHECK_KYC"-> {
                navigateToAddCashActivity("")
            }
            "UAP" ->{
                // type is stored before the request, so the alreadyInGamePlay observer opens the
                // sheet with it and the positive button can act on it.
                type=4
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }
            "CHECK_AADHAR"->{
                navigateToAddCashActivity("")
            }
            "NAVP"->{
                type=5
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }
        }
    }

    /**
     * Shows a bottom sheet for two MainViewModel outputs. The banned-state message has its
     * [[STATE]] placeholder replaced, ignoring case, by the state name. The already-in-game
     * message is shown with the current type.
     */
    private fun checkKYC() {
        mainVM.playingFromBannedStateRes.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { dialogBasedOnUrl ->
                showBottomSheetUpgradeLoyaltyLevel(
                    this,
                    dialogBasedOnUrl.title,
                    SpannableString(dialogBasedOnUrl.msg.replace("[[STATE]]", dialogBasedOnUrl.state, true)),
                    3,
                    this
                )
            }

        }
        mainVM.alreadyInGamePlay.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { gamePlay ->
                showBottomSheetUpgradeLoyaltyLevel(
                    this,
                    gamePlay.title,
                    SpannableString(gamePlay.msg),
                    type,
                    this
                )
            }
        }
    }

    /**
     * Sets fixed text for the card shown to level 0 users.
     */
    private fun setAssertiveSpaceData() {
        _activityPowerCoinBinding.tvLayoutLevelCard.tvTitle.text = "Bronze+ players can burn"
        _activityPowerCoinBinding.tvLayoutLevelCard.tvSubTitle.text =
            "You need to add cash to upgrade\nto Bronze to burn Power Coins!"
        _activityPowerCoinBinding.tvLayoutLevelCard.tvPracticeGame.text =
            getString(R.string.add_cash)
    }

    override fun onResume() {
        super.onResume()
        _activityPowerCoinBinding.root.invalidate()
        // Registering before socketCalling means events posted in reply can reach onEvent.
        EventBus.getDefault().register(this)
        powerCoinVM.socketCalling()
    }

    /**
     * type 4 finishes the screen and 5 calls navigateToAddPanNew. Any other value, including the 0
     * set by showConfirmDialog, sends the entered amount to burnSocketCalling.
     */
    override fun onPositiveButtonClicked() {
        if(type==4) {
            finishAfterTransition()
        }else if(type==5) {
            navigateToAddPanNew()
        }else
        powerCoinVM.burnSocketCalling(_activityPowerCoinBinding.layoutComplicated.etPowerCoin.text)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume, so a paused screen receives no events.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Drops a pending relaunch so it cannot start a new screen after this one is gone.
        relaunchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onNegativeButtonClicked() {

    }

    override fun onItemClicked(position: Int) {
        // Sets the shared POWER_COIN navigation flag before closing this screen.
        Constants.ScreenNavigation.POWER_COIN=true
        finishActivityWithAnimations(this)
    }

    /**
     * Previews another level's benefits and tag; the user's stored level and the levels list are
     * unchanged.
     */
    override fun onItemsClicked(position: Int) {
        changeDataAsPerLevel(position)
    }

}
