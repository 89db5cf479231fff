/*
 * Shows a player's loyalty screen: the level card, the VIP deposit shortcut, the journey of
 * unlocked levels, per-game point ratios, an optional personal host and an FAQ section. onCreate
 * builds the binding, has LoyaltyProgramViewModel start its socket work and FAQ fetch, and then
 * wires observers and click listeners. Loyalty data comes in through EventBus: a "GLPD" event
 * passes its socket response to getLoyaltyProgramData, and whatever loyaltyResponse emits is drawn
 * by setData. setData hands each part of a LoyaltyResponse to a helper that toggles views and
 * fills text. The mutable field type links the event handler, the bottom-sheet observers in
 * checkKYC and onPositiveButtonClicked, while phoneNumber carries a host's number across the
 * asynchronous CALL_PHONE permission request.
 */
package com.game.rummy7777.ui.loyaltyProgram

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityLoyaltyProgramBinding
import com.game.rummy7777.ext.composeEmail
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.openWhatsApp
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showBottomSheetUpgradeLoyaltyLevel
import com.game.rummy7777.ext.showInteger
import com.game.rummy7777.ext.showPlayGame
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.tooltip.UtilsToolTips
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.faqs.activity.FaqsActivity
import com.game.rummy7777.ui.faqs.activity.WebViewActivity
import com.game.rummy7777.ui.inGameBonus.adapter.InGameBonusFAQsAdapter
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswerData
import com.game.rummy7777.ui.loyaltyProgram.adapter.VIPBenefitsAdapter
import com.game.rummy7777.ui.loyaltyProgram.model.LoyaltyResponse
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.utils.Constants
import com.game.rummy7777.utils.StatusBarUtil
import com.game.rummy7777.utils.interfaces.IBottomPlayGameCallback
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.calculatePercentage
import unnamed.getContextColor
import unnamed.getContextDrawable

/**
 * Implements both bottom-sheet callback interfaces so it can pass itself to
 * showBottomSheetUpgradeLoyaltyLevel; its button choices then come back to onPositiveButtonClicked
 * and onNegativeButtonClicked.
 */
class LoyaltyProgramActivity : BaseActivity(), IBottomPlayGameCallback, IBottomSheetTwoButtonCallback {

    private lateinit var _activityLoyaltyProgramBinding: ActivityLoyaltyProgramBinding
    private lateinit var _loyaltyProgramVM: LoyaltyProgramViewModel
    /**
     * Decides what onPositiveButtonClicked does and is passed to the bottom sheet as its mode. The
     * banned-state observer sets 3, and the "UAP" and "NAVP" events set 4 and 5. The starting 0
     * falls to the else branch.
     */
    private var type = 0
    private var _vipBenefitsAdapter: VIPBenefitsAdapter? = null
    /**
     * Set when the call button is tapped and read later by callPhone, which may run only after the
     * permission dialog returns.
     */
    private var phoneNumber: String = ""
    private var _inGameBonusFAQsAdapter: InGameBonusFAQsAdapter? = null
    /**
     * FAQ entries flagged show_on_main_page, appended in response order. Entries are only ever
     * added in this class, never removed.
     */
    private val array: ArrayList<QuestionAnswerData> = ArrayList()
    /**
     * FAQ entries not flagged for the main page; the whole list is sent to FaqsActivity when "more
     * FAQs" is tapped.
     */
    private val moreFaqsList: ArrayList<QuestionAnswerData> = ArrayList()
    /**
     * Terms link opened by tvTAndC. It stays empty until an FAQ response supplies one, and it is
     * read at click time, so a later response still changes what opens.
     */
    private var url = ""
    /**
     * Activity-scoped and created lazily on first access. checkKYC touches it in onCreate, so its
     * observers exist before onResume registers for the events that drive it.
     */
    private val mainVM: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        _activityLoyaltyProgramBinding = ActivityLoyaltyProgramBinding.inflate(layoutInflater)
        setContentView(_activityLoyaltyProgramBinding.root)
        // Must be created before initializeVM, because observeVM attaches this adapter to
        // rvVIPBenefits; swapping the order would attach null.
        _vipBenefitsAdapter = VIPBenefitsAdapter(this)
        initializeVM()
        checkKYC()
    }

    /**
     * The FAQ adapter is attached before the fetch starts, so results always have a list to land
     * in. LiveData gives its latest value to a new active observer, so registering observers after
     * these calls does not lose a value that was already set.
     */
    private fun initializeVM() {
        _loyaltyProgramVM =
            ViewModelProvider(this)[LoyaltyProgramViewModel::class.java]
        _inGameBonusFAQsAdapter = InGameBonusFAQsAdapter(this)
        with(_activityLoyaltyProgramBinding) {
            layoutFaqs.rvFAQs.adapter = _inGameBonusFAQsAdapter
        }
        _loyaltyProgramVM.socketCalling()
        _loyaltyProgramVM.getFaqs()
        observeVM()
    }

    /**
     * Pairs with the register call in onResume, so events posted while paused do not reach
     * onEvent. Keeping the pair balanced also avoids the exception EventBus throws when a
     * subscriber registers twice.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun observeVM() {
        // Drawing runs only when contentIfNotHandledOrReturnNull yields a value. Any exception
        // while drawing, such as an index past the end of loyaltyConfig, is printed and stops that
        // render, and views set before it keep their new state.
        _loyaltyProgramVM.loyaltyResponse.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { response ->
                try {
                    setData(response)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        _loyaltyProgramVM.igbFAQsResponse.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { response ->
                try {
                    // The terms link is taken from the first entry of two nested lists; if either
                    // list is empty the link keeps its previous value and the FAQs still load.
                    url = response.data.termsAndConditionsData.termsAndConditions.firstOrNull()
                        ?.termsAndConditions?.firstOrNull()?.url ?: url
                    // Only the first question-answer group is read; an empty outer list leaves
                    // both FAQ lists as they were. Each entry of that group goes to exactly one of
                    // array or moreFaqsList, chosen by show_on_main_page.
                    if (response.data.faqsData.questionAnswers.isNotEmpty()) {
                        for (i in response.data.faqsData.questionAnswers[0].question_answers.indices) {
                            val data = response.data.faqsData.questionAnswers[0].question_answers[i]
                            if (data.show_on_main_page) {
                                array.add(data)
                                // The adapter is handed the whole accumulated list after each
                                // main-page entry is added, not just the new entry.
                                _inGameBonusFAQsAdapter?.addItems(array)
                            } else {
                                moreFaqsList.add(data)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // Attached here rather than in onCreate; the adapter instance already exists because
        // onCreate builds it before initializeVM.
        _activityLoyaltyProgramBinding.rvVIPBenefits.adapter = _vipBenefitsAdapter
        _activityLoyaltyProgramBinding.ivBack.setOnClickListener {
            finishActivityWithAnimations(this)
        }
        // The add-cash card button, tvAppCash and tvBecomeVip all lead to the same screen with an
        // empty argument.
        _activityLoyaltyProgramBinding.tvLayoutLevelCard.tvAddCash.setOnClickListener {
            navigateToAddCashActivity("")
        }
        _activityLoyaltyProgramBinding.tvAppCash.setOnClickListener {
            navigateToAddCashActivity("")
        }
        _activityLoyaltyProgramBinding.tvBecomeVip.setOnClickListener {
            navigateToAddCashActivity("")
        }
        _activityLoyaltyProgramBinding.clLoyaltyBenefits.setOnClickListener {
            navigateToLoyaltyBenefitsActivity()
        }
        // The tooltip texts are fixed strings here; showTooltip anchors each one to the icon that
        // was tapped.
        _activityLoyaltyProgramBinding.ivInfoVIPHost.setOnClickListener {
            showTooltip(
                "VIP Hosts are available for you 24*7 get you a true VIP experience at CardHall.",
                _activityLoyaltyProgramBinding.ivInfoVIPHost
            )
        }
        _activityLoyaltyProgramBinding.ivInfoEventLabel.setOnClickListener {
            showTooltip(
                "For every Rs 100 spent on playing a game whether you win or lose you get loyalty points (LP).\n" +
                        "Ex - If you got X LP when you Win Rs.100 in Rummy, you will get X/2 when you Win Rs.50", _activityLoyaltyProgramBinding.ivInfoEventLabel
            )
        }
        // Opens loyalty onboarding with the view model's bundle extras and finishes this screen,
        // so going back from there does not return here.
        _activityLoyaltyProgramBinding.layoutFaqs.tvFirstFaq.setOnClickListener {
            navigateToLoyalityOnBoarding(_loyaltyProgramVM.getBundleExtras())
            finish()
        }
        // putParcelableArrayListExtra takes an ArrayList of Parcelable elements, so
        // QuestionAnswerData has to stay Parcelable for this call to compile.
        _activityLoyaltyProgramBinding.layoutFaqs.tvMoreFaqs.setOnClickListener {
            val fAQs1 = Intent(this, FaqsActivity::class.java)
                .putParcelableArrayListExtra("faqsList", moreFaqsList)
            startActivityWithAnimations(this, fAQs1)
        }
        // The screen title comes from a string resource; the link is whatever url holds at the
        // moment of the tap.
        _activityLoyaltyProgramBinding.layoutFaqs.tvTAndC.setOnClickListener {
            val fAQs =
                Intent(this, WebViewActivity::class.java).putExtra("screenName", getString(R.string.loyalty_program_title))
                    .putExtra("url", url)
            startActivityWithAnimations(this, fAQs)
        }
        _activityLoyaltyProgramBinding.layoutFaqs.tvFirstFaq.setText(getString(R.string.know_more_about_loyalty_program))
        _activityLoyaltyProgramBinding.tvPlayGame.setOnClickListener {
            showPlayGame(this, this)
        }
        // Switches to the VIP journey panel. The two toggle labels swap, so after either click
        // only one label and one panel show.
        _activityLoyaltyProgramBinding.tvVIPLevels.setOnClickListener {
            _activityLoyaltyProgramBinding.apply {
                show(tvNonVIPLevels)
                show(layoutLoyaltyJourney.clVIPLoyaltyJourney)
                hide(tvVIPLevels)
                hide(layoutLoyaltyJourney.clLoyaltyJourney)
            }
        }
        _activityLoyaltyProgramBinding.tvNonVIPLevels.setOnClickListener {
            _activityLoyaltyProgramBinding.apply {
                hide(tvNonVIPLevels)
                hide(layoutLoyaltyJourney.clVIPLoyaltyJourney)
                show(tvVIPLevels)
                show(layoutLoyaltyJourney.clLoyaltyJourney)
            }
        }
    }

    /**
     * Order matters. showDataAsPerLevel runs after showDisplayShortcut, and its level-7 branch
     * shows viewBack and hides clFirstLayout and ivLogo1, overriding what the shortcut section
     * chose. The host block is shown or hidden on every response, so a later response can remove
     * it.
     */
    private fun setData(response: LoyaltyResponse) {
        showDisplayShortcut(response.shortcut_track_summary)
        showLoyaltyLevelInfo(response.user_loyalty_info)
        showDataAsPerLevel(response.loyaltyConfig, response.user_loyalty_info.level, response.user_loyalty_info)
        // Host details are bound only when the panel is shown; when hidden, listeners from an
        // earlier response stay attached but out of view.
        if (response.host_details_show) {
            show(_activityLoyaltyProgramBinding.clVipHost)
            showHostDetails(response.host_details)
        } else {
            hide(_activityLoyaltyProgramBinding.clVipHost)
        }
    }

    /**
     * Shows msg in a tooltip anchored to showOnLayout within mainLayout.
     */
    private fun showTooltip(msg: String, showOnLayout: AppCompatImageView) {
        UtilsToolTips.showAddUserToolTip(this, showOnLayout, _activityLoyaltyProgramBinding.mainLayout, 1, msg)
    }

    /**
     * Levels above 0 switch the card from the upgrade prompt to the progress view. Level 0 or
     * below keeps whatever the layout had.
     */
    private fun showLoyaltyLevelInfo(userLoyaltyInfo: LoyaltyResponse.UserLoyaltyInfo) {
        if (userLoyaltyInfo.level > 0) {
            upgradeLevel()
        }
    }

    /**
     * Hides the upgrade label and add-cash button and shows the points, progress bar, next-level
     * text and threshold, all of which the non-7 branch of showDataAsPerLevel fills.
     */
    private fun upgradeLevel() {
        with(_activityLoyaltyProgramBinding) {
            hide(tvLayoutLevelCard.tvUpgradeLabel)
            hide(tvLayoutLevelCard.tvAddCash)
            show(tvLayoutLevelCard.tvLoyaltyProgramLabel)
            show(tvLayoutLevelCard.tvLoyaltyPoint)
            show(tvLayoutLevelCard.pbLoyaltyPoint)
            show(tvLayoutLevelCard.tvNextLevelInfo)
            show(tvLayoutLevelCard.tvMaxLoyaltyPoint)
        }
    }

    /**
     * Requires loyaltyConfig to be indexed by level, with entries 0 through 7 at least. The else
     * branch reads level + 1, setDataForGetNetLevel reads 2 to 7, and showGameInformation reads
     * level. A shorter list throws IndexOutOfBoundsException, which the observer in observeVM
     * catches.
     */
    private fun showDataAsPerLevel(
        loyaltyConfig: List<LoyaltyResponse.LoyaltyConfig>,
        level: Int,
        userLoyaltyInfo: LoyaltyResponse.UserLoyaltyInfo
    ) {
        when (level) {
            // The top level gets its own panel with the point total, in place of the level card,
            // so no next-level threshold is read here.
            7 -> {
                _activityLoyaltyProgramBinding.tvLoyaltyPoints.text = showInteger(userLoyaltyInfo.point)
                show(_activityLoyaltyProgramBinding.clVipRoyal)
                show(_activityLoyaltyProgramBinding.viewBack)
                hide(_activityLoyaltyProgramBinding.clFirstLayout)
                hide(_activityLoyaltyProgramBinding.tvLayoutLevelCard.clVIPCard)
                hide(_activityLoyaltyProgramBinding.ivLogo1)
            }

            else -> {
                // An empty level name skips both background images, but the badge and name text
                // are still set.
                if (userLoyaltyInfo.levelName.isNotEmpty())
                    setIconBackground(userLoyaltyInfo.levelName)
                changeIconAsPerLevel(level)
                _activityLoyaltyProgramBinding.tvLayoutLevelCard.tvName.text = userLoyaltyInfo.levelName
                _activityLoyaltyProgramBinding.tvLayoutLevelCard.tvLoyaltyPoint.text = showInteger(userLoyaltyInfo.point)
                // The next level's min_loyalty_points drives all three values. Example: at level 2
                // with point 1500 and loyaltyConfig[3].min_loyalty_points of 5000, the maximum
                // reads "5000" and the progress is calculatePercentage(1500, 5000.0). The
                // next-level text reads "3500", then more_to, then
                // loyaltyConfig[3].user_level_name. point is cut to an Int before the subtraction.
                _activityLoyaltyProgramBinding.tvLayoutLevelCard.tvMaxLoyaltyPoint.text =
                    loyaltyConfig[level + 1].min_loyalty_points.toString()
                _activityLoyaltyProgramBinding.tvLayoutLevelCard.pbLoyaltyPoint.progress =
                    calculatePercentage(userLoyaltyInfo.point, loyaltyConfig[level + 1].min_loyalty_points.toDouble())
                _activityLoyaltyProgramBinding.tvLayoutLevelCard.tvNextLevelInfo.text =
                    (loyaltyConfig[level + 1].min_loyalty_points - userLoyaltyInfo.point.toInt()).toString() + " " + resources.getString(
                        R.string.more_to
                    ) + " " + loyaltyConfig[level + 1].user_level_name
            }
        }
        // Runs for every level, including 7, after the branch above.
        setDataForGetNetLevel(loyaltyConfig)
        unlockLoyaltyJourney(level)
        showGameInformation(loyaltyConfig[level])
    }

    /**
     * Fills the journey thresholds for entries 2 through 7 only; tvRequired0 and tvRequired1 keep
     * their layout text. Each value gets an " LP" suffix, so 5000 shows as "5000 LP".
     */
    private fun setDataForGetNetLevel(loyaltyConfig: List<LoyaltyResponse.LoyaltyConfig>) {
        _activityLoyaltyProgramBinding.layoutLoyaltyJourney.tvRequired2.text =
            loyaltyConfig[2].min_loyalty_points.toString() + " LP"
        _activityLoyaltyProgramBinding.layoutLoyaltyJourney.tvRequired3.text =
            loyaltyConfig[3].min_loyalty_points.toString() + " LP"
        _activityLoyaltyProgramBinding.layoutLoyaltyJourney.tvRequired4.text =
            loyaltyConfig[4].min_loyalty_points.toString() + " LP"
        _activityLoyaltyProgramBinding.layoutLoyaltyJourney.tvRequired5.text =
            loyaltyConfig[5].min_loyalty_points.toString() + " LP"
        _activityLoyaltyProgramBinding.layoutLoyaltyJourney.tvRequired6.text =
            loyaltyConfig[6].min_loyalty_points.toString() + " LP"
        _activityLoyaltyProgramBinding.layoutLoyaltyJourney.tvRequired7.text =
            loyaltyConfig[7].min_loyalty_points.toString() + " LP"
    }

    private fun setCardBackground(levelName: String) {
        // Lowercases, trims and replaces each space with an underscore. Example: "Silver Elite"
        // becomes "drawable/silver_elite".
        val name = "drawable/" + levelName.lowercase(Locale.ROOT).trim().replace(" ", "_")
        // The type is part of name, so the type argument is null. getIdentifier returns 0 when no
        // drawable has that name.
        val resID: Int = resources.getIdentifier(name, null, packageName)
        _activityLoyaltyProgramBinding.tvLayoutLevelCard.ivCardBg.setImageDrawable(
            getContextDrawable(
                this,
                resID
            )
        )
    }

    private fun setIconBackground(levelName: String) {
        setCardBackground(levelName)
        // equals is case-sensitive, so only the exact string "Iron" skips the icon background. For
        // other names the first word is used: "Silver Elite" gives "drawable/silver_card". For
        // "Iron" the icon background keeps its earlier image.
        if (!levelName.equals("Iron")) {
            val name = "drawable/" + levelName.split(" ")[0].lowercase(Locale.ROOT)
                .trim() + "_card"
            val resID: Int = resources.getIdentifier(name, null, packageName)
            _activityLoyaltyProgramBinding.tvLayoutLevelCard.ivIconBg.setImageDrawable(
                getContextDrawable(
                    this,
                    resID
                )
            )
        }
    }

    private fun changeIconAsPerLevel(level: Int) {
        // Badges are looked up by number; level 3 gives "drawable/badge_3".
        val name = "drawable/badge_$level"
        val resID: Int = resources.getIdentifier(name, null, packageName)
        _activityLoyaltyProgramBinding.tvLayoutLevelCard.ivIcon.setImageDrawable(
            getContextDrawable(
                this,
                resID
            )
        )
    }

    /**
     * Receives the config entry for the player's current level, not the next one.
     */
    private fun showGameInformation(loyaltyConfig: LoyaltyResponse.LoyaltyConfig) {
        // No space is added between the for_every text and the numerator, so any gap there has to
        // come from the resource text.
        _activityLoyaltyProgramBinding.tvEventLabel.text =
            resources.getString(R.string.for_every) + loyaltyConfig.release_ratios_rummy_numerator + " " + resources.getString(
                R.string.spent_on
            )
        _activityLoyaltyProgramBinding.tvRummyPrice.text = loyaltyConfig.release_ratios_rummy.toString() + " LP"
        _activityLoyaltyProgramBinding.tvCallBreakPrice.text = loyaltyConfig.release_ratios_callbreak.toString() + " LP"
    }

    /**
     * Level n darkens level names 0 to n-1 and thresholds 0 to n, makes level images 1 to n fully
     * opaque, and marks dots 1 to n completed. Any other level, including 0, leaves the journey as
     * the layout drew it. Nothing is reset, so a later response with a lower level keeps the
     * earlier highlights.
     */
    private fun unlockLoyaltyJourney(level: Int) {
        when (level) {
            // Example of the rule: level 1 darkens name 0 and thresholds 0 and 1, and completes
            // image and dot 1.
            1 -> {
                _activityLoyaltyProgramBinding.layoutLoyaltyJourney.apply {
                    tvLeveName0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    ivLevel1.alpha = 1.0F
                    ivLevelDot1.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                }
            }

            2 -> {
                _activityLoyaltyProgramBinding.layoutLoyaltyJourney.apply {
                    tvLeveName0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    ivLevel1.alpha = 1.0F
                    ivLevel2.alpha = 1.0F
                    ivLevelDot1.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot2.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                }
            }

            3 -> {
                _activityLoyaltyProgramBinding.layoutLoyaltyJourney.apply {
                    tvLeveName0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))

                    tvRequired0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired3.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))

                    ivLevel1.alpha = 1.0F
                    ivLevel2.alpha = 1.0F
                    ivLevel3.alpha = 1.0F
                    ivLevelDot1.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot2.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot3.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                }
            }

            4 -> {
                _activityLoyaltyProgramBinding.layoutLoyaltyJourney.apply {
                    tvLeveName0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName3.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))

                    tvRequired0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired3.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired4.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))

                    ivLevel1.alpha = 1.0F
                    ivLevel2.alpha = 1.0F
                    ivLevel3.alpha = 1.0F
                    ivLevel4.alpha = 1.0F
                    ivLevelDot1.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot2.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot3.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot4.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                }
            }

            5 -> {
                _activityLoyaltyProgramBinding.layoutLoyaltyJourney.apply {
                    tvLeveName0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName3.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName4.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))

                    tvRequired0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired3.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired4.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired5.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))

                    ivLevel1.alpha = 1.0F
                    ivLevel2.alpha = 1.0F
                    ivLevel3.alpha = 1.0F
                    ivLevel4.alpha = 1.0F
                    ivLevel5.alpha = 1.0F
                    ivLevelDot1.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot2.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot3.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot4.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot5.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                }
            }

            6 -> {
                _activityLoyaltyProgramBinding.layoutLoyaltyJourney.apply {
                    tvLeveName0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName3.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName4.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName5.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))

                    tvRequired0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired3.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired4.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired5.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired6.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))

                    ivLevel1.alpha = 1.0F
                    ivLevel2.alpha = 1.0F
                    ivLevel3.alpha = 1.0F
                    ivLevel4.alpha = 1.0F
                    ivLevel5.alpha = 1.0F
                    ivLevel6.alpha = 1.0F
                    ivLevelDot1.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot2.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot3.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot4.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot5.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot6.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                }
            }

            // The top level marks every entry: names 0 to 6, thresholds 0 to 7, and images and
            // dots 1 to 7.
            7 -> {
                _activityLoyaltyProgramBinding.layoutLoyaltyJourney.apply {
                    tvLeveName0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName3.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName4.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName5.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvLeveName6.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))

                    tvRequired0.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired1.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired2.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired3.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired4.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired5.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired6.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))
                    tvRequired7.setTextColor(getContextColor(this@LoyaltyProgramActivity, R.color.black_4))

                    ivLevel1.alpha = 1.0F
                    ivLevel2.alpha = 1.0F
                    ivLevel3.alpha = 1.0F
                    ivLevel4.alpha = 1.0F
                    ivLevel5.alpha = 1.0F
                    ivLevel6.alpha = 1.0F
                    ivLevel7.alpha = 1.0F
                    ivLevelDot1.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot2.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot3.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot4.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot5.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot6.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                    ivLevelDot7.setImageDrawable(getContextDrawable(this@LoyaltyProgramActivity, R.drawable.loyalty_journey_completed))
                }
            }
        }
    }

    /**
     * Listeners are replaced on each call, so they always use the newest host details.
     */
    private fun showHostDetails(hostDetails: LoyaltyResponse.HostDetails) {
        _activityLoyaltyProgramBinding.tvHostName.text = hostDetails.name
        _activityLoyaltyProgramBinding.tvWhatsUp.setOnClickListener {
            openWhatsApp(this, hostDetails.whatsapp_number)
        }
        _activityLoyaltyProgramBinding.tvEmail.setOnClickListener {
            composeEmail(
                this,
                hostDetails.email,
                "Hey Host Ssup!"
            )
        }
        // The number is stored before the permission check, because the call may only happen later
        // in onRequestPermissionsResult.
        _activityLoyaltyProgramBinding.tvCall.setOnClickListener {
            phoneNumber = hostDetails.phone_number
            checkPermission()
        }
    }

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE at runtime. Without the grant,
     * startActivity throws a SecurityException, so the call starts here only when the permission
     * is already held.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The system dialog is requested whether or not a rationale is due.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CALL_PHONE
                ), 42
            )
        } else {
            callPhone()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only one permission is requested, so only the first result is checked. A denial
            // shows a toast and places no call.
            42 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    callPhone()
                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }

    /**
     * Both callers reach this only after CALL_PHONE is granted. It uses whatever phoneNumber holds
     * at that moment.
     */
    private fun callPhone() {
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
    }

    /**
     * The shortcut flag chooses between the shortcut panel and the logo with its backdrop; exactly
     * one side is visible afterward.
     */
    private fun showDisplayShortcut(shortcutTrackSummary: LoyaltyResponse.ShortcutTrackSummary) {
        if (shortcutTrackSummary.display_shortcut) {
            hide(_activityLoyaltyProgramBinding.ivLogo1)
            hide(_activityLoyaltyProgramBinding.viewBack)
            show(_activityLoyaltyProgramBinding.clFirstLayout)
        } else {
            show(_activityLoyaltyProgramBinding.ivLogo1)
            show(_activityLoyaltyProgramBinding.viewBack)
            hide(_activityLoyaltyProgramBinding.clFirstLayout)
        }

        _activityLoyaltyProgramBinding.tvPrice.text = shortcutTrackSummary.vip_deposit_threshold.toString()
        // Days left equal the window minus days since signup. Example: window 30 and 12 days since
        // signup show "18", and the bar gets calculatePercentage(18, 30).
        _activityLoyaltyProgramBinding.tvDays.text =
            (shortcutTrackSummary.vip_shortcut_window - shortcutTrackSummary.days_since_signup).toString()
        _activityLoyaltyProgramBinding.dayProgress.progress = calculatePercentage(
            shortcutTrackSummary.vip_shortcut_window - shortcutTrackSummary.days_since_signup,
            shortcutTrackSummary.vip_shortcut_window
        )
        // Built from separate resources joined with single spaces; the threshold and window are
        // inserted as raw numbers.
        _activityLoyaltyProgramBinding.tvVIPIntro.text =
            resources.getString(R.string.deposit) + " " + resources.getString(R.string.rs) + " " + shortcutTrackSummary.vip_deposit_threshold + " " + resources.getString(
                R.string.in_the_first
            ) + " " + shortcutTrackSummary.vip_shortcut_window + " " + resources.getString(R.string.days_from_signup)
        // This overwrites the threshold written to tvPrice above, so the lifetime deposit is what
        // stays on screen.
        _activityLoyaltyProgramBinding.tvPrice.text =
            resources.getString(R.string.rs) + shortcutTrackSummary.lifetime_deposit_amount
        // lifetime_deposit_amount is compared with 0.0 below, so this difference is a Double.
        // Example: a threshold of 5000 minus a deposit of 1200 shows the rs string followed by
        // "3800.0".
        _activityLoyaltyProgramBinding.tvMoreVip.text =
            resources.getString(R.string.rs) + (shortcutTrackSummary.vip_deposit_threshold - shortcutTrackSummary.lifetime_deposit_amount) + " " + resources.getString(
                R.string.more_to_vip
            )
        _activityLoyaltyProgramBinding.pbMoreVip.progress = calculatePercentage(
            shortcutTrackSummary.lifetime_deposit_amount, shortcutTrackSummary.vip_deposit_threshold
        )
        // Exact comparison with zero: any nonzero deposit, however small, switches to the progress
        // view.
        if (shortcutTrackSummary.lifetime_deposit_amount == 0.0) {
            hide(_activityLoyaltyProgramBinding.clVipProgress)
            show(_activityLoyaltyProgramBinding.tvBecomeVip)
            show(_activityLoyaltyProgramBinding.laArrow)
        } else {
            show(_activityLoyaltyProgramBinding.clVipProgress)
            hide(_activityLoyaltyProgramBinding.tvBecomeVip)
            hide(_activityLoyaltyProgramBinding.laArrow)
        }
    }

    /**
     * Called on the main thread, and only between onResume and onPause, while registered. Event
     * names not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "CHECK_KYC" -> navigateToAddCashActivity("")
            "UAP" -> {
                // type is set before the view model call, so when alreadyInGamePlay emits, the
                // observer in checkKYC passes the matching mode to the sheet and
                // onPositiveButtonClicked branches on it.
                type = 4
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }
            "GLPD" -> _loyaltyProgramVM.getLoyaltyProgramData(messageEvent.socketCommonResponse)
            "NAVP" -> {
                type = 5
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }
            "CHECK_AADHAR" -> navigateToAddCashActivity("")
        }
    }

    /**
     * Runs once from onCreate and only registers observers. Both show the same bottom sheet with
     * this activity as its callback.
     */
    private fun checkKYC(){
        mainVM.playingFromBannedStateRes.observe(this){
            it.contentIfNotHandledOrReturnNull?.let {response->
                type = 3
                // The sheet is built with mode 3, and type is also set to 3 so the positive button
                // finishes the screen. The placeholder match ignores case: "Blocked in [[state]]"
                // with state "X" becomes "Blocked in X".
                showBottomSheetUpgradeLoyaltyLevel(this, response.title, SpannableString(response.msg.replace("[[STATE]]", response.state, true)), 3, this)
            }
        }
        // Uses whatever type the last "UAP" or "NAVP" event set, 4 or 5, or the last banned-state
        // value 3.
        mainVM.alreadyInGamePlay.observe(this){
            it.contentIfNotHandledOrReturnNull?.let {response->
                showBottomSheetUpgradeLoyaltyLevel(this, response.title, SpannableString(response.msg), type, this)
            }
        }
    }

    /**
     * Registering here and unregistering in onPause limits event delivery to the resumed period.
     */
    override fun onResume() {
        super.onResume()
        _activityLoyaltyProgramBinding.root.invalidate()
        EventBus.getDefault().register(this)
    }

    /**
     * Sets the shared static flag Constants.ScreenNavigation.POWER_COIN before finishing this
     * screen.
     */
    override fun onItemClicked(position: Int) {
        Constants.ScreenNavigation.POWER_COIN = true
        finishActivityWithAnimations(this)
    }

    private fun bindAdapter() {

    }

    override fun onNegativeButtonClicked() {
    }

    /**
     * Modes 3 and 4 close this screen with its transition, mode 5 opens PAN entry, and any other
     * value, including the starting 0, opens the loyalty program screen.
     */
    override fun onPositiveButtonClicked() {
        when (type) {
            3 -> finishAfterTransition()
            4 -> finishAfterTransition()
            5 -> navigateToAddPanNew()
            else -> navigateToLoyalityProgram()
        }
    }
}
