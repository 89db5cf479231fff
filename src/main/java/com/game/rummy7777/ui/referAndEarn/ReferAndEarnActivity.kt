/*
 * Shows the referral screen: the user's referral code, friend signup and deposit counts, earned
 * bonuses, FAQs and a terms link, with buttons that share the code through Facebook, WhatsApp or
 * the system share sheet. onCreate inflates the binding and sets click listeners, then
 * initializeVM creates the view model, starts its socket call and FAQ request, and observes its
 * LiveData. EventBus is registered in onResume and unregistered in onPause; "MRI" events pass
 * their socket response to the view model, whose referResponse then fills the views through
 * setData. Until that first response arrives, code is empty, so any share sends an empty code.
 */
package com.game.rummy7777.ui.referAndEarn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityReferAndEarnBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.shareData
import com.game.rummy7777.ext.shareDataOnFacebook
import com.game.rummy7777.ext.shareDataOnWhatsUp
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.tooltip.UtilsToolTips
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.faqs.activity.FaqsActivity
import com.game.rummy7777.ui.faqs.activity.WebViewActivity
import com.game.rummy7777.ui.inGameBonus.adapter.InGameBonusFAQsAdapter
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswer
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswerData
import com.game.rummy7777.ui.inGameBonus.model.TermsAndConditionList
import com.game.rummy7777.ui.referAndEarn.model.ReferAndEarnResponse
import com.game.rummy7777.ui.referBenefits.ReferBenefitsActivity
import com.game.rummy7777.utils.StatusBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import unnamed.getContextColor
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class ReferAndEarnActivity : BaseActivity() {

    private lateinit var _referAndEarnVM: ReferAndEarnViewModel
    private lateinit var _activityReferAndEarnBinding: ActivityReferAndEarnBinding
    /**
     * Set from the config of each refer response; stays null until one arrives, and that null is
     * what the benefits screen receives.
     */
    private var benefitsList: ArrayList<ReferAndEarnResponse.Config>? = null
    private var _inGameBonusFAQsAdapter: InGameBonusFAQsAdapter? = null
    /**
     * Main-page FAQs gathered across FAQ responses; nothing clears it, and the whole list is
     * handed to the adapter on each addition.
     */
    private val array = ArrayList<QuestionAnswerData>()
    /**
     * FAQs not flagged for the main page, passed to FaqsActivity when "more FAQs" is tapped.
     */
    private val moreFaqsList = ArrayList<QuestionAnswerData>()
    /**
     * Terms page URL, taken from the FAQ response; empty until then.
     */
    private var url: String = ""
    /**
     * Referral code set in setData and appended by every share action, including those driven by
     * the view model.
     */
    private var code = ""

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        StatusBarUtil.setTranslucent(this)
        _activityReferAndEarnBinding = ActivityReferAndEarnBinding.inflate(layoutInflater)
        setContentView(_activityReferAndEarnBinding.root)
        initializeVM()

        // Facebook and both generic share buttons use OFF_WHATAPP_MSG, while WhatsApp uses
        // WHATAPP_MSG; with no play-store response the message is empty.
        _activityReferAndEarnBinding.clFacebook.setOnClickListener {
            val message = rummyApp.getPlayStoreResponse()?.OFF_WHATAPP_MSG?:""
            this.shareDataOnFacebook(
                message,code, this
            )
        }
        _activityReferAndEarnBinding.clWhatsUp.setOnClickListener {
            val message = rummyApp.getPlayStoreResponse()?.WHATAPP_MSG?:""
            this.shareDataOnWhatsUp(
                message,this@ReferAndEarnActivity,code
            )
        }
        _activityReferAndEarnBinding.clMoreOptions.setOnClickListener {
            val message = rummyApp.getPlayStoreResponse()?.OFF_WHATAPP_MSG?:""
            this.shareData(
                message,
                code
            )
        }
        _activityReferAndEarnBinding.tvInviteFriends.setOnClickListener {
            val message = rummyApp.getPlayStoreResponse()?.OFF_WHATAPP_MSG?:""
            this.shareData(
                message,
                code
            )
        }

        _activityReferAndEarnBinding.ivInfoIGBonus.setOnClickListener {
            val msg = "Total instant cash & powercoins you got from bringing your friends on Acme Arcade."
            val view = _activityReferAndEarnBinding.ivInfoIGBonus
            showTooltip(msg, view)
        }

        // The list is read at tap time, so it holds only the FAQs received so far.
        _activityReferAndEarnBinding.tvMoreFaqs.setOnClickListener {
            startActivityWithAnimations(Intent(this,FaqsActivity::class.java)
                .putParcelableArrayListExtra("faqsList",moreFaqsList)
            )
        }

        /**If we press the Terms and Condition*/
        _activityReferAndEarnBinding.tvTAndC.setOnClickListener {
            // Until the FAQ response sets url, the web view is opened with an empty URL.
            this.startActivityWithAnimations(
                Intent(
                    this@ReferAndEarnActivity,
                    WebViewActivity::class.java
                ).putExtra(
                    "screenName",
                    getString(R.string.refer_and_earn_title)
                ).putExtra("url", url)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with register in onResume so events are handled only while the screen is in the
        // foreground, and EventBus never sees this object registered twice.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The adapter is attached before the FAQ request so later items have a list to land in;
     * observers added afterwards still get the latest LiveData value.
     */
    private fun initializeVM() {
        _referAndEarnVM = ViewModelProvider(this@ReferAndEarnActivity)[ReferAndEarnViewModel::class.java]
        _inGameBonusFAQsAdapter = InGameBonusFAQsAdapter(this)
        _activityReferAndEarnBinding.rvFAQs.adapter = _inGameBonusFAQsAdapter
        _referAndEarnVM.socketCalling()
        _referAndEarnVM.getFaqs()
        observeVM()
    }

    private fun observeVM() {
        _referAndEarnVM.referResponse.observe(this@ReferAndEarnActivity) {
            // A null result is skipped, so no views change for it.
            it.getContentIfNotHandledOrReturnNull()?.let {
                benefitsList = it.config
                setData(it)
            }
        }
        _referAndEarnVM.igbFAQsResponse.observe(this@ReferAndEarnActivity){
            try {
            it.getContentIfNotHandledOrReturnNull()?.let {
            // Only the first terms-and-conditions group and its first entry give the page URL. An
            // empty list keeps url at its last value, empty at first; a wrong element type throws
            // here and the catch below logs it.
            url = (((it.data.termsAndConditionsData.termsAndConditions.firstOrNull())
                ?.termsAndConditions?.firstOrNull()) as TermsAndConditionList?)?.url ?: url

            // FAQs flagged for the main page go to the list here, the rest to "more FAQs"
            if (!it.data.faqsData.questionAnswers.isEmpty()) {
            ((it.data.faqsData.questionAnswers[0]) as QuestionAnswer).question_answers.forEach {
                // Each flagged item is appended and the whole list passed again, so three
                // main-page FAQs give addItems calls with lists of size 1, 2 and 3.
                if (it.show_on_main_page) {
                    array.add(it)
                    run {
                        _inGameBonusFAQsAdapter?.addItems(array)
                    }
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
        // The view model supplies the message text here; the activity adds the current code.
        _referAndEarnVM.openShareDataFacebook.observe(this@ReferAndEarnActivity,{
            this.shareDataOnFacebook(
                it,code, this@ReferAndEarnActivity
            )
        })
        _referAndEarnVM.openShareDataWhatsUp.observe(this@ReferAndEarnActivity,{
            this.shareDataOnWhatsUp(
                it,this@ReferAndEarnActivity,code)
        })
        _referAndEarnVM.openShareDataAll.observe(this@ReferAndEarnActivity,{
            this.shareData(
                it,code)

        })

        // Copies the code shown on screen, which setData keeps equal to the code field.
        _activityReferAndEarnBinding.tvCopyCode.setOnClickListener {
            copyReferralCode()

                   }

        // Passes benefitsList as it stands when tapped, null if no refer response has arrived.
        _activityReferAndEarnBinding.tvViewAllBenefits.setOnClickListener {
            startActivityWithAnimations(Intent(this,ReferBenefitsActivity::class.java)
                .putParcelableArrayListExtra("benefitsList",benefitsList)
            )
        }

        _activityReferAndEarnBinding.ivBack.setOnClickListener {
            finishActivityWithAnimations()
        }
    }

    /**
     * Fills the code, counts and bonus amounts. A zero signup count only greys the count; any
     * count above zero, such as 3, hides the invite button and shows the deposit count instead.
     */
    private fun setData(it: ReferAndEarnResponse) {
        code = it.code
        _activityReferAndEarnBinding.tvShareCode.text = it.code
        _activityReferAndEarnBinding.tvFriendSignUpCount.text = it.userReferSummary.userCount.toString()
        if (it.userReferSummary.userCount == 0) {
            _activityReferAndEarnBinding.tvFriendSignUpCount.setTextColor(getContextColor(R.color.black_5))
        }

        //Below section is depend on Refer signUp count
        if (it.userReferSummary.userCount > 0) {
            _activityReferAndEarnBinding.tvInviteFriends.hide()
            _activityReferAndEarnBinding.clFriendsDeposit.show()
            _activityReferAndEarnBinding.tvFriendsDeposit.text = it.userReferSummary.depositUserCount.toString()
        }
        _activityReferAndEarnBinding.tvInstantCashBonus.text = it.userReferSummary.referOtcBonus.toString()
        _activityReferAndEarnBinding.tvPowerCoins.text = it.userReferSummary.referRewardPoint.toString()

        _activityReferAndEarnBinding.tvFriendSignUpPrice.text = it.referSignupBonus.toString()
        _activityReferAndEarnBinding.tvFriendDepositsPrice.text = it.referDepositBonus.toString()
        // The bonus is joined straight after the first string with no added space, and a single
        // space before the second.
        _activityReferAndEarnBinding.tvGetsLabel.text = resources.getString(R.string.friend_gets_up)+it.refer_user_linked_signup_bonus +" "+resources.getString(R.string.and_a_welcome)
    }

    // we are asynchronously work in data form another class and show it ui by this section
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
    /**
     * Runs on the main thread; only events named "MRI" are acted on, all other names are ignored.
     */
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "MRI" ->                 _referAndEarnVM.getIGBData(messageEvent.socketCommonResponse)// get the response from IGB Socket
        }
    }

    override fun onResume() {
        super.onResume()
        // Forces a redraw of the whole layout each time the screen returns to the foreground.
        _activityReferAndEarnBinding.root.invalidate()
        EventBus.getDefault().register(this)
    }

    private fun copyReferralCode() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the same "copied" string shown in the toast.
        val clip = ClipData.newPlainText(resources.getString(R.string.copied), _activityReferAndEarnBinding.tvShareCode.text)
        clipboard.primaryClip=(clip)
        vibrator()
        Toast.makeText(this@ReferAndEarnActivity, resources.getString(R.string.copied), Toast.LENGTH_SHORT).show()

    }

    private fun vibrator(){
        // Vibration needs API 26 or later; older devices get only the toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)
            // A one-shot 150 ms pulse at amplitude 10 of the 1–255 range; the !! throws if the
            // system returns no vibrator.
            vibrator!!.vibrate(
                VibrationEffect.createOneShot(
                    150,
                    10
                )
            )
        }
    }

    private fun showTooltip(msg: String, showOnLayout: AppCompatImageView) {
        // The tooltip is anchored on the tapped icon and placed within mainLayout.
        UtilsToolTips.showAddUserToolTip(this, showOnLayout, _activityReferAndEarnBinding.mainLayout,
                1, msg)
    }

}
