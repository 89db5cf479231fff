/*
 * Runs the launch screen: it inflates the splash layout, has SplashViewModel choose a server and
 * play the splash animation, and uses a stored country value to either block the user with a
 * dialog or start observing the view model. One-shot LiveData events from the view model drive the
 * flow. A recall signal triggers one session restore per resume, an animation signal starts the
 * background sound service, and a navigate signal opens MainActivity or OnboardActivity and
 * finishes this screen. Socket replies arrive as EventBus MessageEvents only between onResume and
 * onPause, and are passed back to the view model by event name.
 */
package com.game.rummy7777.ui.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.RummyApp
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivitySplashBinding
import com.game.rummy7777.ext.isLoggedInUser
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.onboard.OnboardActivity
import com.game.rummy7777.utils.BackgroundSoundService
import com.game.rummy7777.utils.LocationHelper
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.StatusBarUtil
import com.google.firebase.analytics.FirebaseAnalytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import unnamed.noButtonDialog
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.Throws

class SplashActivity : BaseActivity() {
    private lateinit var _splashBinding: ActivitySplashBinding
    private lateinit var _splashVM: SplashViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var locationHelper: LocationHelper

    /**
     * Guards the recall observer so emitRestoreSession runs at most once per resume; onResume sets
     * it back to true.
     */
    private var _firstCall: Boolean = true

    /**
     * Matched in onRequestPermissionsResult to pick out the reply to this screen's location
     * request.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 100

    /**
     * Set by checkCountryBlockLocation; empty unless a stored value is read.
     */
    private var countryName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        _splashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(_splashBinding.root)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this@SplashActivity)
        _splashVM = ViewModelProvider(this)[SplashViewModel::class.java]
        // Runs on every creation, before the country check, so it happens even when the screen
        // ends up blocked.
        _splashVM.chooseServer()

        locationHelper = LocationHelper(this)

        getCurrentLocation()
        // The country is read synchronously from shared preferences; the location lookup above
        // passes an empty callback and never sets countryName.
        checkCountryBlockLocation()

        // The service is blocked when the stored country is India
        if (countryName.equals("INDIA", ignoreCase = true)) {
            noButtonDialog(
                context = this,
                title = "Sorry, this service isn’t accessible from your current location."
            )
        } else {
            // In the blocked branch no observers are attached, so no navigation, restore, loader
            // or sound events are acted on.
            observeSplashVM()
        }

        // Runs in both branches, so the animation also plays behind the block dialog.
        _splashVM.checkForAnimation(_splashBinding.lavSplash)

        // Resets the stored user state to empty on every creation, including the blocked case.
        SharedPreferenceExtension.setStringPreferenceAsynchronous(RummyApp.context, "prefKeyUserState", "")
    }

    private fun checkCountryBlockLocation() {
        try {
            countryName =
                (SharedPreferenceExtension.getStringPreference(RummyApp.context, "countryName")).toString()

        } catch (e: Exception) {
            // Any failure while reading leaves the country empty, which does not match the blocked
            // value, so the screen is not blocked.
            countryName = ""
        }
    }

    private fun getCurrentLocation() {
        if (checkLocationPermission()) {
            // Permission is already granted, so the lookup starts at once.
            locationHelper.getCurrentLocation { }
        } else {
            // The answer arrives later in onRequestPermissionsResult, which calls this method
            // again on a grant.
            requestLocationPermission()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with register in onResume, so socket events reach this screen only while it is
        // resumed and it is never registered twice.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        _firstCall = true
        _splashBinding.root.invalidate()
        EventBus.getDefault().register(this)
    }

    private fun observeSplashVM() {
        // Each observer acts only when contentIfNotHandledOrReturnNull returns a non-null value.
        _splashVM.navigateFurther.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { it1 ->
                if (it1) {
                    // Navigation also finishes this activity.
                    navigateOnBoard()
                }
            }
        }

        _splashVM.recallTest.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { it1 ->
                if (it1 && _firstCall) {
                    _firstCall = false
                    _splashVM.emitRestoreSession()
                }
            }
        }

        _splashVM.checkInternet.observe(this) { it1 ->
            it1.contentIfNotHandledOrReturnNull?.let { it2 ->
                if (!it2) {
                    Toast.makeText(RummyApp.context, "No Internet Connection", Toast.LENGTH_SHORT).show()
                }
            }
        }

        _splashVM.startAnimation.observe(this) { it1 ->
            it1.contentIfNotHandledOrReturnNull?.let { it2 ->
                if (it2) {
                    // Called on each true event; Android delivers repeat starts to the already
                    // running service instance.
                    startService(Intent(this, BackgroundSoundService::class.java))
                }
            }
        }

        _splashVM.startLoader.observe(this) { it1 ->
            it1.contentIfNotHandledOrReturnNull?.let { it2 ->
                if (it2) {
                    // The loader shown here is paused again when an hb socket reply arrives or the
                    // activity is destroyed.
                    mCustomDialogClass?.let {
                        it.gifLoader(this)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        mCustomDialogClass.pauseGifLoader()
        super.onDestroy()
    }

    private fun navigateOnBoard() {
        if (this.isLoggedInUser()) {
            val intent = Intent(this, MainActivity::class.java)
            // A freshly built intent has no extras, so the event is logged with a null bundle.
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SELECT_CONTENT, intent.extras
            )
            startActivityWithAnimations(this, intent)
        } else {
            startActivityWithAnimations(this, Intent(this, OnboardActivity::class.java))
        }
        // Finishing removes the splash screen from the back stack, so pressing Back does not
        // return to it.
        finish()
    }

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
        // Delivered on the main thread. hb pauses the loader and forwards the response, SP stores
        // a session response, and AUTH_REFRESH restores the user session. Any other event name is
        // ignored.
        when (messageEvent.eventName) {
            "hb" -> {
                mCustomDialogClass.pauseGifLoader()
                _splashVM.responseFromSocket(messageEvent.socketCommonResponse)
            }

            "SP" -> {
                _splashVM.storeSessionResponse(messageEvent.socketCommonResponse)
            }

            "AUTH_REFRESH" -> {
                _splashVM.restoreUserSession(messageEvent.socketCommonResponse)
            }
        }
    }

    /* Get User Location */

    // Check if location permission is granted
    private fun checkLocationPermission(): Boolean {
        // Only fine location is checked, so a coarse-only grant counts as not granted.
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Request location permission
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    // Handle permission request result
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array, as when the request is dismissed without an answer, is
            // treated like a refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation()
            } else {
                // Denial only shows a toast; the rest of the splash flow continues without
                // location.
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show()
            }
        }
    }
}
