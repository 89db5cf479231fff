/*
 * Runs the onboarding screen. It sets up the view model and an auto-scrolling slide pager with a
 * dot indicator, and wires the login button and the update observers. It then passes the installed
 * version name to the view model, fetches remote update flags, and asks for location permission
 * and, on Android 13 and later, notification permission. All of this starts from onCreate, and the
 * view model must exist before any step that touches it.
 */
package com.game.rummy7777.ui.onboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityOnboardBinding
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.login.LoginActivity
import com.game.rummy7777.ui.onboard.adapter.OnBoardAdapter
import com.game.rummy7777.utils.StatusBarUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import unnamed.appUpdatePlayStore

class OnboardActivity : BaseActivity() {
    private lateinit var _onBoardAdapter: OnBoardAdapter
    private lateinit var _onBoardVM: OnBoardViewModel
    private lateinit var _onBoardBinding: ActivityOnboardBinding
    private val LOCATION_PERMISSION_REQUEST_CODE = 100
    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires; the grant result is ignored.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _: Boolean ->
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        _onBoardBinding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(_onBoardBinding.root)
        // Must run first, because bindClicks and getAppVersion read the lateinit view model and
        // would throw if it were unset.
        initializeVM()
        bindClicks()
        getAppVersion()
        appUpdateRemoteConfig()
        locationCall()
        requestNotificationPermission()
    }
    private fun bindClicks() {
        _onBoardVM.appVersionInfo.observe(this) { event ->
            val data = event.getContentIfNotHandledOrReturnNull()
            if (data != null) {
                if (applicationContext.packageName == "com.game.rummy7777") {
                }
            }
        }
        // Finishing here removes onboarding from the back stack, so Back from login does not
        // return to it.
        _onBoardBinding.btnLogin.setOnClickListener {
            startActivityWithAnimations(Intent(this, LoginActivity::class.java))
            finish()
        }
        _onBoardVM.moveToPlayStore.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                appUpdatePlayStore(this, false, false)
            }
        }
    }
    private fun requestNotificationPermission() {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
    // request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            notificationPermissionLauncher.launch(permission)
        }
    }
}


    private fun bindAdapter() {
        _onBoardAdapter = OnBoardAdapter(this, _onBoardVM.onBoardItemsList)
        _onBoardBinding.vpOnboard.adapter = _onBoardAdapter
        _onBoardBinding.dotIndicator.setViewPager2(_onBoardBinding.vpOnboard)
        // Started after the adapter is set, because moveToNextSlide compares the pager's current
        // item with the list size.
        _onBoardVM.startAutoScroll(_onBoardBinding.vpOnboard)
    }

    private fun initializeVM() {
        _onBoardVM = ViewModelProvider(this)[OnBoardViewModel::class.java]
        bindAdapter()
    }
    private fun getAppVersion() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName
            // A null versionName becomes the string "null", which the version comparison reads as
            // 0.0.0.
            _onBoardVM.versionInfo(version.toString())
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    private fun locationCall() {
        if (!isLocationPermissionGranted()) {
            requestLocationPermission()
        }
    }
    private fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * The system reports the outcome under request code 100.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE
        )
    }
    private fun appUpdateRemoteConfig() {

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The bundled XML defaults back any key that the fetched config lacks.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Passing the activity scopes the listener to its lifecycle, so the listener is dropped
        // when the activity stops; a failed fetch does nothing.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val appVersion = firebaseRemoteConfig.getLong("appVersion")
                val IsForceUpdate = firebaseRemoteConfig.getBoolean("isForceUpdate")
                val isOpenWebsite = firebaseRemoteConfig.getBoolean("openWebsite")
                // Prompt for an update when the remote version is above 24
                if (appVersion.toInt() > 24)
                    appUpdatePlayStore(this, !IsForceUpdate, isOpenWebsite)
            }
        }
    }
}
