/*
 * Hosts the bottom-navigation screens and connects them to MainViewModel, which turns raw socket
 * messages into one-shot LiveData events that this activity shows as dialogs, banners, text
 * updates or navigation. Socket messages come in as MessageEvent objects over EventBus while the
 * activity is resumed. onEvent passes each one by its name to a view-model method, and the
 * matching observer registered in onCreate then reacts. The fields speed, type and maxPlayers
 * carry state between observers: the last ping, the action for the next positive bottom-sheet
 * button, and the seat count shown by later player-count updates. The rummy bottom sheet is built
 * once in onCreate and reused for every table offer.
 */
package com.game.rummy7777.ui.main

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.clevertap.android.sdk.isNotNullAndBlank
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.models.responses.ActiveRunningGameRes
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.data.remote.socket.SocketExtensions
import com.game.rummy7777.data.remote.socket.SocketInstance
import com.game.rummy7777.databinding.ActivityMainBinding
import com.game.rummy7777.ext.getUserSessionResponse
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showBottomSheetBetIsInActive
import com.game.rummy7777.ext.showBottomSheetLowWalletBalance
import com.game.rummy7777.ext.showBottomSheetUpgradeLoyaltyLevel
import com.game.rummy7777.ext.showInteger
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.socket.SocketReconnectDialogManager
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.onboard.OnboardActivity
import com.game.rummy7777.ui.wallet.WalletActivity
import com.game.rummy7777.utils.CustomOrangeButton6
import com.game.rummy7777.utils.LocationHelper
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.getUpgradeLoyaltyLevelMsg
import com.game.rummy7777.utils.interfaces.IAddCash
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback
import com.game.rummy7777.utils.interfaces.IPlayGame
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.security.MessageDigest
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.appUpdatePlayStore
import unnamed.getContextColor
import unnamed.showBonusAlertWith

/**
 * Besides being the main screen, the activity is the callback target for the two-button bottom
 * sheets, the add-cash and play-now sheets, and in-app notification buttons, so the helpers that
 * build those sheets are passed this activity.
 */
class MainActivity : BaseActivity() , InAppNotificationButtonListener,
    IBottomSheetTwoButtonCallback,
    IAddCash,
    IPlayGame{
    /**
     * Inflated first in onCreate, before any observer or click listener is set up; the public
     * show/hide methods check isInitialized so a call before inflation does nothing instead of
     * throwing.
     */
    private lateinit var _activityMainBinding : ActivityMainBinding
    private var TAG = "MainActivity"
    val mainVM: MainViewModel by viewModels()
    /**
     * Kept as a field but only built and registered inside checkInternetConnection.
     */
    private var networkRequest: NetworkRequest? = null
    /**
     * Registered in checkInternetConnection and unregistered in onDestroy, so a recreated activity
     * does not add one more.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {}
    private lateinit var socketDisconnectObserver: Observer<ViewModelEvent<Boolean>>


    /**
     * Built once by setUpBottomSheetRummyToPlay and reused; the view fields below point into its
     * inflated layout, so they are valid only after that setup has run, which is why
     * showNetworkState checks isInitialized on this dialog first.
     */
    private lateinit var rummyToPlayDialog: BottomSheetDialog

    private lateinit var tvRummyToPlayDialogTitle: AppCompatTextView
    private lateinit var tvRummyToPlayDialogPlayer: AppCompatTextView
    private lateinit var tvRummyToPlayDialogPlayingOutOf: AppCompatTextView
    private lateinit var tvRummyToPlayDialogPlaying: AppCompatTextView
    private lateinit var tvRummyToPlayDialogPrice: AppCompatTextView
    private lateinit var tvRummyToPlayDialogMsg: AppCompatTextView
    private lateinit var tvRummyWalletValueInDialog: AppCompatTextView
    private lateinit var btnRummyToPlayDialogPlayNow: CustomOrangeButton6
    private lateinit var btnRummyToPlayDialogPlayNowShow: AppCompatButton
    /**
     * Set by the first back press and cleared by a delayed runnable 2000 ms later; a second press
     * while it is true exits.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var runnable: Runnable
    private lateinit var tvPings : AppCompatTextView

    /**
     * Last ping in milliseconds from pingResponse; it starts at 0, so any render before the first
     * ping uses the best signal band.
     */
    private var speed = 0F
    /**
     * Chooses what onPositiveButtonClicked does and is passed to the bottom sheet: 4 and 3 open
     * the account tab, 5 opens the PAN screen, any other value (1 or 2 here) opens the loyalty
     * program. It must be set before the sheet is shown, which is why onEvent assigns it before
     * calling alreadyInGamePlay.
     */
    private var type = 0
    /**
     * Set only when a proceed-for-table response arrives; the player-count observer reads it
     * inside a try block, so an update that arrives earlier throws an uninitialized-property
     * exception that is caught and only printed.
     */
    private lateinit var maxPlayers: String

    /**
     * The four signal-strength bars in the rummy bottom sheet; showNetworkState tints them by ping
     * band, matching the view1 to view4 bars of the active-game banner.
     */
    private lateinit var RummyToPlayDialogView1: View
    private lateinit var RummyToPlayDialogView2: View
    private lateinit var RummyToPlayDialogView3: View
    private lateinit var RummyToPlayDialogView4: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        hasSoftKeyBackgroundColorChange(this)
        setContentView(_activityMainBinding.root)
        getAppVersion()
        val navView: BottomNavigationView = _activityMainBinding.navView
        val context = this
        SocketReconnectDialogManager.show(context = context, accessToken = accessToken)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val navController = navHostFragment.navController
        // Links bottom-navigation selection to the nav controller, so setting selectedItemId
        // elsewhere (as onPositiveButtonClicked does) also moves to that destination.
        navView.setupWithNavController(navController)
        // Starts the view-model work that later feeds signUpBonusInfoValue and pingResponse; the
        // observers are attached a few lines below, and LiveData delivers to them only once the
        // activity is started, so nothing sent in between is lost.
        mainVM.showForSignUpBonus()
        mainVM.listenForPingNetwork()
        // The sheet's view fields must exist before the proceedForRummyTable, bottomSheetItem or
        // ping observers write to them.
        setUpBottomSheetRummyToPlay()
        observeOnlineCountResponse()
        checkInternetConnection()
        observeForLogout()
        observeTablePlaying()
        locationPermission()
        requestNotificationPermission()
        appUpdateRemoteConfig()

        // Must be assigned here, before the permission check below uses it; it is lateinit and
        // only set in this place.
        locationHelper = LocationHelper(this)

        if (checkLocationPermission()) {
            locationHelper.getCurrentLocation { }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Computes a SHA digest of each signing certificate and logs it Base64-encoded; any failure,
     * including the !! on a null signatures array, is caught and only printed.
     */
    private fun getKeyHash(context: Context){
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in packageInfo.signatures!!) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                Log.e("KeyHash Alex", "KeyHash: $keyHash")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
     * request; the launcher's result is ignored.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }


    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The user's answer comes back through onRequestPermissionsResult with
     * LOCATION_PERMISSION_REQUEST_CODE, where a grant triggers getCurrentLocation.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    private fun test(){
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "MyWifiLock")
        wifiLock.acquire()

        val serviceIntent = Intent(this, MainActivity::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }

        createNotification()
    }

    /**
     * Notification channels exist only from API 26, so the channel is created there before the
     * builder refers to it by id; on older versions the id is ignored and the notification is
     * built the same way.
     */
    private fun createNotification(): Notification {
        val notificationChannelId = "websocket_service_channel"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                "WebSocket Service",
                NotificationManager.IMPORTANCE_LOW
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(this, notificationChannelId)
            .setContentTitle("WebSocket Running")
            .setContentText("Your WebSocket connection is active.")
            .setSmallIcon(R.drawable.logo)
            .build()
    }

    /**
     * post queues the running-game query on the container's message queue, so it runs after
     * onResume has returned rather than inside it; the result arrives through getActivityGame or
     * hideActiveGameUI.
     */
    private fun checkIfRunningGameAvailable(){
        _activityMainBinding.mainContainer.post {
            mainVM.checkIfRunningGameAvailable()
        }
    }

    /**
     * Registers most of the view-model observers, not only logout. Each LiveData value is wrapped,
     * and getContentIfNotHandledOrReturnNull returns either the payload or null; null skips the
     * handler.
     */
    private fun observeForLogout() {
        mainVM.navigateLogin.observe(this) { logout ->
            logout.getContentIfNotHandledOrReturnNull()?.takeIf { it }?.let {
                mainVM.logout()
                startActivity(Intent(this@MainActivity, OnboardActivity::class.java))
                // finishAffinity closes every activity in this task, so back from the onboarding
                // screen cannot return here with the old session.
                finishAffinity()
            }
        }

        mainVM.pingResponse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { ping ->
                speed = ping
                showNetworkState()
            }
        }

        // Fills the table-offer sheet from the response and opens it. For example, ms = 6 and ap =
        // 2 give "6 Player" and "2/6"; maxPlayers keeps "6" for later count updates.
        mainVM.proceedForRummyTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { response ->
                tvRummyToPlayDialogTitle.text = response.gt
                tvRummyToPlayDialogPrice.text = response.bv.toString()
                tvRummyWalletValueInDialog.text = getString(R.string.rs) + response.walletBalance
                tvRummyToPlayDialogPlayer.text = "${response.ms} Player"
                tvRummyToPlayDialogPlaying.text = "${response.activePlayers} playing"
                maxPlayers = response.ms.toString()
                tvRummyToPlayDialogPlayingOutOf.text = "${response.ap}/$maxPlayers"
                showBottomSheetRummyToPlayDialog(
                    categoryId = response.catId,
                    gt = response.gt
                )
            }
        }

        // The helper gets this activity twice, as context and as the IAddCash callback, so its
        // add-cash button lands in onAddCashClicked.
        mainVM.lowWalletBalanceOnTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                showBottomSheetLowWalletBalance(this, it, this)
            }
        }

        mainVM.getActivityGame.observe(this) { resp ->
            resp.getContentIfNotHandledOrReturnNull()?.let {
                showDataForActiveGame(it)
            }
        }

        // Once the banner is hidden, showNetworkState sends its ping display to the bottom sheet
        // instead of the banner.
        mainVM.hideActiveGameUI.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _activityMainBinding.llActiveGame.hide()
                _activityMainBinding.llShowTitle.hide()
            }
        }

        mainVM.moveToPlayStore.observe(this) { isOtherUpdateFound ->
            isOtherUpdateFound.getContentIfNotHandledOrReturnNull()
                ?.let {
                    appUpdatePlayStore(context = this, force = false,openWebsite= false)
                }
        }

        // type 1 makes the sheet's positive button open the loyalty program; the message is built
        // from fixed text joined with the current and next level names.
        mainVM.lockedBetForLevel.observe(this) { response ->
            response.getContentIfNotHandledOrReturnNull()?.let {
                type = 1
                showBottomSheetUpgradeLoyaltyLevel(
                    this,
                    it.title,
                    getUpgradeLoyaltyLevelMsg(
                        this,
                        "Your current loyalty level is ",
                        it.currentLevelName,
                        ". You need to be ",
                        it.nextLevelName,
                        " or above to play this bet!"
                    ),
                    type,
                    this
                )
            }
        }

        // Uses whatever type onEvent set just before the view-model call (2, 4 or 5), so the same
        // sheet leads to different screens depending on which event produced it.
        mainVM.alreadyInGamePlay.observe(this) { response ->
            response.getContentIfNotHandledOrReturnNull()?.let {
                showBottomSheetUpgradeLoyaltyLevel(this, it.title, SpannableString(it.msg), type, this)
            }
        }

        mainVM.betIsInActive.observe(this) { response ->
            response.getContentIfNotHandledOrReturnNull()?.let {
                showBottomSheetBetIsInActive(this, it)
            }
        }

        // The [[STATE]] placeholder is replaced ignoring case, and type 3 sends the positive
        // button to the account tab.
        mainVM.playingFromBannedStateRes.observe(this) { response ->
            response.getContentIfNotHandledOrReturnNull()?.let {
                type = 3
                showBottomSheetUpgradeLoyaltyLevel(
                    this,
                    it.title,
                    SpannableString(it.msg.replace("[[STATE]]", it.state, true)),
                    type,
                    this
                )
            }
        }

    }

    /**
     * Inflates the sheet layout once and keeps handles to its views so the observers and
     * showNetworkState can update it whether or not it is showing.
     */
    private fun setUpBottomSheetRummyToPlay() {
        rummyToPlayDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val view = View.inflate(this, R.layout.layout_bottom_sheet_rummy_to_play, null)
        tvRummyToPlayDialogTitle = view.findViewById(R.id.tvTitle)
        tvRummyToPlayDialogPlayer = view.findViewById(R.id.tvPlayer)
        tvRummyToPlayDialogPlayingOutOf = view.findViewById(R.id.tvPlayingOutOf)
        tvRummyToPlayDialogPlaying = view.findViewById(R.id.tvPlaying)
        tvRummyToPlayDialogPrice = view.findViewById(R.id.tvPrice)
        tvRummyWalletValueInDialog = view.findViewById(R.id.tvRummyWalletValue)
        tvPings = view.findViewById(R.id.tvPings)
        btnRummyToPlayDialogPlayNow = view.findViewById(R.id.btnPlayNow)
        btnRummyToPlayDialogPlayNowShow = view.findViewById(R.id.btnPlayNowShow)
        tvRummyToPlayDialogMsg = view.findViewById(R.id.tvMessage)
        RummyToPlayDialogView1 = view.findViewById(R.id.view1)
        RummyToPlayDialogView2 = view.findViewById(R.id.view2)
        RummyToPlayDialogView3 = view.findViewById(R.id.view3)
        RummyToPlayDialogView4 = view.findViewById(R.id.view4)
        rummyToPlayDialog.setContentView(view)
    }

    /**
     * The click listener is replaced on every show so it uses this offer's categoryId and gt. gt
     * must equal "Pool Rummy" or "Deal Rummy" exactly to pick those emitters; anything else joins
     * a table using the session user id. With no session or no _id nothing is sent, but the sheet
     * still closes.
     */
    private fun showBottomSheetRummyToPlayDialog(categoryId: String, gt: String) {
        btnRummyToPlayDialogPlayNow.setOnClickListener {
            val sessionRes = getUserSessionResponse(this)
            if (sessionRes != null) {
                sessionRes._id?.let { it1 ->
                    when(gt){
                        "Pool Rummy" ->{
                            SocketEmitters.emitClickRummyPoolTables(categoryId,accessToken,"")
                        }
                        "Deal Rummy" ->{
                            SocketEmitters.emitClickRummyDealTables(categoryId,accessToken,"")
                        }
                        else ->{
                            SocketEmitters.emitJoinTable(categoryId, it1,accessToken)
                        }
                    }

                }
            }
            rummyToPlayDialog.dismiss()
        }
        rummyToPlayDialog.show()
    }

    /**
     * Fills the running-game banner; for example ms = 4 shows "4P". The rejoin click picks the
     * pool, deal or plain rejoin event by the same exact gt names as the table sheet.
     */
    private fun showDataForActiveGame(activeGame: ActiveRunningGameRes) {
        _activityMainBinding.llActiveGame.show()
        _activityMainBinding.llShowTitle.show()
        _activityMainBinding.tvGameId.text = activeGame.gameId
        _activityMainBinding.tvGameSubType.text = activeGame.gt
        _activityMainBinding.tvGameRound.text = "${activeGame.ms}P"
        _activityMainBinding.tvBetAmount.text = activeGame.bv.toString()
        _activityMainBinding.clJoinGame.setOnClickListener {
            when(activeGame.gt){
                "Pool Rummy" ->{
                    mainVM.emitPoolRejoinTableEvent()
                }
                "Deal Rummy" ->{
                    mainVM.emitDealRejoinTableEvent()
                }
                else ->{
                    mainVM.emitRejoinTableEvent()
                }
            }
        }
        // Redraws with the current speed so the new banner gets its bars and message at once,
        // without waiting for the next ping.
        showNetworkState()
    }


    /**
     * Draws on one of two targets: the active-game banner if it is visible, otherwise the rummy
     * bottom sheet, and only if that sheet has been built. The first block resets the normal join
     * state each call, so a weak-signal layout goes back to normal when a later ping falls in a
     * better band.
     */
    private fun showNetworkState(){
        if (_activityMainBinding.llActiveGame.visibility == View.VISIBLE){
            _activityMainBinding.tvAutoPlay.hide()
            _activityMainBinding.tvJoinNow.show()
            _activityMainBinding.laArrow.show()
            _activityMainBinding.clJoinGame.show()
            _activityMainBinding.tvPing.text = "(Ping: $speed ms)"
            _activityMainBinding.llActiveGame.background = getDrawable(R.drawable.rejoin_active_bg)
        } else {
            if (::rummyToPlayDialog.isInitialized){
                btnRummyToPlayDialogPlayNowShow.hide()
                btnRummyToPlayDialogPlayNow.show()
                tvPings.text = "(Ping: $speed ms)"
            }

        }

        // Bands use strict less-than, so a ping of exactly 12 falls into the second band. Example:
        // speed 30 fails < 12 and passes < 44, giving three green_light bars and one black_7 bar.
        if (speed < 12) {
            if (_activityMainBinding.llActiveGame.visibility == View.VISIBLE){
                _activityMainBinding.view1.background.setTint(
                    getContextColor(this@MainActivity, R.color.green_light)
                )

                _activityMainBinding.view2.background.setTint(
                    getContextColor(this@MainActivity, R.color.green_light)
                )
                _activityMainBinding.view3.background.setTint(
                    getContextColor(this@MainActivity, R.color.green_light)
                )
                _activityMainBinding.view4.background.setTint(
                    getContextColor(this@MainActivity, R.color.green_light)
                )
                _activityMainBinding.tvMessage.text = "Internet connection is perfect!"
            } else {
                if (::rummyToPlayDialog.isInitialized){
                    RummyToPlayDialogView1.background.setTint(
                        getContextColor(this@MainActivity, R.color.green_light)
                    )
                    RummyToPlayDialogView2.background.setTint(
                        getContextColor(this@MainActivity, R.color.green_light)
                    )
                    RummyToPlayDialogView3.background.setTint(
                        getContextColor(this@MainActivity, R.color.green_light)
                    )
                    RummyToPlayDialogView4.background.setTint(
                        getContextColor(this@MainActivity, R.color.green_light)
                    )
                    tvRummyToPlayDialogMsg.text = "Your internet connection is on-point! Enjoy playing this bet😉"
                }
            }
        } else if (speed < 44) {
            if (_activityMainBinding.llActiveGame.visibility == View.VISIBLE){
                _activityMainBinding.view1.background.setTint(
                    getContextColor(this@MainActivity, R.color.green_light)
                )

                _activityMainBinding.view2.background.setTint(
                    getContextColor(this@MainActivity, R.color.green_light)
                )
                _activityMainBinding.view3.background.setTint(
                    getContextColor(this@MainActivity, R.color.green_light)
                )
                _activityMainBinding.view4.background.setTint(
                    getContextColor(this@MainActivity, R.color.black_7)
                )
                _activityMainBinding.tvMessage.text = "Aha! Looks like you’ve got a good internet connection."
            } else {
                if (::rummyToPlayDialog.isInitialized){
                    RummyToPlayDialogView1.background.setTint(
                        getContextColor(this@MainActivity, R.color.green_light)
                    )
                    RummyToPlayDialogView2.background.setTint(
                        getContextColor(this@MainActivity, R.color.green_light)
                    )
                    RummyToPlayDialogView3.background.setTint(
                        getContextColor(this@MainActivity, R.color.green_light)
                    )
                    RummyToPlayDialogView4.background.setTint(
                        getContextColor(this@MainActivity, R.color.black_7)
                    )
                    tvRummyToPlayDialogMsg.text = "Aha! looks like you've got a good Internet connection, Enjoy playing this bet😉"
                }
            }
        } else if (speed < 160) {
            if (_activityMainBinding.llActiveGame.visibility == View.VISIBLE){
                _activityMainBinding.view1.background.setTint(
                    getContextColor(this@MainActivity, R.color.hint_dark)
                )

                _activityMainBinding.view2.background.setTint(
                    getContextColor(this@MainActivity, R.color.hint_dark)
                )
                _activityMainBinding.view3.background.setTint(
                    getContextColor(this@MainActivity, R.color.black_7)
                )
                _activityMainBinding.view4.background.setTint(
                    getContextColor(this@MainActivity, R.color.black_7)
                )
                _activityMainBinding.tvMessage.text = "Your internet network is good. But network strength can be improved."
            } else {
                if (::rummyToPlayDialog.isInitialized){
                    RummyToPlayDialogView1.background.setTint(
                        getContextColor(this@MainActivity, R.color.hint_dark)
                    )
                    RummyToPlayDialogView2.background.setTint(
                        getContextColor(this@MainActivity, R.color.hint_dark)
                    )
                    RummyToPlayDialogView3.background.setTint(
                        getContextColor(this@MainActivity, R.color.black_7)
                    )
                    RummyToPlayDialogView4.background.setTint(
                        getContextColor(this@MainActivity, R.color.black_7)
                    )
                    tvRummyToPlayDialogMsg.text = "Your internet connection is good to play this bet. However network strength can be improved!"
                }
            }
        } else {
            if (_activityMainBinding.llActiveGame.visibility == View.VISIBLE){
                _activityMainBinding.view1.background.setTint(
                    getContextColor(this@MainActivity, R.color.red_4)
                )

                _activityMainBinding.view2.background.setTint(
                    getContextColor(this@MainActivity, R.color.black_7)
                )
                _activityMainBinding.view3.background.setTint(
                    getContextColor(this@MainActivity, R.color.black_7)
                )
                _activityMainBinding.view4.background.setTint(
                    getContextColor(this@MainActivity, R.color.black_7)
                )
                _activityMainBinding.tvMessage.text = "Your Internet is weak. Connect to a better network and join game."
                _activityMainBinding.tvAutoPlay.show()
                _activityMainBinding.tvJoinNow.hide()
                _activityMainBinding.laArrow.hide()
                _activityMainBinding.llActiveGame.background = getDrawable(R.drawable.rejoin_bg)
            } else {
                if (::rummyToPlayDialog.isInitialized){
                    btnRummyToPlayDialogPlayNowShow.show()
                    // inVisible rather than hide, so the Play Now button keeps its space in the
                    // layout while the alternate button is shown.
                    btnRummyToPlayDialogPlayNow.inVisible()
                    RummyToPlayDialogView1.background.setTint(
                        getContextColor(this@MainActivity, R.color.red_4)
                    )
                    RummyToPlayDialogView2.background.setTint(
                        getContextColor(this@MainActivity, R.color.black_7)
                    )
                    RummyToPlayDialogView3.background.setTint(
                        getContextColor(this@MainActivity, R.color.black_7)
                    )
                    RummyToPlayDialogView4.background.setTint(
                        getContextColor(this@MainActivity, R.color.black_7)
                    )
                    tvRummyToPlayDialogMsg.text = "Your Internet is weak, connect to a better network to play this bet!"
                }

            }


        }
    }


    /**
     * The request matches networks that use cellular or Wi-Fi transport.
     */
    private fun checkInternetConnection() {
        networkRequest = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkRequest?.let {
            connectivityManager.registerNetworkCallback(it, networkCallback)
        }

        // observeForever is not tied to the activity lifecycle, so disconnect events are handled
        // even while the activity is stopped, until onDestroy removes the observer. If the device
        // reports internet and a socket URL is set, the reconnect dialog is shown; otherwise, for
        // example with no active network, the no-internet screen opens.
        socketDisconnectObserver = Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                io.shipbook.shipbooksdk.Log.e(TAG, " observ disconnect and start NoInternet Activity ")
                val context = this@MainActivity
                if (isOnline(context) && SocketInstance.socketUrl.isNotNullAndBlank()){
                    SocketReconnectDialogManager.show(context = context, accessToken = accessToken)
                } else navigateToNoInternet()
            }
        }
        SocketExtensions.socketIsDisConnected.observeForever(socketDisconnectObserver)
    }

    /**
     * Returns false when there is no active network or no capabilities for it; otherwise it checks
     * only that the network declares internet capability, not that it has been validated.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Each game type has its own navigation event and target activity, and each gets the Bundle
     * the view model prepared.
     */
    private fun observeTablePlaying() {
        mainVM.navigateToGameBoard.observe(this) { bundle ->
            bundle.getContentIfNotHandledOrReturnNull()?.let { navigateToRummyPlaying(it) }
        }

        mainVM.navigateToPoolGameBoard.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { navigateToPoolRummyPlaying(it) }
        }

        mainVM.navigateToDealGameBoard.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { navigateToDealRummyPlaying(it) }
        }
    }


    /**
     * Besides the online count, this wires the wallet, sign-up bonus and sheet player-count
     * observers and the header buttons. The count is converted with toInt before it is joined to
     * the players_online text.
     */
    private fun observeOnlineCountResponse() {
        mainVM.onlineCountResponse.observe(this) { onlineUser ->
            onlineUser.getContentIfNotHandledOrReturnNull()?.let { count ->
                if (::_activityMainBinding.isInitialized) {
                    _activityMainBinding.headingConstraint.tvUserCount.text =
                        count.toInt().toString() + " " + getString(R.string.players_online)
                }
            }
        }

        // The amount is converted to Double and formatted with showInteger before the rs string is
        // put in front of it.
        mainVM.updateWallet.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { amount ->
                _activityMainBinding.headingConstraint.btnWallet.text =
                    getString(R.string.rs) + amount.toDouble().showInteger()
            }
        }
        mainVM.appVersionInfo.observe(this) { versionInfo ->
            versionInfo.getContentIfNotHandledOrReturnNull()?.let {
                if (applicationContext.packageName == "com.game.rummy7777"){
                }
            }
        }
        // An empty string means no preset amount, unlike the value kept by onAddCashClicked.
        _activityMainBinding.headingConstraint.btnAddCash.setOnClickListener {
            navigateToAddCashActivity("")
        }
        _activityMainBinding.headingConstraint.btnWallet.setOnClickListener {
            startActivityWithAnimations(this, Intent(this, WalletActivity::class.java))
        }
        // first and second are compared after toInt; the alert appears if either is above zero,
        // for example "0" and "50". The wallet text always takes first, and resetValues is then
        // called on the view model.
        mainVM.signUpBonusInfoValue.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.apply {
                if (first.toInt() > 0 || second.toInt() > 0)
                    showBonusAlertWith(this@MainActivity, first, second)
                _activityMainBinding.headingConstraint.btnWallet.text =
                    getString(R.string.rs) + first.toDouble().showInteger()
                mainVM.resetValues()
            }
        }
        // Live counter updates for the open sheet: first becomes the playing count and second the
        // numerator before maxPlayers. The try block catches maxPlayers not being set yet.
        mainVM.bottomSheetItem.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.apply {
                try {
                    if (::rummyToPlayDialog.isInitialized) {
                        tvRummyToPlayDialogPlaying.text = "$first playing"
                        tvRummyToPlayDialogPlayingOutOf.text = "$second/$maxPlayers"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Paired with register in onResume; while paused the activity gets no socket events, and each
     * pause–resume cycle registers it only once.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads the cached wallet amount so the header is current on return from other screens, then
     * registers for events and asks whether a game is still running.
     */
    override fun onResume() {
        super.onResume()
        _activityMainBinding.headingConstraint.btnWallet.text = getString(R.string.rs) +
                SharedPreferenceExtension.getStringPreference(this, "prefWalletAmount")?.toDouble()?.showInteger()
        EventBus.getDefault().register(this)
        checkIfRunningGameAvailable()
    }

    override fun onDestroy() {
        super.onDestroy()
        SocketExtensions.socketIsDisConnected.removeObserver(socketDisconnectObserver)
        (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the handlers can touch views and set LiveData
     * directly. Event names must match exactly; any unlisted name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "UAP" -> {
                type = 4
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }
            "NAVP" ->{
                type = 5
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }
            "AIGP" -> {
                type = 2
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }
            // get game
            "RG" -> mainVM.getActiveGame(messageEvent.socketCommonResponse)
            "BIA" -> mainVM.betIsInActive(messageEvent.socketCommonResponse)
            "LBL" -> mainVM.lockedBetForLevel(messageEvent.socketCommonResponse)
            "PFBS" -> mainVM.playingFromBannedState(messageEvent.socketCommonResponse)
            // update user wallet
            "UC" -> mainVM.updateAmount(messageEvent.socketCommonResponse)
            "OSR", "LOGOUT" -> mainVM.handleUserLogout(messageEvent.socketCommonResponse)
            "AUTH_REFRESH" -> mainVM.checkAuthRefreshInfo(messageEvent.socketCommonResponse)
            "PRT" -> mainVM.proceedForRummyTable(messageEvent.socketCommonResponse)
            "LWBT" -> mainVM.lowWalletBalanceOnTable(messageEvent.socketCommonResponse)
            //rejoin table
            "Rummy_Rejoin" ->{
                mainVM.handleRummyRejoinResponse(messageEvent.socketCommonResponse)
            }
            "Rummy_LT" -> mainVM.handleLeaveTableResponse(messageEvent.socketCommonResponse)
            "DealRummy_Rejoin" ->{
                mainVM.handleDealRummyRejoinResponse(messageEvent.socketCommonResponse)
            }
            "PoolRummy_Rejoin" ->{
                mainVM.handlePoolRummyRejoinResponse(messageEvent.socketCommonResponse)
            }
            "PoolRummy_FTS" ->{
                mainVM.handleFindTablePoolStateResponse(messageEvent.socketCommonResponse)
            }
            "PoolRummy_LT" -> mainVM.handleLeaveTableResponse(messageEvent.socketCommonResponse)
            "DealRummy_LT" -> mainVM.handleLeaveTableResponse(messageEvent.socketCommonResponse)
            "DealRummy_FTS" ->{
                mainVM.handleFindTableDealStateResponse(messageEvent.socketCommonResponse)
            }
            "Rummy_FTS" ->{
                mainVM.handleFindTableStateResponse(messageEvent.socketCommonResponse)
            }
            // navigations
            "CHECK_AADHAR", "CHECK_KYC" -> navigateToAddCashActivity(addCash)
            "UULLI" -> mainVM.getUserLevelLive(messageEvent.socketCommonResponse)
            // update sign up bonus
            "SBI" -> mainVM.checkForSignUpBonusInfo(messageEvent.socketCommonResponse)
            "LIVE_COUNTERS" -> mainVM.getRummyActivePlayer(messageEvent.socketCommonResponse)
            "SP" -> mainVM.storeSessionResponse(messageEvent.socketCommonResponse)
        }
    }

    /**
     * setVisibleIfTrue takes a lambda; here it only returns the argument, so the bar is shown for
     * true and hidden for false.
     */
    fun showHideTopBar(showOrHide: Boolean) {
        if (::_activityMainBinding.isInitialized) {
            _activityMainBinding.headingConstraint.constraintLayout.setVisibleIfTrue {
                showOrHide
            }
        }
    }

    fun showHideOnlineCount(showOrHide: Boolean) {
        if (::_activityMainBinding.isInitialized) {
            _activityMainBinding.headingConstraint.tvUserCount.setVisibleIfTrue {
                showOrHide
            }
        }
    }

    /**
     * Declared as a property initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED; the grant result is ignored.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * Last add-cash amount passed to onAddCashClicked, reused when a CHECK_AADHAR or CHECK_KYC
     * event reopens the add-cash screen.
     */
    private var addCash = ""

    /**
     * A null versionName becomes the string "null" through toString before it reaches the view
     * model; a missing package is caught and printed.
     */
    private fun getAppVersion() {
        try {
            val pInfo: PackageInfo =
                packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName.toString()
            mainVM.versionInfo(version)
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }
    }

    private fun navigateToRummyPlaying(bundle: Bundle) {
        navigateToRummyPlayingActivity(bundle)
    }

    private fun navigateToPoolRummyPlaying(bundle: Bundle) {
        navigateToRummyPoolActivity(bundle)
    }

    private fun navigateToDealRummyPlaying(bundle: Bundle) {
        navigateToRummyDealActivity(bundle)
    }

    /**
     * Reads type as the most recent observer or onEvent left it. Setting selectedItemId goes
     * through the nav-controller link made in onCreate.
     */
    override fun onPositiveButtonClicked() {
        if (type == 4 ){
            findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
        } else if (type == 5){
            navigateToAddPanNew()
        } else if (type == 3){
            findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
        } else {
            navigateToLoyalityProgram()
        }
    }

    override fun onNegativeButtonClicked() {

    }

    override fun onInAppButtonClick(payload: HashMap<String, String>) {

    }

    /**
     * Stores the amount for later CHECK events before opening the add-cash screen with it.
     */
    override fun onAddCashClicked(addCash: String) {
        this.addCash = addCash
        navigateToAddCashActivity(addCash)
    }

    /**
     * Emits a plain table join only when a session with a non-null _id exists; otherwise the click
     * does nothing.
     */
    override fun onPlayNowClicked(categoryId: String) {
        val sessionRes = getUserSessionResponse(this)
        if (sessionRes != null) {
            sessionRes._id?.let { it1->
                SocketEmitters.emitJoinTable(categoryId, it1,accessToken)
            }
        }
    }

    /**
     * First press sets the flag, shows a toast and schedules the reset after 2000 ms. A second
     * press before the reset exits: pressing at 0 s and again at 1.5 s exits, but a press at 2.5 s
     * shows the toast again. Exceptions are caught and printed.
     */
    override fun onBackPressed() {
        try {
            val handler = Handler(mainLooper)
            if (doubleBackToExitPressedOnce) {
                handler.removeCallbacks(runnable)
                super.onBackPressed()
            } else {
                doubleBackToExitPressedOnce = true
                Toast.makeText(this, "Double Press back to exit.", Toast.LENGTH_SHORT).show()
                runnable = Runnable { doubleBackToExitPressedOnce = false }
                handler.postDelayed(runnable, 2000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One request code is shared by both location request paths, so onRequestPermissionsResult
     * cannot tell which one asked.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 100

    /**
     * Runs in onCreate alongside the checkLocationPermission branch, and both paths use the same
     * permission and request code.
     */
    private fun locationPermission(){
        if (isLocationPermissionGranted()) {
            getCurrentLocation()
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
     * Only the first grant result is checked because each request asks for a single permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation()
            }
        }
    }

    /**
     * Fetched values can be at most 60 seconds old, and the XML defaults apply until a fetch
     * succeeds. The completion listener is bound to this activity, so it is dropped if the
     * activity stops first.
     */
    private fun appUpdateRemoteConfig(){
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val appVersionCode1 = remoteConfig.getLong("appVersion")
                val appUpdateForce = remoteConfig.getBoolean("isForceUpdate")
                val appUpdateWebsite = remoteConfig.getBoolean("openWebsite")
                // 24 is the version code of this build
                if (appVersionCode1.toInt() > 24) {
                    appUpdatePlayStore(context = this, force =  appUpdateForce.not(), openWebsite = appUpdateWebsite)
                }
            }
        }
    }



    private lateinit var locationHelper: LocationHelper

    /**
     * Returns at once without fine-location permission; otherwise it takes the last GPS fix and
     * falls back to the network provider's last fix, and finding neither is not an error.
     */
    private fun getCurrentLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        var location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }
        location?.let {
            val latitude = it.latitude
            val longitude = it.longitude
        }

    }



}
