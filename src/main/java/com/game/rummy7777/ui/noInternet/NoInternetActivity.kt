/*
 * Shows a no-connection screen that waits for a cellular or Wi-Fi network and then tries to bring
 * the user back. onCreate registers a network callback. When a network appears, the callback
 * clears the come-from-background flag where it is set. It then either asks the socket layer to
 * check its connection or, if no socket URL is known, restarts at the splash screen after two
 * seconds. The socket side answers through EventBus: a heartbeat event, received only between
 * onResume and onPause, restores the session and closes this screen. onDestroy unregisters both
 * listeners, and the destroyed and finishing checks keep late callbacks from touching a dead
 * activity.
 */
package com.game.rummy7777.ui.noInternet

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import com.clevertap.android.sdk.isNotNullAndBlank
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.data.remote.socket.SocketExtensions
import com.game.rummy7777.data.remote.socket.SocketInstance
import com.game.rummy7777.ext.getLoggedInUserMobileNumber
import com.game.rummy7777.ext.isUserComeFromBg
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.dealRummyGame.dealRummy.DealRummyActivity
import com.game.rummy7777.ui.playingscreen.rummy.RummyPlayingActivity
import com.game.rummy7777.ui.poolRummyGame.poolRummy.PoolRummyActivity
import com.game.rummy7777.ui.splash.SplashActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import io.shipbook.shipbooksdk.Log
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoInternetActivity : BaseActivity() {
    /**
     * Set in onDestroy and checked by the network callback and the delayed splash navigation,
     * which can run after teardown.
     */
    private var isDestroyedActivity: Boolean = false
    private val TAG = "NoInternetActivity"
    private lateinit var networkRequest: NetworkRequest
    /**
     * Kept so onDestroy can unregister the same callback instance; it is null once unregistered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)
        Log.e(TAG, " OnCreate ")
        getDetails()
    }

    private fun getDetails() {
        // Transport types in one request are alternatives, so a network using either cellular or
        // Wi-Fi matches.
        networkRequest =
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()

        val connectivityManager =
            application.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object :
            ConnectivityManager.NetworkCallback() {
            // Delivered on a ConnectivityManager thread rather than the main thread, which is why
            // the loader below is posted with runOnUiThread.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (!isDestroyedActivity && !isFinishing && !isDestroyed) {
                    val currentGameActivity = rummyApp.currentGameActivity

                    // A game screen reconnects without showing the loader. Any other screen either
                    // restarts from splash after returning from background or shows the loader and
                    // reconnects.
                    if (currentGameActivity is PoolRummyActivity || currentGameActivity is DealRummyActivity|| currentGameActivity is RummyPlayingActivity) {
                        if (isUserComeFromBg(this@NoInternetActivity)) {
                            SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                                this@NoInternetActivity, "prefKeyUserComeFromBg", false
                            )
                        }

                        // A blank socket URL leaves nothing to reconnect to, so the flow restarts
                        // from splash.
                        if ((SocketInstance.socketUrl).isNotNullAndBlank()) {
                            SocketExtensions.checkSocketConnectionAndProceed()

                        } else {
                            navigateToSplash()
                        }
                    } else {
                        if (isUserComeFromBg(this@NoInternetActivity)) {
                            SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                                this@NoInternetActivity, "prefKeyUserComeFromBg", false
                            )
                            // Outside a game, returning from background always restarts at splash
                            // instead of reconnecting.
                            navigateToSplash()

                        } else {

                            runOnUiThread {
                                // Checked again because the activity may have been destroyed
                                // between the callback and this UI post.
                                if (!isDestroyedActivity && !isFinishing && !isDestroyed) {
                                    mCustomDialogClass.gifLoader(this@NoInternetActivity)
                                }
                            }

                            if ((SocketInstance.socketUrl).isNotNullAndBlank()) {
                                SocketExtensions.checkSocketConnectionAndProceed()

                            } else {
                                navigateToSplash()
                            }
                        }
                    }
                }
            }
        }
        networkCallback = callback
        // May also fire at once for a matching network that is already connected.
        connectivityManager.registerNetworkCallback(networkRequest, callback)
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, " onResume ")

        // Registered here and removed in onPause, so heartbeat events reach this screen only while
        // it is in the foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun navigateToSplash() {
        // Waits 2000 ms before restarting; the check inside the runnable skips navigation if the
        // activity finished in the meantime.
        Handler(mainLooper).postDelayed({
            if (!isDestroyedActivity && !isFinishing && !isDestroyed) {
                val intent =
                    Intent(this@NoInternetActivity, SplashActivity::class.java)
                startActivityWithAnimations(this,intent)
                // Clears this task's activities, including any game screen, so the splash screen
                // starts fresh.
                finishAffinity()
            }
        }, 2000)
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        isDestroyedActivity = true
        // Stops onAvailable from firing for a closed screen; nulling the field prevents a second
        // unregister.
        networkCallback?.let {
            (application.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
            networkCallback = null
        }
        // Repeats the onPause cleanup; isRegistered makes this a no-op when already unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only heartbeat events are handled; any other event name is ignored.
        if (messageEvent.eventName.equals("hb")) {
            Log.e(TAG, " Receive Heart Beat ")

            android.util.Log.e("Done_Issue", "  receive hb in no internet screen ")
            // While the come-from-background flag is still set, the heartbeat is ignored and this
            // screen stays open.
            if (!isUserComeFromBg(this@NoInternetActivity)) {

                val mobile = getLoggedInUserMobileNumber(this@NoInternetActivity)
                // Without a stored mobile number no restore is emitted, but the screen still
                // closes below.
                if (mobile != null) {
                    val deviceId = Settings.Secure.getString(
                        getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID
                    )

                    // Passes the mobile number, the device ANDROID_ID and accessToken to the
                    // restore-session emitter.
                    SocketEmitters.emitUserRestoreSession(mobile, deviceId, accessToken)
                }


                if (!isDestroyedActivity && !isFinishing && !isDestroyed) {
                    // Stops the loader started by the network callback before this screen
                    // finishes.
                    mCustomDialogClass.pauseGifLoader()
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
