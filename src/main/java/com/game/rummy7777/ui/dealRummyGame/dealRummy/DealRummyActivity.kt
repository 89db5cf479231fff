/*
 * Holds the state of one deal-rummy game screen as fields of an activity that also serves as a
 * click listener and a pool-game-type callback. Most views, dialogs, animations and the media
 * player are lateinit, so each must be assigned before it is first read, or Kotlin throws
 * UninitializedPropertyAccessException. The plain numeric and Boolean fields start at zero or at
 * their stated values. Two view-model references exist side by side: one assigned by hand and one
 * created through the viewModels delegate, and nothing shown ties them together.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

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
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import com.game.rummy7777.utils.toogle.SwitchButton
import com.jaygoo.widget.RangeSeekBar

import java.util.ArrayList

// State for the deal-rummy screen: animations, media, dialogs, card views,
// the game info labels, the player info panel and the sound controls.
class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    //region Variables, Binding,Constants
    private var TAG = "RummyPlayingActivity"

    /**
     * The binding and this view model are public lateinit fields, so other code can read them, and
     * any read before assignment fails at runtime.
     */
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * The viewModels delegate builds this instance lazily on first access, using viewModelFactory.
     * It keeps the same instance across configuration changes for as long as the activity's
     * ViewModelStore lives.
     */
    private val mainVM: DealRummyViewModel by viewModels { viewModelFactory }

    //region --- Variable and UI binding
    private lateinit var myCustomDialog: Dialog
    /**
     * Starts empty and is never reassigned, since it is a val; only its contents change, and a
     * list allows the same ImageView to appear twice.
     */
    private val selectedCard: ArrayList<ImageView> = ArrayList<ImageView>()
    /**
     * Two zero-filled slots, sized for one x and y coordinate pair.
     */
    private val firstSelectedCardXY: IntArray = IntArray(2)
    private lateinit var ivMyCards: Array<ImageView>
    private lateinit var llDeclareLossInfo: LinearLayout
    private lateinit var getSelectedCard: ImageView
    private lateinit var rvPlayerOpenCard: RecyclerView
    private lateinit var openCardsDialog: Dialog

    private lateinit var tvDeclareCountDown: TextView
    private lateinit var pbDeclareTimer: ProgressBar

    //Sound settings
    private lateinit var tvSound: TextView
    private lateinit var switchSound: SwitchButton
    private lateinit var switchSoundEffect: SwitchButton
    private lateinit var backGroundMusic: MediaPlayer
    private lateinit var tvBackgroundMusicLabel: TextView
    private lateinit var tvSoundEffectsLabel: TextView
    private lateinit var sbSound: RangeSeekBar
    private lateinit var tvWorkLabel: TextView

    private var isFromSelectVideo: Boolean = false

    private lateinit var longGameInfoDialog: Dialog
    private lateinit var rummyPlayerInfoDialog: Dialog
    /**
     * These pixel sizes all start at 0, so any layout maths that uses them before they are
     * assigned works with zero.
     */
    private var oppoFrmWidth: Int = 0
    private var cardHeight: Int = 0
    private var cardWidth: Int = 0
    private var cardGap: Int = 0

    //Player info dialog views
    private lateinit var rPlayertvPowerCpoinPoint: TextView

    //Loyalty point progress
    private lateinit var rPlayersbLoyaltyProgress: SeekBar
    private lateinit var rPlayersbInGameProgress: SeekBar
    private lateinit var rPlayertvInGameRs: TextView
    private lateinit var rPlayertvRemainRstoNextLvl: TextView
    private lateinit var rPlayertvNextlvl: TextView

    private lateinit var rPlayersbIvLevelBadge: ImageView
    private lateinit var rPlayertvUserName: TextView
    private lateinit var rPlayertvRemianSpentLP: TextView
    private lateinit var rPlayertvReleasedOnLoss: TextView
    private lateinit var rPlayertvInGameCode: TextView
    private lateinit var rPlayerClInGameBonus: ConstraintLayout
    private lateinit var rPlayertvReleaseIGRs: TextView
    private lateinit var rPlayertvExpireDay: TextView

    private lateinit var settingDialog: Dialog
    //------------------ Temporay Changes --------------------
    private var temporyTestBool = true
    //------------------ Temporay Changes --------------------

    //------------ Game Info Value -------------
    private lateinit var gInfoTvGameId: TextView
    private lateinit var gInfoTvGameVariant: TextView
    private lateinit var gInfoTvBetValue: TextView
    private lateinit var gInfoTvTableId: TextView
    private lateinit var gInfoTvTotalDeck: TextView
    private lateinit var gInfoTvTotalJoker: TextView
    private lateinit var gInfoTvExitDrop: TextView
    private lateinit var gInfoTvFirstDrop: TextView
    private lateinit var gInfoTvMiddleDrop: TextView
    private lateinit var gInfoTvWrongShowPoint: TextView
    private lateinit var gInfoTvTurnAndShowTimer: TextView
    /**
     * A lateinit String, so it has no default; reading it before assignment throws rather than
     * giving an empty value.
     */
    private lateinit var subType: String
    //-------------Handle Animation Var.------------
    //Slide in/out animations
    private lateinit var animSlidOutRight: Animation
    private lateinit var animSlidInRight: Animation
    //endregion

    //region --- Card tints
    private val blackTints = 0x4F
    private val defaultTint = 0x00
    //endregion

    private var isGameOnBackGround: Boolean = false

    //------------- Ref. for My record part ----------- //
    private var isShowCardBackImg : Boolean = false
    /**
     * The four request codes have distinct values, so results returned under each code can be told
     * apart.
     */
    private val REQUEST_RECORD_AUDIO = 1
    private val SCREEN_RECORD_REQUEST_CODE = 771
    private val SELECT_VIDEO = 1222
    private val PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 1120
    private var hasPermissions = false
    /**
     * Card taps and other clicks keep separate timestamps, so a recent tap of one kind does not
     * affect the other; both start at zero.
     */
    private var mLastClickTime : Long = 0
    private var mCardLastClickTime : Long = 0
    //------------- Ref. for My record part ----------- //
    private var declareCardShowOnRejoin = false
    private lateinit var declareDialog:Dialog
    // ----------------- Card Swipe Functionality Part --------------------- //
    private var xDelta : Int = 0
    private var yDelta : Int = 0
    // Touch handler for the cards in the player's hand
    private val cardTouch = View.OnTouchListener { _, _ -> false }
    // ----------------- Card Swipe Functionality Part --------------------- //

    // ---------------- Three Strike Rule Info Views --------------- //
    private lateinit var ivThreeStrikeRuleIcon : Array<ImageView>
    private lateinit var ivThreeStrikeRuleIconInMsg : Array<ImageView>
    private lateinit var ll3StrikeInfo : LinearLayout
    private lateinit var iv3StrikeArrow : ImageView

    private lateinit var llDeclareWinnInfo : LinearLayout
    private lateinit var ivDeclareWinningArrow : ImageView

    //Discard timeout info
    private lateinit var llDiscardTimeoutInfo : LinearLayout
    private lateinit var ivDiscardTimeoutArrow : ImageView

    //Pic card timeout info
    private lateinit var llPicCardTimeoutInfo : LinearLayout
    private lateinit var ivPicCardTimeoutArrow : ImageView
    // ---------------- Three Strike Rule Info Views --------------- //
    private lateinit var rvOpenCardPlayerName: RecyclerView
    /**
     * False until set; the trailing semicolon has no effect in Kotlin.
     */
    private var cardPicked = false;

    private lateinit var ivDeclareLosingArrow : ImageView

    /**
     * An ActivityResultLauncher must be registered before the activity reaches the STARTED state;
     * launching before this field is assigned throws.
     */
    private lateinit var launcherVideoGallery: ActivityResultLauncher<Intent>
    //endregion
}
