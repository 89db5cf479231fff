/*
 * Acts as the process-wide application object. On creation it starts the socket foreground service
 * if the app is visible, sets up the attribution, analytics and remote-logging SDKs, and attaches
 * observers to events published by SocketExtensions. A heartbeat loop emits over the socket every
 * five seconds. Acknowledgement events reset a shared counter, and the socket is disconnected when
 * the counter runs past two. Lifecycle callbacks track the resumed screen and pass a disconnected
 * socket to SocketExtensions after a resume. CleverTap payloads arriving over the socket become
 * either named events or a profile login.
 */
package com.game.rummy7777

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.Application
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.game.rummy7777.data.models.responses.ChooseServerResponseModel
import com.game.rummy7777.data.models.responses.ClevertapRes
import com.game.rummy7777.data.models.responses.PLAYSTORE
import com.game.rummy7777.data.models.responses.UserSessionResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.data.remote.socket.SocketExtensions
import com.game.rummy7777.data.remote.socket.SocketService
import com.game.rummy7777.data.remote.socket.SocketUtils
import com.game.rummy7777.ext.isLoggedInUser
import com.game.rummy7777.ui.main.home.model.BannerRes
import com.game.rummy7777.ui.noInternet.NoInternetActivity
import com.game.rummy7777.ui.splash.SplashActivity
import com.game.rummy7777.utils.SetupLogger
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.solsavik.sdk.SolsavikSDK
import com.solsavik.sdk.SolsavikSDKConfig
import io.shipbook.shipbooksdk.ShipBook
import io.socket.client.Manager
import io.socket.client.Socket
import java.util.Timer
import java.util.TimerTask
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Extends the CleverTap SDK's Application subclass rather than android.app.Application directly.
 * It registers itself in onCreate as the display-unit listener, so banner content arrives through
 * onDisplayUnitsLoaded.
 */
class RummyApp : Application(), DisplayUnitListener {
    /**
     * Held only in memory, so after process death it stays null until setChooseServerResponse runs
     * again. The socket URL taken from it survives in preferences.
     */
    private var chooseServerResponse: ChooseServerResponseModel? = null
    /**
     * Counts heartbeats emitted since the last acknowledgement. The heartbeat loop increments it,
     * and every obserHeartBeat event and every true startHearBeatEmitting event set it back to 0.
     */
    private var _emitCount = 0
    /**
     * Holds the coroutine of the most recently launched heartbeat tick. Each tick launches and
     * stores the next one, so cancelling the stored job ends the loop.
     */
    @Volatile
    private var hbJob: Job? = null
    /**
     * The last resumed activity of any kind. It is set in onActivityResumed and is not cleared on
     * pause or destroy.
     */
    var currentActivity: Activity? = null
    /**
     * Follows currentActivity except when NoInternetActivity resumes. While that screen shows,
     * this still points at the screen resumed before it.
     */
    var currentGameActivity: Activity? = null
    var TAG = "RummyApp"
    var instantCash = ""
    var instantGame = ""
    /**
     * onDisplayUnitsLoaded clears and refills this same list object, so code holding the reference
     * sees the new banners.
     */
    public var banners: ArrayList<BannerRes> = arrayListOf()

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup so that getInstance, getContext and the context property
        // work inside the steps below. Reading them before this line throws, because the backing
        // field is lateinit.
        instance = this

        try {

            // The foreground check happens two seconds after start, so the service starts only if
            // a process of this package is in the foreground at that moment. If it is not, nothing
            // in this method tries again.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAppInForeground()) {
                    // Start the foreground service
                    ContextCompat.startForegroundService(this, Intent(this, SocketService::class.java))
                }
            }, 2000)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        FirebaseApp.initializeApp(this)

        appsFlyerSetup()

        // Posted to the main looper rather than called directly, so tracker runs after onCreate
        // has returned.
        Handler(Looper.getMainLooper()).post {
            tracker()
        }

        // getDefaultInstance can return null. In that case no listener is set and banners stays
        // empty.
        CleverTapAPI.getDefaultInstance(this)?.setDisplayUnitListener(this)

        registerShipBookLogs()
        setActivityLifecycleCallBack()
        enableSocketLogs()

        // These observers and the one in observeForSBI are registered with observeForever, and
        // nothing in this file removes them, so they stay active for the life of the process.
        observeSocketHeartBeatCount()
        observeForSBI()
    }

    fun isAppInForeground(): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not in the foreground.
        val appProcesses = activityManager.runningAppProcesses ?: return false

        val packageName = applicationContext.packageName
        for (appProcess in appProcesses) {
            // Only a process whose name equals the package name counts. A secondary process whose
            // name has a suffix is not treated as foreground.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Enables SDK debug logging and builds a listener that only logs the four attribution
     * callbacks. init runs before start, so the key and listener are in place when the SDK starts.
     */
    private fun appsFlyerSetup() {
        // Set debug on to check the start
        AppsFlyerLib.getInstance().setDebugLog(true)

        // Listener to handle SDK start and early install events
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                Log.d("AppsFlyer", "Conversion data: $conversionData")
            }

            override fun onConversionDataFail(error: String?) {
                Log.e("AppsFlyer", "Conversion data failed: $error")
            }

            override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
                Log.d("AppsFlyer", "App open attribution: $attributionData")
            }

            override fun onAttributionFailure(error: String?) {
                Log.e("AppsFlyer", "Attribution failure: $error")
            }
        }

        // Initialize AppsFlyer SDK
        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            conversionDataListener,
            this
        )

        // Start the SDK
        AppsFlyerLib.getInstance().start(this)
    }
    /**
     * Builds the SDK config from this context, the app token and the third argument "development",
     * then initialises the SDK. It runs from the main-thread post in onCreate.
     */
    private  fun tracker() {

        val config = SolsavikSDKConfig(
            this,                                  //pass context
            "YOUR_SOLSAVIK_APP_TOKEN",               //App token is your unique App identifier
            "development"
        )
        SolsavikSDK.initialize(config)
    }

    private fun setActivityLifecycleCallBack() {
        // Registered once, from onCreate. Every callback except onActivityCreated writes a
        // BG_DISCONNECT log line. Only resume and save-state change any state.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                Log.e("BG_DISCONNECT", " Activity -> Start ")
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
                if (currentActivity !is NoInternetActivity)
                    currentGameActivity = currentActivity

                Log.e("BG_DISCONNECT", "  Activity -> Resumed ")
                // Only SplashActivity is excluded, so the connection check runs for every other
                // resumed screen, NoInternetActivity included.
                if (activity !is SplashActivity) {
                    CoroutineScope(Dispatchers.IO).launch {

                        // connected() is read 200 ms after the resume, on an IO thread. A socket
                        // that connects within that window is not treated as disconnected.
                        delay(200L)
                        io.shipbook.shipbooksdk.Log.e(
                            TAG,
                            " Activity -> Resumed check socket is connected -> " + SocketUtils.socketObjectInstance.connected()
                        )

                        // Only a disconnected socket triggers disConnectAfterComeFromBackGround,
                        // which receives the activity that resumed. A connected socket is left
                        // alone.
                        if (!SocketUtils.socketObjectInstance.connected()) {
                            SocketExtensions.disConnectAfterComeFromBackGround(activity)
                        }
                    }

                }
            }

            override fun onActivityPaused(activity: Activity) {
                Log.e("BG_DISCONNECT", "  Activity -> Pause  ")
            }

            override fun onActivityStopped(activity: Activity) {
                Log.e("BG_DISCONNECT", "  Activity -> Stop  ")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Log.e("BG_DISCONNECT", "  Activity -> SaveInstanceState  ")
                // Written as true whenever any activity saves its instance state. Nothing in this
                // file sets it back to false.
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(this@RummyApp, "prefKeyUserComeFromBg", true)

            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.e("BG_DISCONNECT", "  Activity -> Destroy  ")
            }
        })
    }


    /* region App Crash Logic */
    private fun handleException() {
        val context: Context = this
        Thread.setDefaultUncaughtExceptionHandler { _, _ ->
            Utils.runOnUiThread {
                Toast.makeText(
                    context,
                    "An unexpected error occurred. Sorry for the inconvenience.", Toast.LENGTH_LONG
                ).show()
            }
        }
    }
    /* endregion */

    companion object {
        private lateinit var instance: RummyApp
        /**
         * Returns the object stored at the start of onCreate. The platform creates one Application
         * per process.
         */
        fun getInstance(): RummyApp {
            return instance
        }

        /**
         * Returns the application context rather than an activity, so holding it keeps no activity
         * alive.
         */
        fun getContext(): Context {
            return getInstance().applicationContext
        }

        // Callers also read it as a property.
        @get:JvmName("contextValue")
        val context: Context
            get() = getContext()
    }

    private fun observeForSBI() {
        // getContentIfNotHandledOrReturnNull hands out each event's content at most once. An event
        // that has already been handled yields null and is skipped.
        SocketExtensions.signUpBonusInfoValue.observeForever {
            it.getContentIfNotHandledOrReturnNull()?.let { (instantCash, instantGame) ->
                Log.e("App", "$instantCash,$instantGame")
                // String concatenation turns any value into text, so a null element, if one
                // arrives, is stored as the text "null".
                this.instantCash = "" + instantCash
                this.instantGame = "" + instantGame
                Log.e("App", "${this.instantCash},${this.instantGame}")
            }
        }
    }

    private fun observeSocketHeartBeatCount() {
        SocketExtensions.obserHeartBeat.observeForever {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Any acknowledgement resets the count whatever its content, so the next tick
                // starts again from zero missed heartbeats.
                _emitCount = 0
            }
        }
        SocketExtensions.startHearBeatEmitting.observeForever {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // A false value is ignored and does not stop a running loop. A true value resets
                // the count and cancels the job in hbJob before starting another loop.
                if (it) {
                    _emitCount = 0
                    hbJob?.cancel()
                    checkForSocketHb()
                }
            }
        }

        SocketExtensions.clevertapResponseUse.observeForever {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // The pair carries the parsed ClevertapRes and its raw JSON text. An exception
                // from JSON parsing, from a required field being null, or from a missing CleverTap
                // instance is caught and printed here, so it does not propagate out of the
                // observer.
                try {
                    sendUserDetailToCleverTap(it.first, it.second)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun registerShipBookLogs() {
        // The Timer runs the task once, after 200 ms, on its own background thread. The task
        // cancels the timer first, so that thread ends after this one run.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // Nothing is registered or started for a user who is not logged in at this moment.
                // Within this file the method is called only from onCreate.
                if (isLoggedInUser(this@RummyApp)) {
                    // Copied to a local because every read of the property parses preferences
                    // again.
                    val userSessionResponse = userSessionResponse
                    // The user is registered before start, and only when a stored session parses.
                    // Otherwise ShipBook starts without user details.
                    userSessionResponse?.apply {
                        ShipBook.registerUser(
                            _id,
                            un,
                            null,
                            null,
                            mobileNumber,
                            null
                        )
                    }

                    ShipBook.start(
                        this@RummyApp,
                        "YOUR_SHIPBOOK_APP_ID",
                        "YOUR_SHIPBOOK_APP_KEY"
                    )
                    ShipBook.enableInnerLog(true)

                }
            }
        }, 200)
    }

    private fun enableSocketLogs() {
        // Sets the socket.io client's Socket and Manager and the engine.io Socket to Level.FINEST,
        // and passes these logger names and levels to SetupLogger.
        SetupLogger.setup(listOf(
            Socket::class.java.name to Level.FINEST,
            io.socket.engineio.client.Socket::class.java.name to Level.FINEST,
            Manager::class.java.name to Level.FINEST
        ))
    }

    /* region SetChooseServerResponse */
    fun setChooseServerResponse(chooseServerApiResponse: ChooseServerResponseModel) {
        // Keeps the full response in memory for getChooseServerResponse and getPlayStoreResponse.
        // Only SOCKET_URL is persisted, asynchronously, under the preference key shown.
        this.chooseServerResponse = chooseServerApiResponse
        SharedPreferenceExtension.setStringPreferenceAsynchronous(this, "%@!socketUrl!@%", chooseServerApiResponse.SOCKET_URL)
    }

    fun getChooseServerResponse(): ChooseServerResponseModel? {
        return this.chooseServerResponse
    }

    fun getPlayStoreResponse(): PLAYSTORE? {
        // Null when no server response has been set in this process, or when its config is null.
        return this.chooseServerResponse?.config?.PLAY_STORE
    }

    /**
     * JvmName renames the generated getter, because the default name would compile to the same JVM
     * signature as getPlayStoreResponse.
     */
    @get:JvmName("playStoreResponseValue")
    val playStoreResponse: PLAYSTORE?
        get() = getPlayStoreResponse()
    /* endregion */

    /*region check for socket heartbeat*/
    // Emits a heartbeat every 5 seconds; disconnects after three heartbeats without an acknowledgement.
    private fun checkForSocketHb() {
        // Each call launches one tick on the IO dispatcher in a fresh scope that is tied to no
        // lifecycle, and stores that tick's job in hbJob.
        hbJob = CoroutineScope(Dispatchers.IO).launch {
            if (!SocketUtils.socketObjectInstance.connected()) {
                SocketExtensions.disConnectSocket()
            } else {
                SocketEmitters.emitHeartBeat()
                // Starting from a reset count, the first tick raises it to 1, the second to 2 and
                // the third to 3, which is above 2. The count then returns to 0 and
                // disConnectSocket runs in that same tick, without waiting for a third
                // acknowledgement. An obserHeartBeat event between ticks puts the count back to 0.
                _emitCount++
                if (_emitCount > 2) {
                    _emitCount = 0
                    SocketExtensions.disConnectSocket()
                }
                delay(5000)
                // Recursion happens inside a new coroutine each time, so the stack does not grow;
                // the loop stops through the disconnected branch above, or when a true event on
                // startHearBeatEmitting cancels it to start a new one.
                checkForSocketHb()
            }
        }
    }
    /*endregion*/

    private fun clearStackAndLogoutApp() {
        SharedPreferenceExtension.clearPreferences(this)
        val i = Intent(applicationContext, SplashActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
    }

    /**
     * Parses the stored JSON with Gson on every read and caches nothing, so each access reflects
     * the latest saved session. Gson returns null for null input and throws on malformed text.
     */
    val userSessionResponse: UserSessionResponse?
        get() {
            val userSession = SharedPreferenceExtension.getStringPreference(
                applicationContext,
                "userSessionResponse"
            )
            return Gson().fromJson(userSession, UserSessionResponse::class.java)
        }

    /**
     * The platform calls onTerminate only in emulated process environments, so this disconnect
     * does not run when a real device ends the process.
     */
    override fun onTerminate() {
        super.onTerminate()
        SocketExtensions.disConnectSocket()
    }

    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>) {
        // you will get display units here

        banners.clear()
        // Banners keep unit order and then content order. For example, two units holding two
        // contents and one content give three banners, the first two from the first unit. An empty
        // list leaves banners empty.
        for (i in 0 until units.size) {
            Log.e("CLEVER_TAP_NATIVE", " jsonObject  -> " + units.get(i).jsonObject)

            for (content in units[i].contents) {
                Log.e("CLEVER_TAP_NATIVE", " media -> " + content.media)
                Log.e("CLEVER_TAP_NATIVE", " actionUrl -> " + content.actionUrl)
                val bannerRes: BannerRes = BannerRes(content.media, content.actionUrl)
                banners.add(bannerRes)
            }
        }

    }

    private fun sendUserDetailToCleverTap(userData: ClevertapRes, data: String) {
        // The raw string is parsed only to test whether an eventType key is present. The branch is
        // then chosen from userData.eventType, compared ignoring case, so "Deposit" and "deposit"
        // both select the deposit branch.
        val dataObject = JSONObject(data)
        // getDefaultInstance can return null. Each clevertap!! below then throws, and the calling
        // observer catches the exception.
        val clevertap = CleverTapAPI.getDefaultInstance(getApplicationContext())

        // If the key is present but its value matches none of the branches, nothing is pushed. The
        // debug level and notification channel are still set at the end.
        if (dataObject.has("eventType")) {
            // Each branch builds a fresh map from display names to values. Any field read with !!
            // throws NullPointerException when it is null, which skips the push for that payload.
            if (userData.eventType.equals("deposit", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("Order ID", userData.orderID!!)
                eventObject.put("ID", userData.id)
                eventObject.put("Order Amount", userData.orderAmount!!)
                eventObject.put("Coupon Code Name", userData.couponCodeName!!)
                eventObject.put("Coupon ID", userData.couponId!!)
                eventObject.put("Instant Cash Bonus%", userData.instantCashBonusPer!!)
                eventObject.put("Instant Cash Bonus", userData.instantCashBonus!!)
                eventObject.put("In-Game Bonus%", userData.inCashBonusPer!!)
                eventObject.put("In-Game Bonus", userData.inCashBonus!!)
                eventObject.put("Deposit Timestamp", userData.dTimeStamp!!)

                eventObject.put("Level before Deposit", userData.levelBeforDeposit!!)
                eventObject.put("Level After Deposit", userData.levelAfterDeposit!!)
                clevertap!!.pushEvent("Successful Deposit", eventObject)
            } else if (userData.eventType.equals("newSignup", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("username", userData.username!!)
                eventObject.put("State", userData.state!!)

                eventObject.put("Coupon Code", userData.couponCode!!)
                eventObject.put("Instant Cash Bonus", userData.instantCashBonus!!)
                eventObject.put("In-Game Bonus Amount", userData.inGameBonusAmount!!)
                eventObject.put("Wallet Expiry Days", userData.walletExpiryDays!!)
                clevertap!!.pushEvent("Successful Signup", eventObject)
            } else if (userData.eventType.equals("withdrawRequest", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("username", userData.username!!)
                eventObject.put("withdraw ID", userData.withdrawId!!)
                eventObject.put("withdraw Amount", userData.withdrawAmount)
                eventObject.put("withdraw Request Timestamp", userData.withdrawRequestTimestamp)
                clevertap!!.pushEvent("Withdraw Request", eventObject)
            } else if (userData.eventType.equals("withdrawRejected", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("username", userData.username!!)
                eventObject.put("withdraw ID", userData.withdrawId!!)
                eventObject.put("withdraw Amount", userData.withdrawAmount)
                eventObject.put("Reason of reject", userData.reasonOfReject)
                eventObject.put("withdraw Request Timestamp", userData.withdrawRequestTimestamp)
                clevertap!!.pushEvent("withdraw Rejected", eventObject)
            } else if (userData.eventType.equals("withdrawApproved", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("username", userData.username!!)
                eventObject.put("withdraw ID", userData.withdrawId!!)
                eventObject.put("withdraw Amount", userData.withdrawAmount)
                eventObject.put("withdraw Request Timestamp", userData.withdrawRequestTimestamp)
                clevertap!!.pushEvent("Withdraw Approved", eventObject)
            } else if (userData.eventType.equals("withdrawCancelled", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("username", userData.username!!)
                eventObject.put("withdraw ID", userData.withdrawId!!)
                eventObject.put("withdraw Amount", userData.withdrawAmount)
                eventObject.put("withdraw Request Timestamp", userData.withdrawRequestTimestamp)
                clevertap!!.pushEvent("Withdraw Cancelled", eventObject)
            } else if (userData.eventType.equals("kycApprove", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("username", userData.username!!)
                eventObject.put("update Timestamp", userData.updateTimestamp)
                clevertap!!.pushEvent("KYC Approve", eventObject)
            } else if (userData.eventType.equals("kycSubmit", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("username", userData.username!!)
                eventObject.put("update Timestamp", userData.updateTimestamp)
                clevertap!!.pushEvent("KYC Submit", eventObject)
            } else if (userData.eventType.equals("kycReject", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("username", userData.username!!)
                eventObject.put("Reason of reject", userData.reasonOfReject)
                eventObject.put("update Timestamp", userData.updateTimestamp)
                clevertap!!.pushEvent("KYC Reject", eventObject)
            } else if (userData.eventType.equals("fantasyBet", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("fee", userData.fee)
                eventObject.put("contest name", userData.contest_name!!)
                eventObject.put("contest id", userData.contest_id!!)
                eventObject.put("challenge id", userData.challenge_id!!)
                clevertap!!.pushEvent("Fantasy bet", eventObject)
            } else if (userData.eventType.equals("fantasyWin", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("winnings", userData.winnings)
                eventObject.put("contest name", userData.contest_name!!)
                eventObject.put("contest id", userData.contest_id!!)
                eventObject.put("challenge id", userData.challenge_id!!)
                clevertap!!.pushEvent("Fantasy Winnings", eventObject)
            } else if (userData.eventType.equals("fantasyRefundOne", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("refund amount", userData.refund_amount)
                eventObject.put("contest name", userData.contest_name!!)
                eventObject.put("contest id", userData.contest_id!!)
                eventObject.put("challenge id", userData.challenge_id!!)
                clevertap!!.pushEvent("Fantasy RefundOne", eventObject)
            } else if (userData.eventType.equals("fantasyRefundBulk", true)) {
                var eventObject: HashMap<String, Any?> = HashMap()
                eventObject.put("refund amount", userData.refund_amount)
                eventObject.put("contest name", userData.contest_name!!)
                eventObject.put("contest id", userData.contest_id!!)
                eventObject.put("challenge id", userData.challenge_id!!)
                clevertap!!.pushEvent("Fantasy RefundBulk", eventObject)
            }
        } else {
            // Without an eventType key the payload is treated as a profile and sent through
            // onUserLogin. Identity is added only when a stored session parses; otherwise the map
            // has no Identity entry.
            var profile: HashMap<String, Any?> = HashMap()
            profile.put("Name", userData.Name!!)

            userSessionResponse?.let { profile.put("Identity", it._id) }
            profile.put("Phone", userData.Phone!!)
            profile.put("Gender", userData.Gender!!)
            profile.put("DOB", userData.DOB!!)
            profile.put("City", userData.City!!)
            profile.put("Current Wallet Balance", userData.currentWalletBalance)
            profile.put("Signup Date", userData.signupDate!!)
            profile.put("Signup OTC Bonus", userData.otcBonus)
            profile.put("Signup OTC Expiry Days", userData.otcEDate!!)
            profile.put("Signup Wagered Bonus", userData.wagerBonus)
            profile.put("Referral Code used duing signup", userData.referralCodeUser)
            profile.put("Coupon Code used during signup", userData.couponCodeUser)
            profile.put("Login Timestamp", userData.cll!!)
            profile.put("Last Login Timestamp", userData.ll!!)
            profile.put("First Purchase Date", userData.fpd!!)
            profile.put("Last Purchase Date", userData.lpd!!)
            profile.put("Deposit Amt LT", userData.totalDepositAmount)
            profile.put("Deposit Count LT", userData.ltDepositeCouner)
            profile.put("Current Level of Player", userData.cllp)
            profile.put("Month of Activity", userData.moa!!)
            profile.put("Loyalty Points this month", userData.lptm)
            profile.put("Loyalty Points Last Month", userData.lplm)
            // telp, lerp and terp are converted with toInt before being stored. The other numeric
            // fields are stored as they are.
            profile.put("Loyalty Points Earned Today", userData.telp.toInt())
            profile.put("Lifetime Earns", userData.lerp.toInt())
            profile.put("Lifetime Burns", userData.lbrp)
            profile.put("Net Reward Points", userData.nrp)
            profile.put("Reward Points Earned Today", userData.terp.toInt())
            profile.put("last Game Played Date", userData.lgpd!!)
            profile.put("No of Friend Signup", userData.nfs)
            profile.put("No of Friend Depositors", userData.nfd)
            profile.put("No of Friends Signup Today", userData.nfst)
            profile.put("LT Rummy Played", userData.rpc)
            profile.put("LT Callbreak Played", userData.cpc)
            // First Purchase Date and First Purchase Timestamp both take fpd, so the profile
            // carries that value under two names.
            profile.put("First Purchase Timestamp", userData.fpd!!)



            Log.e("CLEVER_TAP_FInall", " profile → $profile")
            clevertap!!.onUserLogin(profile)
        }

        // These steps run after every event or profile push, not once at startup. Logging is
        // switched off each time, and the notification channel is requested again with this id,
        // these names, maximum importance and the gameofthrones.mp3 sound.
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)
        // Notification channels exist only from API 26, so older devices skip the channel call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CleverTapAPI.createNotificationChannel(
                applicationContext,
                "com.game.rummy7777",
                "Android Rummy 777",
                "Android Rummy 777",
                NotificationManager.IMPORTANCE_MAX,
                true,
                "gameofthrones.mp3"
            )
        }
    }
}
