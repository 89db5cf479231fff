/*
 * Shows a rewards hub with the referral instant-cash total, power coins, in-game bonus cards and
 * pending amount, the loyalty level and a power-play day theme, plus entry points to sharing and
 * to the bonus, referral, loyalty and power-coin screens. Zone data is requested on every resume
 * and on an AUTH_REFRESH bus event. A ZONE bus event passes the socket response to the view model,
 * whose one-shot zoneResponse fills the screen. Share requests go out through the view model and
 * come back as LiveData pairs, which are acted on only after a tap has set isChecked.
 */
package com.game.rummy7777.ui.main.appzone

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.FragmentAppZoneBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.isShowIGBOnBoardScreen
import com.game.rummy7777.ext.isShowLPOnBoardScreen
import com.game.rummy7777.ext.isShowPCOnBoardScreen
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showInteger
import com.game.rummy7777.ext.shareData
import com.game.rummy7777.ext.shareDataOnFacebook
import com.game.rummy7777.ext.shareDataOnWhatsUp
import com.game.rummy7777.ui.base.BaseFragment
import com.game.rummy7777.ui.inGameBonus.InGameBonusActivity
import com.game.rummy7777.ui.inGameBonusOB.IGBOnBoardActivity
import com.game.rummy7777.ui.loyaltyProgram.LoyaltyProgramActivity
import com.game.rummy7777.ui.loyaltyProgramOB.LoyaltyProgramOBActivity
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.main.appzone.model.ZoneResponse
import com.game.rummy7777.ui.powerCoin.PowerCoinActivity
import com.game.rummy7777.ui.referAndEarn.ReferAndEarnActivity
import com.game.rummy7777.utils.Constants
import com.game.rummy7777.utils.DialogUtils
import com.game.rummy7777.utils.setBooleanPreferenceAsynchronous
import com.game.rummy7777.utils.setIntegerPreferenceAsynchronous
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solsavik.sdk.SolsavikEvent
import com.solsavik.sdk.SolsavikSDK
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import unnamed.getContextDrawable

/**
 * Holds the binding and view model in lateinit fields, so onCreateView must run before anything
 * touches the binding, and onViewCreated must run before onResume or onEvent touch the view model.
 */
class AppZoneFragment : BaseFragment() {

    private lateinit var _fragmentAppZoneBinding: FragmentAppZoneBinding
    private lateinit var _appZoneVM: AppZoneViewModel
    /**
     * Drives the GIF loader shown from view creation until the zone data or the loyalty badge has
     * been applied.
     */
    private var mCustomDialogClass = DialogUtils()
    /**
     * Set by a share tap and cleared by whichever share observer fires next. LiveData redelivers
     * its last value to a new observer, so without this flag a recreated view would reopen the
     * share sheet with no tap.
     */
    private var isChecked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        _fragmentAppZoneBinding = FragmentAppZoneBinding.inflate(LayoutInflater.from(context), container, false)
        return _fragmentAppZoneBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the host activity is MainActivity. Otherwise it throws
        // ClassCastException.
        activity?.let {
            (activity as MainActivity).showHideTopBar(false)
        }
        // The loader started here is paused once zone data is applied or the view is destroyed.
        mCustomDialogClass.gifLoader(requireContext())
        initializeVM()

        _fragmentAppZoneBinding.ivFacebook.setOnClickListener {
            isChecked = true
            _appZoneVM.facebookClick()
        }

        _fragmentAppZoneBinding.ivWhatsUp.setOnClickListener {
            isChecked = true
            _appZoneVM.whatsUpClick()
        }

        _fragmentAppZoneBinding.ivShare.setOnClickListener {
            isChecked = true
            _appZoneVM.shareClick()
        }

        // The bonus, loyalty and power-coin tiles use the same helpers as the matching view-model
        // observers. The first visit to each shows an onboarding screen.
        _fragmentAppZoneBinding.clInGameBonus.setOnClickListener { navigateToMainScreen() }
        _fragmentAppZoneBinding.clReferAndEarn.setOnClickListener { screenNavigation() }
        _fragmentAppZoneBinding.clLoyaltyProgram.setOnClickListener { openLoyaltyScreen() }
        _fragmentAppZoneBinding.cvLoyaltyProgram.setOnClickListener { openLoyaltyScreen() }
        _fragmentAppZoneBinding.clPowerCoins.setOnClickListener { openPowerCoinScreen() }

    }

    private fun initializeVM() {
        // Scoped to this fragment, so the view model and its LiveData outlive a configuration
        // change but not the fragment itself.
        _appZoneVM = ViewModelProvider(this).get(AppZoneViewModel::class.java)
        observeVM()
    }

    private fun observeVM() {

        // Observing with viewLifecycleOwner ties each observer to the current view and removes it
        // in onDestroyView. The event wrapper hands its content out once, so a redelivered
        // response is not applied twice.
        _appZoneVM.zoneResponse.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandledOrReturnNull?.let { resData ->
                setDataInScreen(resData)
            }
        }

        _appZoneVM.openShareDataFacebook.observe(viewLifecycleOwner) {
            // Each share pair carries the URL first and the description second.
            val url = it.first
            val description = it.second
            if (isChecked) {
                isChecked = false
                shareDataOnFacebook(requireContext(), url, description, requireActivity())
            }
        }

        _appZoneVM.openShareDataWhatsUp.observe(viewLifecycleOwner) {
            val url = it.first
            val description = it.second
            if (isChecked) {
                isChecked = false
                shareDataOnWhatsUp(requireContext(), url, requireContext(), description)
            }
        }

        _appZoneVM.openShareDataAll.observe(viewLifecycleOwner) {
            val url = it.first
            val description = it.second
            if (isChecked) {
                isChecked = false
                shareData(requireContext(), url, description)
            }
        }

        // These observers call the same navigation helpers as the click listeners, letting the
        // view model trigger navigation as well.
        _appZoneVM.navigateScreen.observe(viewLifecycleOwner) { navigateToMainScreen() }
        _appZoneVM.showDetails.observe(viewLifecycleOwner) { screenNavigation() }
        _appZoneVM.openLoyalty.observe(viewLifecycleOwner) { openLoyaltyScreen() }
        _appZoneVM.openPowerCoins.observe(viewLifecycleOwner) { openPowerCoinScreen() }
        // Runs once per view creation, so one tracking event is sent each time the view is
        // rebuilt.
        eventsTracking()

    }

    private fun eventsTracking() {
        // Sends one event with this fixed ID and five fixed parameter strings through the tracking
        // SDK.
        val solsavikEvent = SolsavikEvent("o91gt1Q0PK")
        solsavikEvent.param1 = "Param 1"
        solsavikEvent.param2 = "Param 2"
        solsavikEvent.param3 = "Param 3"
        solsavikEvent.param4 = "Param 4"
        solsavikEvent.param5 = "Param 5"
        SolsavikSDK.trackEvent(solsavikEvent)
        Log.d("TAG", "onClick: event_track ")
    }

    override fun onResume() {
        super.onResume()
        // Asks for fresh zone data every time the fragment resumes, including the first resume
        // after view creation.
        _appZoneVM.socketCalling()
        // POWER_COIN is a shared flag read once per resume. Clearing it before changing the
        // selected tab switches to the cash-games tab only on the first resume after the flag is
        // set.
        if (Constants.ScreenNavigation.POWER_COIN) {
            Constants.ScreenNavigation.POWER_COIN = false
            requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId =
                R.id.navigation_cash_games
        }
    }

    override fun onDestroyView() {
        // Pauses the loader before the view goes away, in case data never arrived.
        mCustomDialogClass.pauseGifLoader()
        super.onDestroyView()
    }

    private fun setDataInScreen(resData: ZoneResponse) {
        // Each label joins a localized prefix with the integer form of the amount. For example, a
        // "Rs" prefix and an amount of 500 give "Rs500".
        _fragmentAppZoneBinding.tvInstantCash.text =
            context?.resources?.getString(R.string.instant_cash_bonus_rewards_upto) + showInteger(resData.referIntantCash)
        _fragmentAppZoneBinding.tvPowerPlay.text = resData.beforPowerPlay
        _fragmentAppZoneBinding.tvPowerCoins.text = showInteger(resData.rewardPoints)
        _fragmentAppZoneBinding.tvTotalCards.text = showInteger(resData.inGameBonusSummary.totalCards)
        _fragmentAppZoneBinding.tvPendingAmount.text = context?.resources?.getString(R.string.rs) +
                showInteger(resData.inGameBonusSummary.totalAmount)
        // The themes are applied after the texts, and the loader is paused last so it stays up
        // until the whole screen is filled.
        powerPlayDayTheme(resData.powerPlay)
        loyaltyLevelNameTheme(resData.loyaltyLevelName,resData.loyaltyLevel)
        mCustomDialogClass.pauseGifLoader()
    }


    private fun loyaltyLevelNameTheme(loyaltyLevelName: String, loyaltyLevel:Int) {
        // With an empty level name the default loyalty tile stays visible, and no badge or level
        // preference is updated.
        if (loyaltyLevelName.isNotEmpty()){
            hide(_fragmentAppZoneBinding.clLoyaltyProgram)
            show(_fragmentAppZoneBinding.cvLoyaltyProgram)
            _fragmentAppZoneBinding.tvLoyaltyProgramName.text = loyaltyLevelName

            // Builds a drawable name from the level name. For example, "Gold Star " becomes "gold
            // star", then "gold_star", giving "drawable/gold_star". Each inner space becomes its
            // own underscore, so a double space yields a double underscore.
            val mDrawableName = "drawable/"+loyaltyLevelName.lowercase(Locale.ROOT)
                .trim()
                .replace(" ", "_")
            // With a null defType, getIdentifier parses the "type/name" form. It returns 0 when no
            // drawable of that name exists in the app package.
            val resourceId = resources.getIdentifier(mDrawableName, null, requireActivity().packageName)
            _fragmentAppZoneBinding.clLoyaltyProgramTheme.background = getContextDrawable(requireActivity(),resourceId)

            // badge icon follows the loyalty level
            changeIconAsPerLevel(loyaltyLevel)
        }
    }
    private fun changeIconAsPerLevel(loyaltyLevel: Int) {
        // Saves the numeric level under "prefUserLevel" before the badge is drawn.
        requireActivity().setIntegerPreferenceAsynchronous("prefUserLevel",loyaltyLevel)
        // The badge name comes from the number alone. For example, level 3 looks up
        // "drawable/badge_3".
        val mDrawableNameLevel = "drawable/badge_${loyaltyLevel}"
        // Skipped when the fragment is detached, and in that case the loader is not paused here.
        activity?.let {
            val resourceIdLevel =
                resources.getIdentifier(mDrawableNameLevel, null, it.packageName)
           _fragmentAppZoneBinding.ivLevelBadge.setImageDrawable(getContextDrawable(it,resourceIdLevel))
            // The loader is also paused here once the badge has been drawn.
            mCustomDialogClass.pauseGifLoader()
        }

    }

    private fun powerPlayDayTheme(powerPlay: String) {
        // Matches by substring, with "1" checked first. "1" gives the Monday theme, "2" the
        // Thursday theme, and "12" also gives the Monday theme. Any value with neither digit keeps
        // the default background and leaves tvPowerPlay visible.
        if (powerPlay.contains("1")) {
            _fragmentAppZoneBinding.clPowerCoins.setBackgroundResource(R.drawable.bg_monday_item)
            inVisible(_fragmentAppZoneBinding.tvPowerPlay)
            _fragmentAppZoneBinding.ivPowerCoins.setImageResource(R.drawable.ic_power_play_mondays)
        } else if (powerPlay.contains("2")) {
            _fragmentAppZoneBinding.clPowerCoins.setBackgroundResource(R.drawable.bg_thursday_item)
            inVisible(_fragmentAppZoneBinding.tvPowerPlay)
            _fragmentAppZoneBinding.ivPowerCoins.setImageResource(R.drawable.ic_power_play_thursdays)
        }
    }

    /**
     * Delivered on the main thread, so the view-model calls below run on the UI thread.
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
        // Event names other than ZONE and AUTH_REFRESH are ignored.
        when (messageEvent.eventName) {
            "ZONE" -> {
                _appZoneVM.getZoneData(messageEvent.socketCommonResponse)
            }
            "AUTH_REFRESH" -> {
                _appZoneVM.socketCalling()
            }
        }
    }

    private fun navigateToMainScreen() {
        // The onboarding flag is cleared before launch, so only the first tap shows the onboarding
        // screen. The write is asynchronous, so the preference may not be stored yet when the
        // activity starts.
        if (context?.isShowIGBOnBoardScreen() == true) {
            context?.setBooleanPreferenceAsynchronous("isShowIGBOnBoardScreen", false)
            startActivity(Intent(context, IGBOnBoardActivity::class.java))

        } else {
            startActivity(Intent(context, InGameBonusActivity::class.java))

        }
    }

    private fun screenNavigation() {
        startActivity(Intent(context, ReferAndEarnActivity::class.java))
    }

    private fun openLoyaltyScreen() {
        if (context?.isShowLPOnBoardScreen() == true) {
            context?.setBooleanPreferenceAsynchronous("isShowLPOnBoardScreen", false)
            // Both the loyalty and power-coin onboarding use one activity, told apart by the
            // "screenName" extra: "Loyalty" here and "PowerCoin" below.
            startActivity(Intent(context, LoyaltyProgramOBActivity::class.java).putExtra("screenName", "Loyalty"))
        } else {
            startActivity(Intent(context, LoyaltyProgramActivity::class.java))
        }
    }

    private fun openPowerCoinScreen() {
        // Same first-visit pattern as the loyalty screen, using its own isShowPCOnBoardScreen
        // flag.
        if (context?.isShowPCOnBoardScreen() == true) {
            context?.setBooleanPreferenceAsynchronous("isShowPCOnBoardScreen", false)
            startActivity(Intent(context, LoyaltyProgramOBActivity::class.java).putExtra("screenName", "PowerCoin"))
        } else {
            startActivity(Intent(context, PowerCoinActivity::class.java))
        }
    }

}
