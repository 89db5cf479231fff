/*
 * Declares the Android activity for a pool rummy table. It keeps the screen's view model, binding,
 * card image views, dialogs, timer widgets, rule-info panels and sound settings controls as
 * fields. Most view and dialog fields are lateinit, so each must be assigned before it is first
 * read, or Kotlin throws UninitializedPropertyAccessException. The counters, flags and timestamps
 * start at zero or false, so they have defined values before any setup runs.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import com.game.rummy7777.utils.toogle.SwitchButton
import com.jaygoo.widget.RangeSeekBar

/**
 * Subclasses BaseActivity and implements IRummyPoolGameTypeCallback and View.OnClickListener, so
 * the activity itself can be passed wherever either interface is expected.
 */
class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    private var TAG: String = "RummyPlayingActivity"
    /**
     * The viewModels() delegate creates this lazily on first access, scoped to the activity, and
     * it survives configuration changes. Reading it before the activity is attached to its
     * Application throws IllegalStateException.
     */
    private val mainVM: PoolRummyViewModel by viewModels()
    /**
     * This is a separate lateinit property of the same type, so it holds only what is assigned to
     * it and is not tied to mainVM by the delegate.
     */
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    private lateinit var ivMyCards: Array<ImageView>
    /**
     * Both click timestamps start at zero, earlier than any real clock reading.
     */
    private var mLastClickTime: Long = 0
    private var mCardLastClickTime: Long = 0
    private var temporyTestBool = false
    /**
     * The val fixes the list reference, but cards can still be added to and removed from it.
     */
    private val selectedCard = ArrayList<ImageView>()
    private var declareCardShowOnRejoin: Boolean = false
    private var dealValue: Int = 0
    private lateinit var getSelectedCard: ImageView
    /**
     * This is a two-element array of zeros; its size is fixed, but its elements can be overwritten
     * in place.
     */
    private val firstSelectedCardXY = IntArray(2)
    private var cardPicked: Boolean = false
    private var subType: String? = null
    /**
     * These layout measurements stay zero until code assigns them, so any arithmetic done before
     * then works on zeros.
     */
    private var cardGap = 0
    private var cardHeight = 0
    private var cardWidth = 0
    private var oppoFrmWidth = 0
    /**
     * Reading backGroundMusic before it is assigned throws, so any playback or release call must
     * come after it is set up.
     */
    private lateinit var backGroundMusic: MediaPlayer
    private lateinit var tvDeclareCountDown: TextView
    private lateinit var pbDeclareTimer: ProgressBar
    private lateinit var declareDialog: Dialog
    private lateinit var myCustomDialog: Dialog
    private lateinit var openCardsDialog: Dialog
    private lateinit var longGameInfoDialog: Dialog
    private var xDelta = 0
    private var yDelta = 0
    /**
     * The request codes 1, 333, 444 and 22 are all different, so callbacks that receive them can
     * tell the requests apart.
     */
    private val REQUEST_RECORD_AUDIO = 1
    private var hasPermissions = false
    private val SCREEN_RECORD_REQUEST_CODE = 333
    private val SELECT_VIDEO = 444
    private val PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 22
    private lateinit var animSlidInRight: Animation
    private lateinit var animSlidOutRight: Animation

    private lateinit var cardTouch: View.OnTouchListener

    private lateinit var rvOpenCardPlayerName: RecyclerView
    private lateinit var rvPlayerOpenCard: RecyclerView
    private lateinit var gInfoTvTotalJoker: TextView
    private lateinit var gInfoTvWrongShowPoint: TextView
    private lateinit var gInfoTvGameVariant: TextView
    private lateinit var gInfoTvBetValue: TextView
    private lateinit var gInfoTvTotalDeck: TextView
    private lateinit var gInfoTvFirstDrop: TextView
    private lateinit var gInfoTvMiddleDrop: TextView
    private lateinit var gInfoTvExitDrop: TextView
    private lateinit var gInfoTvGameId: TextView
    private lateinit var gInfoTvTableId: TextView
    private lateinit var gInfoTvTurnAndShowTimer: TextView
    /**
     * Both tint values are vals fixed at zero and never change.
     */
    private val blackTints: Int = 0
    private val defaultTint: Int = 0
    private lateinit var rummyPlayerInfoDialog: Dialog
    private lateinit var rPlayerClInGameBonus: ConstraintLayout
    private lateinit var rPlayersbIvLevelBadge: ImageView
    private lateinit var rPlayersbInGameProgress: SeekBar
    private lateinit var rPlayertvUserName: TextView
    private lateinit var rPlayertvReleaseIGRs: TextView
    private lateinit var rPlayertvExpireDay: TextView
    private lateinit var rPlayertvInGameRs: TextView
    private lateinit var rPlayertvInGameCode: TextView
    private lateinit var rPlayertvReleasedOnLoss: TextView
    private lateinit var rPlayersbLoyaltyProgress: SeekBar
    private lateinit var rPlayertvRemianSpentLP: TextView
    private lateinit var rPlayertvPowerCpoinPoint: TextView
    private lateinit var rPlayertvNextlvl: TextView
    private lateinit var rPlayertvRemainRstoNextLvl: TextView

    private lateinit var iv3StrikeArrow: ImageView
    private lateinit var ivDeclareLosingArrow: ImageView
    private lateinit var ivDeclareWinningArrow: ImageView
    private lateinit var ivPicCardTimeoutArrow: ImageView
    private lateinit var ivDiscardTimeoutArrow: ImageView
    private lateinit var ll3StrikeInfo: LinearLayout
    private lateinit var llPicCardTimeoutInfo: LinearLayout
    private lateinit var llDiscardTimeoutInfo: LinearLayout
    private lateinit var llDeclareLossInfo: LinearLayout
    private lateinit var llDeclareWinnInfo: LinearLayout

    /**
     * These arrays are lateinit, so their sizes are whatever is assigned at setup.
     */
    private lateinit var ivThreeStrikeRuleIcon: Array<ImageView>
    private lateinit var ivThreeStrikeRuleIconInMsg: Array<ImageView>
    private lateinit var settingDialog: Dialog
    private lateinit var sbSound: RangeSeekBar
    private lateinit var tvSound: TextView
    private lateinit var switchSound: SwitchButton
    private lateinit var switchSoundEffect: SwitchButton
    private lateinit var tvSoundEffectsLabel: TextView
    private lateinit var tvBackgroundMusicLabel: TextView
    private lateinit var tvWorkLabel: TextView

    //: launcher for picking a video from the gallery.
    private lateinit var launcherVideoGallery: ActivityResultLauncher<Intent>
    /**
     * These three flags start false and change only when code assigns them.
     */
    private var isShowCardBackImg: Boolean = false
    private var isFromSelectVideo: Boolean = false
    private var isGameOnBackGround: Boolean = false


}
