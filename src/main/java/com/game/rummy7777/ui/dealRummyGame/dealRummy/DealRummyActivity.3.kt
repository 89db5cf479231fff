/*
 * Runs the deal-rummy table screen. onCreate sets up the layout, hidden system bars, a screen that
 * stays on, card sizes, slide animations, dialogs and click listeners, then creates the
 * DealRummyViewModel and passes it the launching intent's extras. EventBus registration follows
 * the lifecycle: it is registered in onCreate, dropped in onPause and restored in onResume. Coming
 * back from the background sends the user to the main activity instead of resuming the table. A
 * lost socket connection finishes the activity, and onDestroy releases the music player and
 * dismisses every dialog that was built.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.airbnb.lottie.RenderMode
import com.game.rummy7777.R
import com.game.rummy7777.data.remote.socket.SocketExtensions
import com.game.rummy7777.data.remote.socket.SocketUtils
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import io.shipbook.shipbooksdk.Log
import org.greenrobot.eventbus.EventBus

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {


    /* ================================
     * ðŸ”¹ Variables
     * ================================ */
    private var TAG = "RummyPlayingActivity"

    /* ================================
     * ðŸ”¹ Views / ViewBinding
     * ================================ */
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding

    /* ================================
     * ðŸ”¹ ViewModels
     * ================================ */
    lateinit var _rummyPlayingVM: DealRummyViewModel
    /**
     * Created lazily and scoped to this activity; in the setup shown it only starts network ping
     * listening at the end of onCreate.
     */
    private val mainVM: MainViewModel by viewModels()

    /* ================================
     * ðŸ”¹ Cards
     * ================================ */
    private var cardGap = 0
    /**
     * These pixel sizes stay 0 until onCreate reads them from dimension resources, so any card
     * layout math must run after that.
     */
    private var cardWidth = 0
    private var cardHeight = 0
    private var oppoFrmWidth = 0
    private var getSelectedCard: ImageView? = null
    val selectedCard = ArrayList<ImageView>()
    val firstSelectedCardXY = IntArray(2)

    /* ================================
     * ðŸ”¹ Sound
     * ================================ */
    var backGroundMusic: MediaPlayer? = null

    /* ================================
     * ðŸ”¹ Flags / States
     * ================================ */
    private var isGameOnBackGround: Boolean = false

    /* ================================
     * ðŸ”¹ Animations
     * ================================ */
    var animSlidInRight: Animation? = null
    var animSlidOutRight: Animation? = null

    /* ================================
     * ðŸ”¹ Dialogs
     * ================================ */
    private lateinit var settingDialog: Dialog
    /**
     * Setup helpers build these dialogs. onDestroy checks isInitialized on each one before
     * dismissing it, because reading an unset lateinit throws.
     */
    private lateinit var longGameInfoDialog: Dialog
    private lateinit var openCardsDialog: Dialog
    private lateinit var rummyPlayerInfoDialog: Dialog





    /* ================================
     * ðŸ”¹ Lifecycle Methods
     * ================================ */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before setContentView, while hideBottomNavigationBar below needs the inflated
        // binding.
        hideNavigationBar()

        _rummyPlayingBinding = ActivityRummyDealBinding.inflate(layoutInflater)
        setContentView(_rummyPlayingBinding.root)

        // Keeps the display awake for as long as this window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        // This must follow setContentView because it builds its insets controller on the binding's
        // mainContainer view.
        hideBottomNavigationBar()

        /* âœ… Lottie WaitTimerAnimation */
        _rummyPlayingBinding.oppowaitdottanimation.setRenderMode(RenderMode.HARDWARE)

        /* âœ… Register eventBus */
        EventBus.getDefault().register(this)

        Log.e(TAG, " Playing Activity -> OnCreate call and register EventBus ")

        /* âœ… Initialize background music */
        backGroundMusic = MediaPlayer.create(this, R.raw.playing_background)



        // getDimensionPixelSize rounds each dimension to whole pixels.
        cardGap = resources.getDimensionPixelSize(R.dimen._26sdp)
        cardWidth = resources.getDimensionPixelSize(R.dimen._60sdp)
        cardHeight = resources.getDimensionPixelSize(R.dimen._88sdp)
        oppoFrmWidth = resources.getDimensionPixelSize(R.dimen._38sdp)


        // Both animations are loaded once here so later dialog shows can reuse the same Animation
        // objects.
        animSlidInRight = AnimationUtils.loadAnimation(
            application,
            R.anim.dialog_slide_in_right
        )

        animSlidOutRight = AnimationUtils.loadAnimation(
            application,
            R.anim.dialog_slide_out_right
        )


        setUserCardImagview()
        setUpLongGameInfoDialog()
        setUpRummyplayerInfoDialog()
        setUpAllButtonClikcListner()
        // This must stay before bindIntentData, which calls parseBundle on the lateinit
        // _rummyPlayingVM and would throw if the view model were still unset.
        initializeVM()
        setUserCardOnScreen()
        bindIntentData()
        setUpScreenRecordView()
        observSocketDisconnection()
        setUpSettingDialog()
        startGameBackgroundMusic()
        mainVM.listenForPingNetwork()



    }

    override fun onPause() {
        super.onPause()
        // The flag set here makes the next onResume leave the table.
        isGameOnBackGround = true
        Log.e(TAG, " onPause call ")
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        _rummyPlayingBinding.root.invalidate()
        // onResume also runs right after onCreate, which has already registered, and registering
        // the same subscriber twice makes EventBus throw, so the call is guarded.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        Log.e(TAG, " onResume call check game come from BG -> $isGameOnBackGround ")
        // On the first resume after onCreate the flag is still false and the table stays open. Any
        // resume that follows a pause goes to the main activity.
        if (isGameOnBackGround) navigateToMainActivity()
    }

    override fun onDestroy() {


        // MediaPlayer.create returns null on failure, so both calls use a null-safe receiver. The
        // player is stopped before it is released.
        backGroundMusic?.stop()
        backGroundMusic?.release()


        if (::longGameInfoDialog.isInitialized) dismissDialog(longGameInfoDialog)
        if (::rummyPlayerInfoDialog.isInitialized) dismissDialog(rummyPlayerInfoDialog)
        if (::settingDialog.isInitialized) dismissDialog(settingDialog)
        if (::openCardsDialog.isInitialized) dismissDialog(openCardsDialog)
        // The superclass teardown runs last, after this activity's own cleanup.
        super.onDestroy()
    }



    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The bars are hidden again every time the window regains focus, for example after a
        // dialog closes or after a swipe briefly reveals them.
        if (hasFocus) hideSystemUI()
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /* ================================
     * ðŸ”¹ Common Methods
     * ================================ */
    private fun bindIntentData() {
        // Player frames start hidden before the extras are parsed.
        hideAllUserFrm()
        // The app's classloader is set on the extras so any app-defined Parcelable values in them
        // can be unmarshalled.
        intent.extras?.classLoader = classLoader
        _rummyPlayingVM.parseBundle(intent.extras)
    }

    private fun hideBottomNavigationBar() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, _rummyPlayingBinding.mainContainer)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // On API 30 and above, the status bars are also hidden through the platform insets
        // controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window.insetsController
            windowInsetsController?.hide(android.view.WindowInsets.Type.statusBars())
        }
    }

    private fun observSocketDisconnection() {

        // The raw socket "disconnect" event finishes the table at once, with no further check.
        SocketUtils.getSocketObjectInstance().on("disconnect") {
            android.util.Log.e("CHECK_DISC", " in playing socket is disconnect ")
            finish()
        }


        // getContentIfNotHandledOrReturnNull hands out each event only once, so a re-delivered
        // event is ignored. The activity finishes only if the socket is still disconnected when
        // the event arrives, so a reconnect in between keeps the table open.
        SocketExtensions.socketDisConnectedFinishPlaying.observeForever { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                if (!SocketUtils.getSocketObjectInstance().connected()) {
                    Log.e(TAG, " obser socket dis connect so finish playing ")
                    finish()
                }
            }
        }

    }

}
