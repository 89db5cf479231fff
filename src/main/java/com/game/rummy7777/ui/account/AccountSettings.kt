/*
 * Shows the user's account settings: name, mobile and state, email verification, PAN and masked
 * Aadhaar, plus a list of PAN reject reasons. Data reaches the views through observed events from
 * two view models, and each handler acts only when the event's content is non-null. While the
 * screen is resumed it listens on EventBus and routes socket events "MP" and "UUP" to the view
 * models. Aadhaar results from AccountViewModel are copied into AccountSettingsViewModel before it
 * updates. On restart, a pending email status is read back from shared preferences, applied, and
 * then cleared.
 */
package com.game.rummy7777.ui.account

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityAccountSettingsBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showHowDoesItWork
import com.game.rummy7777.ui.account.adapter.PanAdapter
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.ui.main.account.AccountViewModel
import com.game.rummy7777.ui.main.account.model.AadharDetails
import com.game.rummy7777.utils.SharedPreferenceExtension
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountSettings : BaseTopBarActivity() {
    private lateinit var _activitySettingsBinding: ActivityAccountSettingsBinding
    private val accountSettingsVM: AccountSettingsViewModel by viewModels()
    private val accountVM: AccountViewModel by viewModels()
    /**
     * Registered as a property initializer, so it exists before the activity starts. On RESULT_OK
     * with non-null data, the returned intent is passed to handleResultData.
     */
    private val stateResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    accountSettingsVM.handleResultData(it)
                }
            }
        }

    /**
     * A successful result from this launcher closes the settings screen as well.
     */
    private val stateResultLauncherPan =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * Written by setEmailStatus: false for status 1, true for any status other than 0 and 1, and
     * unchanged for 0. setEmail reads it to decide whether a toast is shown.
     */
    private var isVerifyEmail: Boolean = false
    /**
     * Holds the latest reject list even when that list is empty, although the adapter only
     * receives non-empty lists.
     */
    private var panIssueList: ArrayList<String>? = null
    private var _panAdapter: PanAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activitySettingsBinding = ActivityAccountSettingsBinding.inflate(layoutInflater)
        addContentView(_activitySettingsBinding.root)
        setTopBarTitle(getString(R.string.account_settings))
        // bindAdapter must run before observeVM, so that the rejectList observer finds a non-null
        // adapter to fill.
        accountSettingsVM.parseBundle(intent.extras)
        bindAdapter()
        observeVM()
        bindClicks()
    }

    private fun bindAdapter() {
        _panAdapter = PanAdapter(this)
        _activitySettingsBinding.layoutCompleteProfile.rvPanIssues.adapter = _panAdapter
    }

    private fun bindClicks() {
        _activitySettingsBinding.layoutCompleteProfile.tvHowDoesItWork.setOnClickListener {
            showHowDoesItWork(this@AccountSettings)
        }
        _activitySettingsBinding.layoutCompleteProfile.tvHowDoesItWorkReject.setOnClickListener {
            showHowDoesItWork(this@AccountSettings)
        }
        _activitySettingsBinding.btnVerifyEmail.setOnClickListener {
            navigateToAddEmailActivity()
        }
        _activitySettingsBinding.btnVerifyPan.setOnClickListener {
            navigateToAddPanNew()
        }

        _activitySettingsBinding.layoutCompleteProfile.btnAddPAN.setOnClickListener {
            navigateToAddPanNew()
        }
        _activitySettingsBinding.layoutCompleteProfile.btnEditPan.setOnClickListener {
            navigateToAddPanNew()
        }
    }

    private fun observeVM() {
        accountSettingsVM.userDetails.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let { (name, mobile, state) ->
                _activitySettingsBinding.tvUserNameValue.text = name
                _activitySettingsBinding.tvMobileNumberValue.text = mobile
                _activitySettingsBinding.tvStateValue.text = state
            }
        }
        // Only the status and address are used; setEmailStatus picks the icon and button label
        // from the status.
        accountSettingsVM.hasVerifiedEmail.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let { (isVerified, emailStatus, email) ->
                setEmailStatus(emailStatus, email)
            }
        }

        accountSettingsVM.panImageSet.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let { (pan, panStatus, panImage) ->

            }
        }

        // A PAN number puts the screen into its verified look: the number is shown, the verify
        // button is hidden, and a check icon appears.
        accountSettingsVM.panNo.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let { pan ->
                _activitySettingsBinding.tvVerifiedPan.text = pan
                _activitySettingsBinding.btnVerifyPan.inVisible()
                _activitySettingsBinding.tvPanVerified.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_state_check,
                    0
                )
            }
        }

        accountSettingsVM.userUpdatedGender.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {

            }
        }

        // The profile and its PAN details are copied into the settings view model before update(),
        // so the update works from the latest profile fetched in onResume.
        accountVM.aadhaarDetails.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let { aadharDetails ->
                accountSettingsVM._profileDataModel = accountVM._profileData
                accountSettingsVM._panDataModel = accountVM._profileData?.panCardDetails
                accountSettingsVM.update()
                setAadhaarData(aadharDetails)
            }
        }

        accountSettingsVM.rejectList.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let { list ->
                if (list.isNotEmpty()) {
                    _panAdapter?.run {
                        addItems(list)
                    }
                }
                panIssueList = list
            }
        }
        observeSelectedState()
    }

    private fun setAadhaarData(aadharDetails: AadharDetails) {
        // Only status 1 changes the UI; any other status leaves the Aadhaar views as they were.
        if (aadharDetails.status == 1) {
            // Mask every character except the last four
            val astrixAadhar = aadharDetails.aadhar_number.replace(
                Regex(
                    pattern = "\\w(?=\\w{4})"
                ),
                "*"
            )
            // Each word character followed by at least four more is starred, so "123456789012"
            // becomes "********9012". Digits split by spaces into groups of four stay unmasked.
            _activitySettingsBinding.tvAadhaarNumber.text = (astrixAadhar)

            // Once Aadhaar is confirmed, the identity section is hidden, and the banned layout
            // shows or hides according to is_banned.
            _activitySettingsBinding.clIdentityDetails.hide()
            if (aadharDetails.is_banned) {
                _activitySettingsBinding.layoutBandedState.show()
            } else {
                _activitySettingsBinding.layoutBandedState.hide()
            }
        }

    }

    private fun setEmailStatus(emailStatus: Int, email: String) {
        // Example: status 1 shows the pending icon and the verify label; status 2 shows the check
        // icon and the edit label. Status 0 leaves icon and button untouched, but the email text
        // below is still set.
        when (emailStatus) {
            0 -> {

            }

            1 -> {
                _activitySettingsBinding.tvEmailVerified.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_verification_state,
                    0
                )
                _activitySettingsBinding.tvPending.show()
                _activitySettingsBinding.btnVerifyEmail.text = getString(R.string.verofu)
                isVerifyEmail = false
            }

            else -> {
                _activitySettingsBinding.tvEmailVerified.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_state_check,
                    0
                )
                isVerifyEmail = true
                _activitySettingsBinding.tvPending.hide()
                _activitySettingsBinding.btnVerifyEmail.text = getString(R.string.edit)
            }
        }
        _activitySettingsBinding.tvVerifiedEmail.text = email
    }

    private fun observeSelectedState() {
        // A null or empty name is ignored, so the state set earlier by userDetails stays on
        // screen.
        accountSettingsVM.selectedState.observe(this) { stateName ->
            if (stateName?.isNotEmpty() == true) {
                _activitySettingsBinding.tvStateValue.text = stateName
            }
        }
    }

    /**
     * Paired with the register in onResume, so events are received only while the screen is in the
     * foreground. EventBus rejects a second register of the same subscriber, so the pairing also
     * matters.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // The profile is requested again on every resume; "MP" events are handed to
        // handleProfileDataResponse in onEvent.
        accountVM.getProfileData()
    }

    /**
     * MAIN delivery runs the handler on the UI thread, where the view models and views are
     * updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.eventName == "MP") {
            accountVM.handleProfileDataResponse(messageEvent.socketCommonResponse)
        }
        if (messageEvent.eventName == "UUP") {
            accountSettingsVM.handleUpdateUserGender(messageEvent.socketCommonResponse)
        }
    }

    /**
     * The check icon is added only when the gender text is non-empty; an empty value leaves the
     * icon as it was.
     */
    private fun changeUIWhenGenderSelected() {
        val gender = _activitySettingsBinding.tvGenderValue.text
        if (gender.isNotEmpty()) {
            _activitySettingsBinding.tvGender.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_state_check,
                0
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityWithAnimations(this@AccountSettings)
    }

    /**
     * On returning to this stopped activity, the email state is re-read from preferences, where
     * another screen may have stored it.
     */
    override fun onRestart() {
        super.onRestart()
        setEmail()

    }

    /**
     * Runs only when a stored email exists. If isVerifyEmail is true and the stored status is 2, a
     * toast is shown and the stored values are applied. If it is false, status 1 is applied
     * silently and status 2 with a toast. isVerifyEmail true with status 1 does nothing.
     */
    private fun setEmail() {
        val email = SharedPreferenceExtension.getStringPreference(applicationContext, "userEmail")
        if (!email.isNullOrEmpty()) {
            if (isVerifyEmail && SharedPreferenceExtension.getIntPreference(this, "userEmailStatus") == 2) {
                showToast()
                setImageLocal()
            } else {
                if (!isVerifyEmail && SharedPreferenceExtension.getIntPreference(this, "userEmailStatus") == 1) {
                    setImageLocal()
                } else if (!isVerifyEmail && (SharedPreferenceExtension.getIntPreference(this, "userEmailStatus") == 2)) {
                    showToast()
                    setImageLocal()
                }
            }

        }
    }

    /**
     * Applies the stored status and email through setEmailStatus, then resets them to "" and 0.
     * With the email empty, the next restart's setEmail does nothing until new values are stored.
     */
    private fun setImageLocal() {
        val localImageValue = SharedPreferenceExtension.getIntPreference(this, "userEmailStatus")
        val email = SharedPreferenceExtension.getStringPreference(this, "userEmail") ?: ""
        setEmailStatus(localImageValue, email)
        SharedPreferenceExtension.setStringPreferenceAsynchronous(this, "userEmail", "")
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this, "userEmailStatus", 0)
    }


}
