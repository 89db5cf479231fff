/*
 * Builds the account screen and keeps it in step with a fragment-scoped AccountViewModel and the
 * host activity's main view model. Profile, wallet, verification, bonus, loyalty-level and avatar
 * data arrive as one-shot events on LiveData observed with viewLifecycleOwner, and each event is
 * bound into views once. Socket messages reach onEvent through EventBus and are handed to view
 * model handlers, whose results come back through those same observers. onStart re-parses the
 * bundle and onResume re-requests profile data, so the screen refreshes on every return. Ping
 * results from the main view model are cached in pingCondition and read again when the network
 * info row is tapped. The fragment passes itself as the callback to the logout sheet, the avatar
 * sheet and the avatar adapter.
 */
package com.game.rummy7777.ui.main.account

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import coil.load
import coil.transform.CircleCropTransformation
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.FragmentAccountBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showInteger
import com.game.rummy7777.ext.showBottomSheetWith
import com.game.rummy7777.ext.showBottomSheetWithAdapter
import com.game.rummy7777.ext.showNetworkWorkInfo
import com.game.rummy7777.tooltip.UtilsToolTips
import com.game.rummy7777.ui.accountStatement.AccountStatementActivity
import com.game.rummy7777.ui.base.BaseFragment
import com.game.rummy7777.ui.common.adapter.AvatarAdapter
import com.game.rummy7777.ui.faqs.activity.WebViewActivity
import com.game.rummy7777.ui.login.LoginActivity
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.utils.DialogUtils
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IBottomSheetDismiss
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback
import com.game.rummy7777.utils.interfaces.IItemAvatar
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.calculatePercentage
import unnamed.getContextColor
import unnamed.getContextDrawable

/**
 * Implements the two-button, dismiss and avatar-item callbacks so that `this` can be handed to the
 * logout bottom sheet, the avatar bottom sheet and AvatarAdapter, which call back into it.
 */
class AccountFragment : BaseFragment(), IBottomSheetTwoButtonCallback, IBottomSheetDismiss, IItemAvatar {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every binder here relies on the view having been created.
     */
    private lateinit var _fragmentAccountBinding: FragmentAccountBinding
    /**
     * Scoped to this fragment, so its state survives configuration changes but not removal of the
     * fragment.
     */
    private val accountVM: AccountViewModel by viewModels()
    /**
     * Its gif loader is started in onViewCreated and paused only when the first loyalty-points
     * event is bound.
     */
    private val mCustomDialogClass = DialogUtils()
    /**
     * Only assigned when a showBottomSheetAvatar event arrives; before that it is uninitialised.
     */
    private lateinit var avatarAdapter: AvatarAdapter
    /**
     * Set through onItemClicked(BottomSheetDialog) from the avatar sheet and dismissed by
     * bindProfileAccount when a profile event carries an empty name.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Last condition string from the ping observer; it stays null until the first ping event,
     * which sends showInfoNetwork to its fallback branch.
     */
    private var pingCondition: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _fragmentAccountBinding = FragmentAccountBinding.inflate(LayoutInflater.from(context), container, false)
        return _fragmentAccountBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check only guards against a detached fragment; the cast still throws
        // ClassCastException if the host is not MainActivity.
        activity?.let {
            (activity as MainActivity).showHideTopBar(false)
        }
        // The loader keeps running until observeForUserLevels receives loyalty points and pauses
        // it.
        mCustomDialogClass.gifLoader(requireContext())
        // Observers are registered before ping listening starts, so results from
        // listenForPingNetwork have a subscriber in observeForPingPackets.
        observeVM()
        bindClicks()
        // If the main view model is unavailable, ping listening is skipped and the ping views keep
        // their layout text.
        getMainViewModel()?.listenForPingNetwork()
    }

    private fun bindClicks() {
        _fragmentAccountBinding.btnAccountStatement.setOnClickListener {
            startActivity(Intent(context, AccountStatementActivity::class.java))
        }

        // Logout is never emitted directly: the confirmation sheet must call
        // onPositiveButtonClicked first.
        _fragmentAccountBinding.tvLogout.setOnClickListener {
            showConfirmDialog()
        }

        // Profile Click Listeners

        _fragmentAccountBinding.layoutProfile.clAccountSettings.setOnClickListener {
            // The view model answers through the navigateAccountSettings event observed in
            // observeVM.
            accountVM.accountSettingsClicked()
        }

        _fragmentAccountBinding.layoutCompleteProfile.btnAddEmail.setOnClickListener {
            navigateToAddEmailActivity()
        }

        _fragmentAccountBinding.layoutCompleteProfile.btnAddIdentity.setOnClickListener {
            navigateToAddPanCardNewActivity()
        }

        _fragmentAccountBinding.tvLayoutLevelCard.tvAddCash.setOnClickListener {
            navigateToAddCashActivity()
        }

        _fragmentAccountBinding.layoutProfile.ivUserAvatar.setOnClickListener {
            // The view model answers with a showBottomSheetAvatar event, handled in
            // observeForUserAvatars.
            accountVM.userAvatarClicked()
        }

        _fragmentAccountBinding.tvSoundPreferences.setOnClickListener {
            navigateToSoundActivity()
        }

        // Links Click Listeners

        _fragmentAccountBinding.layoutFaqs.tvTermsAndConditions.setOnClickListener {
            // Each link row opens WebViewActivity with a "screenName" title extra and a "url"
            // extra for the page to load.
            startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("screenName", getString(R.string.terms_of_use_title))
                    .putExtra("url", "https://games-portal.example/terms-and-conditions")
            )
        }

        _fragmentAccountBinding.layoutFaqs.tvCallSupport.setOnClickListener {
           // Support navigation is delegated to navigateToSupport.
           navigateToSupport()
        }

        _fragmentAccountBinding.layoutFaqs.tvPrivacyPolicy.setOnClickListener {
            startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("screenName", getString(R.string.privacy_policy_title))
                    .putExtra("url", "https://games-portal.example/privacy-policy")
            )
        }

        _fragmentAccountBinding.layoutFaqs.tvLegality.setOnClickListener {
            startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("screenName", getString(R.string.legality_title))
                    .putExtra("url", "https://games-portal.example/legality")
            )
        }

        _fragmentAccountBinding.layoutFaqs.tvResponsible.setOnClickListener {
            startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("screenName", getString(R.string.responsible_gaming_title))
                    .putExtra("url", "https://games-portal.example/responsible")
            )
        }

        // Unlike the other link rows, this passes only "screenName" and no "url" extra.
        _fragmentAccountBinding.tvChangelog.setOnClickListener {
            startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("screenName", getString(R.string.changelog))
            )
        }

        _fragmentAccountBinding.layoutFaqs.tvAbout.setOnClickListener {
            startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("screenName", getString(R.string.about_777games))
                    .putExtra("url", "https://games-portal.example/about")
            )
        }

        // Also passes only "screenName", with no "url" extra.
        _fragmentAccountBinding.tvAcknowledgements.setOnClickListener {
            startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("screenName", getString(R.string.acknowledgements))
            )
        }

        _fragmentAccountBinding.clNetInfo.setOnClickListener {
            // Any exception thrown while building the network sheet is printed and swallowed, so a
            // tap can never crash the screen.
            try {
                showInfoNetwork()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs once per view creation because bindClicks is called from onViewCreated.
        setAppVersion()

        // These five rows are hidden right after their listeners are attached; call support,
        // changelog and acknowledgements stay visible.
        _fragmentAccountBinding.layoutFaqs.tvTermsAndConditions.hide()
        _fragmentAccountBinding.layoutFaqs.tvPrivacyPolicy.hide()
        _fragmentAccountBinding.layoutFaqs.tvLegality.hide()
        _fragmentAccountBinding.layoutFaqs.tvResponsible.hide()
        _fragmentAccountBinding.layoutFaqs.tvAbout.hide()
    }

    /**
     * Maps the cached pingCondition, case-insensitively, to a title, a message and a level code
     * (good 1, ok 2, bad 3), and passes along the text the packet-loss and ping views show now.
     * For example "OK" gives the ok strings and 2. A null or unrecognised condition matches no
     * branch, because equals on a null String? returns false, and falls to the good strings with
     * 1.
     */
    private fun showInfoNetwork() {

        when {
            pingCondition.equals("good", ignoreCase = true) -> {
                showNetworkWorkInfo(
                    requireContext(),
                    getString(R.string.your_internet_is_good), getString(R.string.good_msg),
                    _fragmentAccountBinding.tvPingPackets.text.toString(),
                    _fragmentAccountBinding.tvPingValue.text.toString(), 1
                )
            }
            pingCondition.equals("ok", ignoreCase = true) -> {
                showNetworkWorkInfo(
                    requireContext(),
                    getString(R.string.your_internet_is_ok), getString(R.string.ok_msg),
                    _fragmentAccountBinding.tvPingPackets.text.toString(),
                    _fragmentAccountBinding.tvPingValue.text.toString(), 2
                )
            }
            pingCondition.equals("bad", ignoreCase = true) -> {
                showNetworkWorkInfo(
                    requireContext(),
                    getString(R.string.your_internet_is_weak), getString(R.string.bad_msg),
                    _fragmentAccountBinding.tvPingPackets.text.toString(),
                    _fragmentAccountBinding.tvPingValue.text.toString(), 3
                )
            }
            else -> {
                showNetworkWorkInfo(
                    requireContext(),
                    getString(R.string.your_internet_is_good), getString(R.string.good_msg),
                    _fragmentAccountBinding.tvPingPackets.text.toString(),
                    _fragmentAccountBinding.tvPingValue.text.toString(), 1
                )
            }
        }
    }

    /**
     * Reads versionName from the package manager and shows it after the app_info label. If the
     * package is not found, the exception is printed and the label keeps its layout text.
     */
    private fun setAppVersion() {
        try {
            val pInfo: PackageInfo =
                requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            val version = pInfo.versionName
            _fragmentAccountBinding.tvAppInformation.text =
                resources.getString(R.string.app_info) + " " + version
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and again on an AUTH_REFRESH event, so bundle-driven navigation
        // events can fire more than once per view.
        accountVM.parseBundle()
    }

    /**
     * Every observer uses viewLifecycleOwner, so registrations are dropped with the view and made
     * again on the next onViewCreated.
     */
    private fun observeVM() {
        observeForPingPackets()
        observeForAccountDetails()
        observeForWalletPowerCoins()
        observeForIdentityVerification()
        observeForEmailVerification()
        observeForLifeTimeBonus()
        observeForUserLevels()
        observeForUserAvatars()
        observeForLogout()

        accountVM.navigateAccountSettings.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // Passes both the whole content object and its panCardDetails to the navigation
                // helper.
                navigateAccountSettings(it, it.panCardDetails)
            }
        }

        // A false value is consumed without navigating.
        accountVM.navigateLoyalityProgram.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { openProgram ->
                if (openProgram) {
                    navigateToLoyalityProgram()
                }
            }
        }

        accountVM.navigateOnBoarding.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { openProgram ->
                if (openProgram) {
                    // The onboarding screen receives the view model's bundle extras, not this
                    // fragment's arguments.
                    navigateToLoyalityOnBoarding(accountVM.getBundleExtras())
                }
            }
        }

        // The content value is never checked: any unhandled event hides the complete-profile card.
        accountVM.completeProfile.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _fragmentAccountBinding.layoutCompleteProfile.mainLayout.hide()
            }
        }

        // The two info icons show fixed explanatory text in a tooltip anchored to the icon that
        // was tapped.
        _fragmentAccountBinding.layoutLifetimeBonus.ivInfoIGB.setOnClickListener {
            showTooltip(
                message = "Total lifetime In-game bonus released by you from the day you joined Playhub.",
                showOnLayout = _fragmentAccountBinding.layoutLifetimeBonus.ivInfoIGB
            )
        }
        _fragmentAccountBinding.layoutLifetimeBonus.ivInfoICB.setOnClickListener {
            showTooltip(
                message = "Total lifetime instant cash bonus earned by you from the day you joined Playhub.",
                showOnLayout = _fragmentAccountBinding.layoutLifetimeBonus.ivInfoICB
            )
        }
    }

    /**
     * Anchors the tooltip to the given icon inside mainLayout; the helper also receives 1 and the
     * message.
     */
    private fun showTooltip(message: String, showOnLayout: AppCompatImageView) {
        UtilsToolTips.showAddUserToolTip(
            requireActivity(),
            showOnLayout,
            _fragmentAccountBinding.mainLayout,
            1,
            message
        )
    }

    private fun observeForLogout() {
        // When true, the session is cleared in the view model, the activity is asked to finish and
        // LoginActivity is started. finish() only schedules the close, so the fragment's context
        // is still usable for startActivity.
        accountVM.navigateLogin.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    accountVM.logout()
                    requireActivity().finish()
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }
        }
    }

    private fun observeForUserAvatars() {
        // Each event builds a new adapter with this fragment as the item listener. The sheet also
        // gets `this` as its dismiss callback, which lets onItemClicked(dialog) store the dialog
        // for bindProfileAccount.
        accountVM.showBottomSheetAvatar.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (title, list) ->
                avatarAdapter = AvatarAdapter(list, this)
                getContext()?.let { context ->
                    context.showBottomSheetWithAdapter(title, avatarAdapter, this)
                }
            }
        }
    }

    /**
     * Avatar choice goes to the view model. The profile event that follows, with an empty name,
     * dismisses the sheet and refreshes the adapter.
     */
    override fun onItemClicked(id: String, url: String) {
        accountVM.onItemClicked(id, url)
    }

    private fun observeForUserLevels() {
        // For every level event the loyalty views are shown, the name is uppercased for the label
        // and the badge is updated. The card background is only changed when the level name is
        // non-empty.
        accountVM.userLevels.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (level, levelName) ->
                upgradeLevel()
                _fragmentAccountBinding.tvLayoutLevelCard.tvName.text = levelName.uppercase()
                changeIconAsPerLevel(level)
                if (levelName.isNotEmpty()) setCardBackground(levelName)
            }
        }

        accountVM.userLoyalityPoints.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (loyalityPoints, maxPoints, nextLevelValue) ->
                mCustomDialogClass.pauseGifLoader()
                _fragmentAccountBinding.tvLayoutLevelCard.tvLoyaltyPoint.text =
                    loyalityPoints.toString()
                _fragmentAccountBinding.tvLayoutLevelCard.tvMaxLoyaltyPoint.text =
                    maxPoints.toString()
                _fragmentAccountBinding.tvLayoutLevelCard.tvNextLevelInfo.text = nextLevelValue
                // The progress bar value comes from calculatePercentage with the current points
                // and the maximum for the level.
                _fragmentAccountBinding.tvLayoutLevelCard.pbLoyaltyPoint.progress =
                    calculatePercentage(loyalityPoints, maxPoints)
            }
        }
    }

    /**
     * Switches the level card from its add-cash state to the loyalty-progress state by hiding the
     * upgrade label and add-cash button and showing the loyalty views.
     */
    private fun upgradeLevel() {
        _fragmentAccountBinding.tvLayoutLevelCard.tvUpgradeLabel.hide()
        _fragmentAccountBinding.tvLayoutLevelCard.tvAddCash.hide()
        _fragmentAccountBinding.tvLayoutLevelCard.tvLoyaltyProgramLabel.show()
        _fragmentAccountBinding.tvLayoutLevelCard.tvLoyaltyPoint.show()
        _fragmentAccountBinding.tvLayoutLevelCard.pbLoyaltyPoint.show()
        _fragmentAccountBinding.tvLayoutLevelCard.tvNextLevelInfo.show()
        _fragmentAccountBinding.tvLayoutLevelCard.tvMaxLoyaltyPoint.show()
    }

    private fun observeForPingPackets() {
        // Both ping observers exist only when the main view model is available.
        getMainViewModel()?.let { viewModel ->
            viewModel.pingResponseValue.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { (value, condition) ->
                    _fragmentAccountBinding.tvPingValue.text = value
                    // Cached so that a later tap on the network row can pick the matching sheet
                    // text.
                    pingCondition = condition
                    showConnectionLabel(condition)
                }
            }

            viewModel.packetsLost.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrReturnNull()?.let {
                    _fragmentAccountBinding.tvPingPackets.text = it
                }
            }
        }
    }

    /**
     * For good, ok or bad (case-insensitive), exactly one label is shown and the other two are
     * hidden. Any other value leaves all three labels as they were.
     */
    private fun showConnectionLabel(condition: String) {
        when {
            condition.equals("good", ignoreCase = true) -> {
                _fragmentAccountBinding.tvPingGood.show()
                _fragmentAccountBinding.tvPingOk.hide()
                _fragmentAccountBinding.tvPingBad.hide()
            }
            condition.equals("ok", ignoreCase = true) -> {
                _fragmentAccountBinding.tvPingGood.hide()
                _fragmentAccountBinding.tvPingOk.show()
                _fragmentAccountBinding.tvPingBad.hide()
            }
            condition.equals("bad", ignoreCase = true) -> {
                _fragmentAccountBinding.tvPingGood.hide()
                _fragmentAccountBinding.tvPingOk.hide()
                _fragmentAccountBinding.tvPingBad.show()
            }
        }
    }

    private fun observeForLifeTimeBonus() {
        // The event carries an in-game bonus and an instant cash bonus as strings, which are shown
        // as given.
        accountVM.lifeTimeBonusValues.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (igb, icb) ->
                bindLifeTimeBonus(igb, icb)
            }
        }
    }

    private fun observeForEmailVerification() {
        // The event carries an Int email status decoded by bindEmailVerification.
        accountVM.hasVerifiedEmail.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { status ->
                bindEmailVerification(status)
            }
        }
    }

    private fun observeForIdentityVerification() {
        // The event carries an Int identity status decoded by bindIdentityVerification.
        accountVM.hasVerifiedIdentity.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { status ->
                bindIdentityVerification(status)
            }
        }
    }

    private fun observeForWalletPowerCoins() {
        // Both values are converted to Double so that showInteger can format them.
        accountVM.walletPowerCoinsValues.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (walletAmount, powerCoins) ->
                bindWalletPowerCoins(walletAmount.toDouble(), powerCoins.toDouble())
            }
        }
    }

    private fun observeForAccountDetails() {
        // The event is destructured as name, avatar URL and registration date.
        accountVM.profileAccountValues.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (name, imageUrl, registrationDate) ->
                bindProfileAccount(name, imageUrl, registrationDate)
            }
        }
    }

    /**
     * Both amounts are shown through showInteger rather than as raw numbers.
     */
    private fun bindWalletPowerCoins(walletAmount: Double, powerCoins: Double) {
        _fragmentAccountBinding.layoutWalletPowerCoins.tvWalletAmount.text =
            showInteger(walletAmount)
        _fragmentAccountBinding.layoutWalletPowerCoins.tvPowerCoinsAmount.text =
            showInteger(powerCoins)
    }

    /**
     * A non-empty name fills the name and a two-line "User since" label. An empty name is treated
     * as the reply to an avatar change, so the stored sheet is dismissed and the adapter redrawn.
     * A non-empty URL is loaded with Coil, circle-cropped and cross-faded, with the placeholder
     * used while loading and on error. An empty URL keeps the current image.
     */
    private fun bindProfileAccount(name: String, imageUrl: String, registrationDate: String) {
        if (name.isNotEmpty()) {
            _fragmentAccountBinding.layoutProfile.tvUserName.text = name
            _fragmentAccountBinding.layoutProfile.tvRegistrationDate.text =
                "User since\n$registrationDate"
        } else {
            dialog?.dismiss()
            avatarAdapter.notifyDataSetChanged()
        }

        if (imageUrl.isNotEmpty()) {
            _fragmentAccountBinding.layoutProfile.ivUserAvatar.load(imageUrl) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_avatar_placeholder)
                error(R.drawable.ic_avatar_placeholder)
                crossfade(true)
            }
        }
    }

    /**
     * Status 0 shows the add-identity button and makes the status text invisible. Statuses 1, 2
     * and 3 hide the button and show the text with its own icon and colour. The colour is only
     * applied when a context is attached. Any other status blanks the text and hides both views.
     * inVisible keeps their space in the layout.
     */
    private fun bindIdentityVerification(status: Int) {
        when (status) {
            0 -> {
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.text =
                    getString(R.string.verify_your_identity)
                _fragmentAccountBinding.layoutCompleteProfile.btnAddIdentity.show()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.inVisible()
            }
            1 -> {
                //1 for Not Verified
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.text =
                    getString(R.string.verify_your_identity)
                _fragmentAccountBinding.layoutCompleteProfile.btnAddIdentity.inVisible()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.show()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_verification_state, 0, 0, 0
                )
                context?.let {
                    _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.setTextColor(
                        getContextColor(it, R.color.hint_dark)
                    )
                }
            }
            2 -> {
                //2 for Verified
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.text =
                    getString(R.string.verified)
                _fragmentAccountBinding.layoutCompleteProfile.btnAddIdentity.inVisible()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.show()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_state_check, 0, 0, 0
                )
                context?.let {
                    _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.setTextColor(
                        getContextColor(it, R.color.green_dark)
                    )
                }
            }
            3 -> {
                //3 for Rejected
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.text =
                    getString(R.string.rejected)
                _fragmentAccountBinding.layoutCompleteProfile.btnAddIdentity.inVisible()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.show()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_state_rejected, 0, 0, 0
                )
                context?.let {
                    _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.setTextColor(
                        getContextColor(it, R.color.red_4)
                    )
                }
            }
            else -> {
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.text = ""
                _fragmentAccountBinding.layoutCompleteProfile.btnAddIdentity.inVisible()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationStatus.inVisible()
            }
        }
    }

    /**
     * Status 0 shows the add-email button. Status 1 shows pending text without setting an icon or
     * colour, so whatever an earlier bind set stays. Status 2 removes the button with hide() and
     * shows the verified text with a check icon and green colour. Other values blank the text and
     * make both views invisible.
     */
    private fun bindEmailVerification(status: Int) {
        when (status) {
            0 -> {
                //0 for Not Verified
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationEmailStatus.text =
                    getString(R.string.verify_your_identity)
                _fragmentAccountBinding.layoutCompleteProfile.btnAddEmail.show()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationEmailStatus.inVisible()
            }
            1 -> {
                //1 for Verification Pending
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationEmailStatus.text =
                    getString(R.string.verification_pending)
                _fragmentAccountBinding.layoutCompleteProfile.btnAddEmail.inVisible()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationEmailStatus.show()
            }
            2 -> {
                //2 for Verified
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationEmailStatus.text =
                    getString(R.string.verified)
                _fragmentAccountBinding.layoutCompleteProfile.btnAddEmail.hide()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationEmailStatus.show()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationEmailStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_state_check, 0, 0, 0
                )
                context?.let {
                    _fragmentAccountBinding.layoutCompleteProfile.tvVerificationEmailStatus.setTextColor(
                        getContextColor(it, R.color.green_dark)
                    )
                }
            }
            else -> {
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationEmailStatus.text = ""
                _fragmentAccountBinding.layoutCompleteProfile.btnAddEmail.inVisible()
                _fragmentAccountBinding.layoutCompleteProfile.tvVerificationEmailStatus.inVisible()
            }
        }
    }

    private fun bindLifeTimeBonus(igb: String, icb: String) {
        // igb - in-game bonus, icb - instant cash bonus
        _fragmentAccountBinding.layoutLifetimeBonus.tvInGameBonusValue.text = igb
        _fragmentAccountBinding.layoutLifetimeBonus.tvICBValue.text = icb
    }

    /**
     * Delivered on the main thread, so the view model handlers can update LiveData directly. Event
     * names not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventName) {
            "MP" -> {
                accountVM.handleProfileDataResponse(event.socketCommonResponse)
            }
            "GUAL" -> {
                // Both avatar-list event names are handled by the same view model method.
                accountVM.handleUserAvatarList(event.socketCommonResponse)
            }
            "GPAL" -> {
                accountVM.handleUserAvatarList(event.socketCommonResponse)
            }
            "AUTH_REFRESH" -> {
                // A refresh reruns the same bundle parsing that onStart performs.
                accountVM.parseBundle()
            }
        }
    }

    /**
     * Builds a drawable name from the level name, lowercased with the root locale, trimmed, and
     * with spaces turned into underscores. For example, "Gold Plus" gives "drawable/gold_plus".
     * The name is resolved with getIdentifier in the activity's package.
     */
    private fun setCardBackground(levelName: String) {
        val value =
            "drawable/${levelName.lowercase(Locale.ROOT).trim().replace(" ", "_")}"
        activity?.let {
            val id = resources.getIdentifier(value, null, it.packageName)
            _fragmentAccountBinding.tvLayoutLevelCard.ivCardBg.setImageDrawable(
                getContextDrawable(
                    it,
                    id
                )
            )
            // no icon background is set for the iron level
            if (!levelName.equals("Iron")) {
                setIconBackground(levelName)
            }
        }
    }

    /**
     * Uses only the first space-separated word of the level name. For example, "Gold Plus" becomes
     * "gold" and resolves "drawable/gold_card".
     */
    private fun setIconBackground(levelName: String) {
        val formatLevelName = levelName.split(" ").get(0).lowercase(Locale.ROOT)
        val value = "drawable/${formatLevelName.trim()}_card"
        activity?.let {
            val id = resources.getIdentifier(value, null, it.packageName)
            _fragmentAccountBinding.tvLayoutLevelCard.ivIconBg.setImageDrawable(
                getContextDrawable(
                    it,
                    id
                )
            )
        }
    }

    private fun changeIconAsPerLevel(level: Int) {
        // The level is written to "prefUserLevel" before the badge is resolved, so the preference
        // is updated even if no drawable matches.
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
            requireActivity(),
            "prefUserLevel",
            level
        )
        // For example, level 3 resolves "drawable/badge_3".
        val value = "drawable/badge_$level"
        activity?.let {
            val id = resources.getIdentifier(value, null, it.packageName)
            _fragmentAccountBinding.tvLayoutLevelCard.ivIcon.setImageDrawable(
                getContextDrawable(
                    it,
                    id
                )
            )
        }
    }

    private fun showConfirmDialog() {
        activity?.let {
            // Title and message come from resources, the two button labels are passed as empty
            // strings, and this fragment receives the button callbacks.
            requireActivity().showBottomSheetWith(
                (resources.getString(R.string.app_name)),
                (resources.getString(R.string.logout_msg)),
                "",
                "",
                this
            )
        }
    }

    override fun onPositiveButtonClicked() {
        // The view model answers through navigateLogin, which observeForLogout turns into the
        // actual logout.
        accountVM.emitLogout()
    }

    /**
     * Cancelling needs no action here.
     */
    override fun onNegativeButtonClicked() {}
    override fun onItemClicked(dialog: BottomSheetDialog) {
        // Holds the open avatar sheet so that bindProfileAccount can dismiss it after the choice
        // is applied.
        this.dialog = dialog
    }

    override fun onResume() {
        super.onResume()
        // Profile data is requested on every resume, so changes made on other screens appear when
        // the user returns.
        accountVM.getProfileData()
        requireContext().let {
            // An email status of 2 in preferences triggers the one-time success message. showToast
            // then resets the status to 0, so it does not repeat on the next resume.
            if (SharedPreferenceExtension.getIntPreference(
                    it,
                    "userEmailStatus"
                ) == 2
            ) {
                showToast()
            }
        }

    }

    /**
     * Shows the success label and hides it 2000 ms later on the main looper. It then clears
     * "userEmail" and resets "userEmailStatus" to 0 so that onResume does not show the message
     * again.
     */
    private fun showToast() {
        _fragmentAccountBinding.tvAddedSuccessfully.show()
        Handler(requireContext().mainLooper).postDelayed(
            { _fragmentAccountBinding.tvAddedSuccessfully.hide() }, 2000
        )
        requireContext().let {
            SharedPreferenceExtension.setStringPreferenceAsynchronous(
                it,
                "userEmail", ""
            )
        }
        requireContext().let {
            SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
                it,
                "userEmailStatus", 0
            )
        }
    }

}
