/*
 * Runs the signup screen where a new player picks a username, an optional referral code and a
 * state, and then confirms account creation. Field listeners and clicks go to
 * CreateAccountViewModel. Socket replies arrive as EventBus MessageEvents and are also passed to
 * the view model. The view model publishes LiveData that the observers here turn into field
 * backgrounds, icons, error labels and, on success, navigation to the main screen. In the
 * background, a geocoded state from the device's last known location is kept in userState and sent
 * along with the username and referral checks.
 */
package com.game.rummy7777.ui.signup.createAccount

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityCreateAccountBinding
import com.game.rummy7777.databinding.LayoutLoginSignupTopBarBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showSuccessSnackMessage
import com.game.rummy7777.ext.startActivityForResultWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.signup.createAccount.state.SelectStateActivity
import com.game.rummy7777.utils.getStatesSpanString
import com.solsavik.sdk.SolsavikEvent
import com.solsavik.sdk.SolsavikSDK
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import unnamed.getContextDrawable

/**
 * Events are delivered only between onResume and onPause, because that is where the EventBus
 * subscription is made and removed.
 */
class CreateAccountActivity : BaseActivity() {

    private lateinit var _createAccountVM: CreateAccountViewModel
    private lateinit var _createAccountBinding: ActivityCreateAccountBinding
    private lateinit var _topBarBinding: LayoutLoginSignupTopBarBinding
    /**
     * The request code sent with the permission request; onRequestPermissionsResult acts only on a
     * reply carrying the same code.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 100
    /**
     * Stays empty until getCurrentLocation resolves a state, and is then overwritten. The CUN and
     * CROC handlers read whatever value it holds at that moment.
     */
    private var userState = ""

    /**
     * The order matters: the view model must exist before bindIntentData calls parseBundle on it,
     * and the observers are attached inside initializeVM before any input can produce a result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)

        _createAccountBinding = ActivityCreateAccountBinding.inflate(layoutInflater)
        // The top bar is bound from the same root view, so its views are part of the inflated
        // signup layout rather than a separate inflation.
        _topBarBinding = LayoutLoginSignupTopBarBinding.bind(_createAccountBinding.root)
        setContentView(_createAccountBinding.root)
        customStatusBar(_createAccountBinding.layoutCreateAccount)
        initializeVM()
        bindIntentData()
        bindUIElements()
        bindClicks()
        // Started last, so a slow location lookup never delays building the screen.
        locationCall()
    }

    /**
     * Called only from the success branch of observeAccountValidation, together with
     * appsflyerRegistration.
     */
    private fun customEventsTracking() {
        val solsavikEvent = SolsavikEvent("5I5oZAYZL8")
        solsavikEvent.param1 = "Registration"
        SolsavikSDK.trackEvent(solsavikEvent)
    }

    /**
     * The username comes from the third value of the account response Triple and is sent as the
     * AppsFlyer customer user id on the registration completion event.
     */
    private fun appsflyerRegistration(username: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["af_customer_user_id"] = username
        AppsFlyerLib.getInstance().logEvent(
            applicationContext,
            "af_complete_registration", eventValues
        )
    }

    /**
     * Unregistering here pairs with the registration in onResume, so a paused screen does not
     * react to socket events.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        _createAccountBinding.root.invalidate()
        EventBus.getDefault().register(this)

    }

    /**
     * Any extras the screen was opened with go to the view model. If there are none, the view
     * model keeps its defaults.
     */
    private fun bindIntentData() {

        when (intent) {

            null -> {

            }
            else -> {
                intent.extras?.run {
                    _createAccountVM.parseBundle(this)
                }
            }
        }
    }

    /**
     * The state field opens SelectStateActivity with the view model's collected values, and the
     * result comes back through stateResultLauncher.
     */
    private fun bindClicks() {

        // state selected clicked
        _createAccountBinding.tvCreateAccountStateValue.setOnClickListener {
            startActivityForResultWithAnimations(
                this@CreateAccountActivity,
                stateResultLauncher,
                Intent(this@CreateAccountActivity, SelectStateActivity::class.java).apply {
                    // Pass on the collected signup values.
                    putExtras(_createAccountVM.getBundleValues())
                }

                )
        }

        // The view model validates and submits the form; its outcome returns later as an SP event
        // and then through userCreateAccountResponse.
        _createAccountBinding.btnCreateAccountConfirm.setOnClickListener {
            // Confirm button Clicked. on Create account screen

            _createAccountVM.buttonConfirmClicked()

        }
    }

    /**
     * The three top bar views are made invisible rather than removed, so the bar keeps its layout
     * space.
     */
    private fun bindUIElements() {
        // Hide the top back button.
        _topBarBinding.ivTopBack.inVisible()

        // Hide the top app logo.
        _topBarBinding.ivTopAppLogo.inVisible()

        // Hide the top right text.
        _topBarBinding.tvTopRight.inVisible()

        // States info text
        _createAccountBinding.tvCreateAccountInfo.text = getStatesSpanString(this)
    }

    private fun initializeVM() {
        // The provider scopes the view model to this activity, so it survives configuration
        // changes while the view bindings are rebuilt.
        _createAccountVM = ViewModelProvider(this).get(CreateAccountViewModel::class.java)

        // Observers are attached before the listeners are wired, so the first value any listener
        // emits already has an observer.
        observeVM()

        // Referral Value Focus Change
        _createAccountBinding.etCreateAccountReferralValue.onFocusChangeListener =
            _createAccountVM.referralCodeFocusChangedListener

        // User Name Focus Change
        _createAccountBinding.etCreateAccountUserName.onFocusChangeListener =
            _createAccountVM.userNameFocusChangedListener

        // Referral Value Text Watcher
        _createAccountBinding.etCreateAccountReferralValue.addTextChangedListener(_createAccountVM.referralCodeTextWatcher)

        // User Name Text Watcher
        _createAccountVM.bindUserNameTextWatcher(_createAccountBinding.etCreateAccountUserName)

    }

    private fun observeVM() {

        // Selected State: when user select the state .
        observeSelectedState()

        //User Name Success And Error state
        observeUserNameValidation()

        // Observer User state selected
        observeUserStateValidation()

        // Observer User Account response  and navToMain
        observeAccountValidation()

        // Observer Referral code response for success or error state
        observeReferralCodeValidation()
    }

    /**
     * The response is a Triple of success flag, message and username.
     */
    private fun observeAccountValidation() {
        _createAccountVM.userCreateAccountResponse.observe(this) {

            // When the safe call yields null, the block is skipped and nothing on screen changes.
            it?.contentIfNotHandledOrReturnNull?.run {
                first.apply {
                    // Success alone does not navigate: the username error label must also be
                    // empty. setValidUsername clears that label for "ok" and "focus", so any other
                    // last username status blocks navigation and shows the message instead.
                    if (this && (_createAccountBinding.tvUserNameErrorMessage.text.isEmpty())) {
                        appsflyerRegistration(third)
                        customEventsTracking()
                        navigateToMainActivity()
                    } else {
                        // Despite the success styling, this branch shows the response message for
                        // both server failures and a blocked success.
                        _createAccountBinding.layoutCreateAccount.showSuccessSnackMessage(second)
                    }
                }
            }
        }

    }

    // Result from the state selection screen
    private val stateResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            // Handle the returned data here
            val data = result.data
            // Only RESULT_OK is forwarded, so cancelling the picker leaves the previous state
            // selection unchanged.
            _createAccountVM.handleResultData(data)
        }
    }


    /**
     * A non-empty error outlines the state field with the confirm-state drawable, and an empty one
     * restores the plain input background.
     */
    private fun observeUserStateValidation() {
        _createAccountVM.userStateErrorMessage.observe(this) {
            if (it.isNotEmpty()) {

                _createAccountBinding.tvCreateAccountStateValue.background =
                    getContextDrawable(this, R.drawable.bg_input_confirm_state)

            } else {
                _createAccountBinding.tvCreateAccountStateValue.background =
                    getContextDrawable(this, R.drawable.bg_input_field)
            }
        }
    }

    /**
     * A null or empty name is ignored, so the field keeps its earlier text and background.
     */
    private fun observeSelectedState() {
        // Observe selectedState
        _createAccountVM.selectedState.observe(this) { stateName ->
            if (stateName?.isNotEmpty() == true) {
                _createAccountBinding.tvCreateAccountStateValue.text = stateName

                _createAccountBinding.tvCreateAccountStateValue.background =
                    getContextDrawable(this, R.drawable.bg_input_success_state)
            }
        }
    }

    /**
     * The raw value is written to the label first, and setValidUsername may then replace it with
     * an empty string.
     */
    private fun observeUserNameValidation() {
        _createAccountVM.userNameErrorMessage.observe(this) {
            it?.run {
                _createAccountBinding.tvUserNameErrorMessage.text = this
                setValidUsername(this)
            }
        }
    }

    /*
    * ValidUserName information handling */
    private fun setValidUsername(text: String){

        // "ok" and "focus" are status words, and any other string is treated as an error message.
        // For example, "ok" shows the success icon and clears the label, while "Name taken" hides
        // the icon and puts that text in the label.
        when (val userValidResponse = text) {
            "ok" -> {
                _createAccountBinding.ivUserNameSuccessState.show()
                _createAccountBinding.etCreateAccountUserName.background = getContextDrawable(
                    this@CreateAccountActivity,
                    R.drawable.bg_input_success_state
                )
                _createAccountBinding.tvUserNameErrorMessage.text = ""
            }

            "focus" -> {
                _createAccountBinding.ivUserNameSuccessState.hide()
                _createAccountBinding.etCreateAccountUserName.background = getContextDrawable(
                    this@CreateAccountActivity,
                    R.drawable.bg_input_focus_state
                )
                _createAccountBinding.tvUserNameErrorMessage.text = ""
            }

            else -> {
                _createAccountBinding.ivUserNameSuccessState.hide()
                _createAccountBinding.etCreateAccountUserName.background = getContextDrawable(
                    this@CreateAccountActivity,
                    R.drawable.bg_input_confirm_state
                )
                _createAccountBinding.tvUserNameErrorMessage.text = userValidResponse
            }
        }
    }

    /**
     * Switches the username field between the error-state and confirm-state backgrounds depending
     * on the flag.
     */
    private fun updateViewForErrorStates(isErrorState: Boolean) {

        if (isErrorState) {
            _createAccountBinding.etCreateAccountUserName.background =
                getContextDrawable(this, R.drawable.bg_input_error_state)
        } else {
            _createAccountBinding.etCreateAccountUserName.background =
                getContextDrawable(this, R.drawable.bg_input_confirm_state)
        }

    }

    /**
     * The event carries a Pair of an error flag and a message. The message decides visibility, and
     * the flag decides the styling.
     */
    private fun observeReferralCodeValidation() {

        _createAccountVM.validationReferralCodeErrorMessage.observe(this) {it ->
            it.contentIfNotHandledOrReturnNull?.run {
                // ErrorState tracking to check for the true or false values
                first.apply {
                    val isError = this
                    // The label is shown only when there is a message. An empty message hides it
                    // and returns the field to its focus background.
                    _createAccountBinding.tvReferralErrorMessage.setVisibleIfTrue { second.isNotEmpty() }
                    if (second.isNotEmpty()) {
                        updateViewForReferralErrorStates(isError)
                        _createAccountBinding.tvReferralErrorMessage.text = second
                    } else {
                        resetReferralState()
                        _createAccountBinding.tvReferralErrorMessage.text = ""
                    }
                }
            } ?: kotlin.run {
                // When the content comes back null, only the label text is cleared, and its
                // visibility and the field background stay as they were.
                _createAccountBinding.tvReferralErrorMessage.text = ""
            }
        }
    }

    /**
     * true means the code was rejected, giving the confirm-state outline and no tick. false means
     * it was accepted, giving the success outline and the tick.
     */
    private fun updateViewForReferralErrorStates(isErrorState: Boolean) {
        if (isErrorState) {
            _createAccountBinding.etCreateAccountReferralValue.background =
                getContextDrawable(this, R.drawable.bg_input_confirm_state)
            _createAccountBinding.ivReferralSuccessState.hide()
        } else {
            _createAccountBinding.etCreateAccountReferralValue.background =
                getContextDrawable(this, R.drawable.bg_input_success_state)
            _createAccountBinding.ivReferralSuccessState.show()
        }
    }

    private fun resetReferralState() {
        _createAccountBinding.etCreateAccountReferralValue.background =
            getContextDrawable(this, R.drawable.bg_input_focus_state)
    }



    @Subscribe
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

            // CROC:  Update check referral code validation
            "CROC" -> {

                // Passes userState along with the reply, so the view model gets the geocoded
                // state, or an empty string if none has been resolved yet.
                _createAccountVM.updateUIValidatingReferralCode(messageEvent.socketCommonResponse, userState)
            }

            // SP:  Signup response listener
            "SP" -> {
                _createAccountVM.validateCreateAccountResponse(messageEvent.socketCommonResponse)
            }

            // CUN:   user name check response
            "CUN" -> {
                _createAccountVM.updateUIForUserName(messageEvent.socketCommonResponse, userState)
            }

            else -> {

            }

        }
    }

    /**
     * With permission already granted, the lookup starts at once. Otherwise the lookup waits for
     * onRequestPermissionsResult.
     */
    private fun locationCall(){
        if (isLocationPermissionGranted()) {
            lifecycleScope.launch {
              getCurrentLocation()
            }
        } else {
            requestLocationPermission()
        }
    }


    private fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The request is asynchronous; its answer arrives in onRequestPermissionsResult.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked, because only one permission was requested. A denial
        // does nothing, so userState stays empty.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            lifecycleScope.launch {
                getCurrentLocation()
            }
        }
    }

    /**
     * The permission is checked again here because getLastKnownLocation needs it and this method
     * can be reached from more than one path.
     */
    private suspend fun getCurrentLocation() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Try to get the last known location
        var loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        // Both providers can return null, for example when no fix has been cached yet. In that
        // case userState is left unchanged.
        loc?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            // Runs inside lifecycleScope, so the geocoding result is discarded if the activity is
            // destroyed first.
            val stateName = getStateFromLatLong(this@CreateAccountActivity, latitude, longitude) ?: ""
            userState = stateName
        }
    }


    /**
     * Asks for one address at the given point and returns its adminArea, which on Android is the
     * state or province. It returns null when no address is found or when any exception is thrown.
     */
    suspend fun getStateFromLatLong(context: Context, latitude: Double, longitude: Double): String? {
        return try {
            val geocoder = Geocoder(context, Locale.getDefault())
            // getFromLocation blocks while it resolves the address, so it runs on the IO
            // dispatcher to keep the main thread free.
            val addresses = withContext(Dispatchers.IO) {
                geocoder.getFromLocation(latitude, longitude, 1)
            }
            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]
                address.adminArea // This provides the State
            } else {
                null
            }
        } catch (e: Exception) {
            // Failures such as an unavailable geocoder are only printed. The caller receives null
            // and no error is shown to the user.
            e.printStackTrace()
            null
        }
    }



}
