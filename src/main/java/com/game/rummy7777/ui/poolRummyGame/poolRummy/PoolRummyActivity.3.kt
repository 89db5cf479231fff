/*
 * Hosts the pool rummy table screen: onCreate inflates the layout, hides the system bars, reads
 * card dimensions, builds dialogs and listeners, creates the view model and feeds it the launch
 * extras. Bus events are received only while the activity is in the foreground, because onPause
 * unregisters and onResume registers again. Once the activity has been paused, the next resume
 * sends the user to the main screen. A socket disconnect, from either the raw socket or a shared
 * LiveData signal, ends the activity, and onDestroy releases the music player and closes any
 * dialogs that were built.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import com.airbnb.lottie.RenderMode
import com.game.rummy7777.R
import com.game.rummy7777.RummyApp
import com.game.rummy7777.data.remote.socket.SocketExtensions
import com.game.rummy7777.data.remote.socket.SocketUtils
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import io.shipbook.shipbooksdk.Log
import org.greenrobot.eventbus.EventBus

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    private var TAG = "RummyPlayingActivity"
    var backGroundMusic: MediaPlayer? = null
    private lateinit var longGameInfoDialog: Dialog
    private lateinit var rummyPlayerInfoDialog: Dialog
    private lateinit var settingDialog: Dialog
    var animSlidInRight: Animation? = null
    var animSlidOutRight: Animation? = null
    private lateinit var openCardsDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        _rummyPlayingBinding = ActivityRummyPoolBinding.inflate(layoutInflater)
        setContentView(_rummyPlayingBinding.root)
        // Keeps the display awake for the whole game, because play can go long stretches without
        // any touch input.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hideBottomNavigationBar()
        _rummyPlayingBinding.oppowaitdottanimation.setRenderMode(RenderMode.HARDWARE)

        EventBus.getDefault().register(this)
        Log.e(TAG, " Playing Activity -> OnCreate call and register EventBus ")

        // MediaPlayer.create returns null when it cannot prepare the resource, so every later use
        // of backGroundMusic checks for null first.
        backGroundMusic = MediaPlayer.create(this, R.raw.playing_background)

        // Card pixel sizes are read before the card setup calls below run.
        cardGap = resources.getDimensionPixelSize(R.dimen._26sdp)
        cardWidth = resources.getDimensionPixelSize(R.dimen._60sdp)
        cardHeight = resources.getDimensionPixelSize(R.dimen._88sdp)
        oppoFrmWidth = resources.getDimensionPixelSize(R.dimen._38sdp)

        animSlidInRight = AnimationUtils.loadAnimation(application, R.anim.dialog_slide_in_right)
        animSlidOutRight = AnimationUtils.loadAnimation(application, R.anim.dialog_slide_out_right)
        setUserCardImagview()
        setUpLongGameInfoDialog()
        setUpRummyplayerInfoDialog()
        setUpAllButtonClikcListner()

        // initializeVM must run before bindIntentData, because that method calls _rummyPlayingVM
        // and the lateinit property would throw if it were still unset.
        initializeVM()
        setUserCardOnScreen()

        bindIntentData()
        setUpScreenRecordView()
        observSocketDisconnection()
        setUpSettingDialog()
        startGameBackgroundMusic()
        mainVM.listenForPingNetwork()
    }

    /**
     * Set to true in onPause and never reset in this class. On the first onResume after onCreate
     * it is still false, so the game shows; any later onResume sees true.
     */
    private var isGameOnBackGround = false

    private var cardGap = 0
    private var cardWidth = 0
    private var cardHeight = 0
    private var getSelectedCard: ImageView? = null
    private var oppoFrmWidth = 0
    val selectedCard = ArrayList<ImageView>()
    val firstSelectedCardXY = IntArray(2)
    override fun onPause() {
        super.onPause()
        isGameOnBackGround = true
        Log.e(TAG, " onPause call ")
        // Unregistering here means bus events posted while the game is in the background are not
        // delivered to this activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        _rummyPlayingBinding.root.invalidate()


        // onCreate has already registered before the first onResume, and EventBus throws if a
        // subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        Log.e(TAG, " onResume call check game come from BG -> $isGameOnBackGround ")
        // A game that went to the background is not resumed; the user is sent back to the main screen
        if (isGameOnBackGround) {
            navigateToMainActivity()
        }

    }


    override fun onDestroy() {
        // Stops and releases the player so it frees its resources when the screen is destroyed.
        if (backGroundMusic != null) backGroundMusic!!.stop()
        if (backGroundMusic != null) backGroundMusic!!.release()

        // The isInitialized checks stop an UninitializedPropertyAccessException for any dialog
        // that was never built, such as openCardsDialog, which onCreate does not set up.
        if (::longGameInfoDialog.isInitialized) dismissDialog(longGameInfoDialog)

        if (::rummyPlayerInfoDialog.isInitialized) dismissDialog(rummyPlayerInfoDialog)

        if (::settingDialog.isInitialized) dismissDialog(settingDialog)
        if (::openCardsDialog.isInitialized) dismissDialog(openCardsDialog)

        super.onDestroy()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applies full-screen mode whenever focus returns, for example after a dialog closes or
        // the user swipes the bars into view.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        val window: Window = this.window
        // Uses the older flag-based visibility API alongside the WindowInsetsControllerCompat
        // setup in hideBottomNavigationBar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    private fun bindIntentData() {
        hideAllUserFrm()
        // Assigns the app class loader to the extras so that any Parcelable values inside can be
        // unparcelled when parseBundle reads them.
        if (intent.extras != null) intent.extras!!.classLoader = classLoader
        _rummyPlayingVM.parseBundle(intent.extras)
    }

    /**
     * Shares the single MainViewModel held by the application instead of creating one for this
     * screen.
     */
    private val mainVM: MainViewModel by lazy {
        val app = application as RummyApp
        app.mainVM
    }

    private fun hideBottomNavigationBar() {
        // Draws the content edge to edge and hides both system bars. With the swipe behavior, bars
        // appear only briefly after a swipe and then hide again.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, _rummyPlayingBinding.mainContainer)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // On API 30 and above, also hides the status bar through the platform insets controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        }

    }


    private fun observSocketDisconnection() {
        SocketUtils.getSocketObjectInstance().on("disconnect") {
            android.util.Log.e("CHECK_DISC", " in playing socket is disconnect ")
            finish()
        }

        // The event's content is handed out once, so an event is handled only a single time. The
        // activity closes only if the socket is still disconnected when the event is observed, so
        // a stale event that arrives after a reconnect leaves the game open.
        SocketExtensions.socketDisConnectedFinishPlaying.observeForever(Observer { event ->
            if (event.contentIfNotHandledOrReturnNull != null) {
                if (!SocketUtils.getSocketObjectInstance().connected()) {
                    Log.e(TAG, " obser socket dis connect so finish playing ")
                    finish()
                }
            }
        })
    }
}
