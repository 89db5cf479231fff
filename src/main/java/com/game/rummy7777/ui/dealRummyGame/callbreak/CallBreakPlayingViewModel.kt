/*
 * Drives the playing screen of a four-seat card game with bidding. It decodes table and socket
 * JSON with Gson, keeps the local hand and the cards played in the current hand, and publishes
 * results as one-shot ViewModelEvents through LiveData for the screen to draw. Server seat numbers
 * are rotated once, in setPlayerPositions, so the logged-in player sits at the bottom, and the
 * handlers map seats through those four shared fields. Animations are built here but run by the
 * screen, which must first store pixel positions in the public coordinate fields. Dealing chains
 * itself through animation listeners, and turn progress runs on a java.util.Timer.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.playingscreen.model.BidWinDetailResponse
import com.game.rummy7777.ui.playingscreen.model.CardsMoveResponse
import com.game.rummy7777.ui.playingscreen.model.GetTableInfoResponse
import com.game.rummy7777.ui.playingscreen.model.Item_Card
import com.game.rummy7777.ui.playingscreen.model.JoinTableResonse
import com.game.rummy7777.ui.playingscreen.model.Pi
import com.game.rummy7777.ui.playingscreen.model.RoundTimerStartResponse
import com.game.rummy7777.ui.playingscreen.model.SelectBidTurnResponse
import com.game.rummy7777.ui.playingscreen.model.ShowMyCardResponse
import com.game.rummy7777.ui.playingscreen.model.StartDealingCardsResponse
import com.game.rummy7777.ui.playingscreen.model.UserTurnStartResponse
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.text.Regex

/**
 * Writes to the LiveData fields in this class all go through postValue, which hands the value to
 * the main thread, so socket callbacks, the turn Timer thread and animation listeners can all feed
 * the same fields.
 */
class CallBreakPlayingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Next dealing animation for the screen to run on the center card. When no seat is marked in
     * DealCardToSeatIndex, a bare null is posted instead of a ViewModelEvent, so observers must
     * accept null.
     */
    var distributeAnimationForCards: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()
    //SocketResponseData
    var getTableInfoRespo: MutableLiveData<ViewModelEvent<GetTableInfoResponse>> = MutableLiveData()
    /**
     * Bet value taken from the table info's bv field and turned into text.
     */
    var betAmount: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    /**
     * Posted only when the table info carries a winAmount; otherwise the last value stays on
     * screen.
     */
    var winningAmount: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    /**
     * Game id, set from table info and again from any round-timer response that carries one.
     */
    var txtGameId: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    /**
     * Table info hides the left, top and right frames, and a join response shows one of them when
     * a player takes that seat.
     */
    var isShowLeftStartUserFrm: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()
    /**
     * Posted with the tutorial value only when table info has one.
     */
    var setTableForPracticeGame: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()
    /**
     * Bottom seat's name, bid text and profile. The bid text reads counter/bid, for example "2/4",
     * and starts as "0/0".
     */
    var setBottomUserName: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var setBottomUserBid: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var setBottomUserProfile: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    /**
     * The top, left and right seats use the same name, bid and profile trio; which server seat
     * feeds each depends on the rotation in setPlayerPositions.
     */
    var isShowTopUserFrm: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()
    var setTopUserName: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var setTopUserBid: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var setTopUserProfile: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var setLeftUserName: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var setLeftUserBid: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var setLeftUserProfile: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var setRightUserName: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var setRightUserBid: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var setRightUserProfile: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    var isShowRightEndUserFrm: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()
    /**
     * The first value from a round-timer response is its raw time, and later ticks are whole
     * seconds. Integer division floors, so 9999 ms left is shown as 9.
     */
    var roundTimerStart: MutableLiveData<ViewModelEvent<Long?>> = MutableLiveData()
    /**
     * Status line text: "Dealing Cards.", "Waiting for new Game", or an empty string to clear it.
     */
    var showTxtNotification: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    /**
     * Carries the whole bottom hand whenever it must be drawn again after dealing, a card update,
     * a flip or a throw.
     */
    var reDrawUserCard: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>?>> = MutableLiveData()
    /**
     * Holds the cards played so far in this hand when the bottom user's turn starts, and an empty
     * list after the bottom user's own throw has landed.
     */
    var reDrawUserCardWithCurrentDeckCard: MutableLiveData<ViewModelEvent<ArrayList<String>?>> = MutableLiveData()
    /**
     * Hand cards whose suit letter matches the first card played in the current hand.
     */
    var reDrawUserCardWithSameDeckCard: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>?>> = MutableLiveData()

    /**
     * Stored by handleBidWinDetailResponse and read by startBidWinAnimation, which does nothing
     * while this is null.
     */
    private var _bidWinData: BidWinDetailResponse? = null

    //Local Data Obj
    var MyDeckX: Int = 0

    /**
     * Screen positions mapped to server seat numbers. The defaults match a player in list position
     * 0, and setPlayerPositions rewrites all four together. The when blocks below compare against
     * these vars, so the four must stay distinct values in 0..3.
     */
    var BottomUserSeatIndex: Int = 0
    var LeftUserSeatIndex: Int = 1
    var TopUserSeatIndex: Int = 2
    var RightUserSeatIndex: Int = 3

    /**
     * One flag per seat number, true for seats that receive cards. It has exactly four entries, so
     * writing a seat number outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    val DealCardToSeatIndex: BooleanArray = booleanArrayOf(false, false, false, false)


    /**
     * Pixel positions the screen stores before setTranslateAnimationForCardDistribute. Each deal
     * translate moves by seat position minus center position, so center x 500 and left x 100 give
     * a delta of -400.
     */
    var centerCardXPosition: Int = 0
    var centerCardYPosition: Int = 0
    var bottomUserCardX: Int = 0
    var bottomUserCardY: Int = 0
    var leftUserCardXPosition: Int = 0
    var leftUserCardYPosition: Int = 0
    var topUserCardXPosition: Int = 0
    var topUserCardYPosition: Int = 0
    var rightUserCardXPosition: Int = 0
    var rightUserCardYPosition: Int = 0

    /**
     * Offsets used directly as the toXDelta and toYDelta of the throw animations, not as absolute
     * positions.
     */
    var bottomUserThrowCardAnimationX = 0f
    var bottomUserThrowCardAnimationY = 0f
    var otherUserThrowCardAnimationX = 0f
    var otherUserThrowCardAnimationY = 0f

    //CardDistribute Animation Variable
    var card_BottomUser: ArrayList<Item_Card> = ArrayList()

    /**
     * Number of card animations in one deal: 13 for each seat listed in the start-dealing
     * response.
     */
    private var totalCardToDistribute = 0
    /**
     * Card animations finished in the current deal. Every deal listener raises it, and it is
     * compared with totalCardToDistribute.
     */
    private var cardDistributeCounter = 0
    /**
     * Index into the 13 bottom-user translate animations. It goes up by one for each card that
     * lands at the bottom.
     */
    private var bottomCards = 0


    /**
     * Set when a deal finishes. While it is true, a listener that still fires resets the counter
     * and redraws the hand instead of dealing another card. setUpCardDistributeAnimation clears
     * it.
     */
    private var isAnimStop = false
    private var isSeeMyCardCalled = false

    /**
     * Cards played in the current hand, as server strings. It is emptied when the winner of the
     * hand arrives.
     */
    private var utterCards = ArrayList<String>()
    /**
     * Last card string from a move response. It is read again when the bottom throw animation
     * ends, and reading it before any move has arrived throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var throwCard: String
    /**
     * Shared scale animation. setUpCardDistributeAnimation sets it to shrink from 1 to 0.2 about
     * the view center, and setAnimationOtherUserThrowCardOnDeck replaces it. Deal sets take
     * whatever it holds when they are built.
     */
    private var scaleAnim: ScaleAnimation? = null
    /**
     * The running turn Timer, kept so the next showUserTurnTimer call can cancel it.
     */
    private var turnTimer: Timer? = null

    /**
     * Suit codes stored in Item_Card. getCardSuit maps suit letters onto them, and any unknown
     * letter gets Joker, 4.
     */
    private val spade = 2
    private val diamond = 1
    private var clover = 0
    private val hearts = 3
    private val Joker = 4
    /**
     * Posted true when the animations for a deal are set up.
     */
    var isShowCenterDistributeCardForAnimation: MutableLiveData<ViewModelEvent<Boolean?>> =
        MutableLiveData()
    /**
     * Posted after each card reaches the bottom seat.
     */
    var showBottomUserCenterCard: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()
    /**
     * True between dealt cards. False when the deal ends, is stopped, or falls back to a direct
     * redraw.
     */
    var clearCenterCardAnimationOrIsShow: MutableLiveData<ViewModelEvent<Boolean?>> =
        MutableLiveData()
    /**
     * Flip step: the hand slot to turn over. It is posted together with the card for the same slot
     * on setCardImageWhileFlipAnimation.
     */
    var setCardBackWhileFlipAnimation: MutableLiveData<ViewModelEvent<Int?>> = MutableLiveData()
    var setCardImageWhileFlipAnimation: MutableLiveData<ViewModelEvent<Item_Card?>> =
        MutableLiveData()
    /**
     * Opened for the bottom user when the bid turn is theirs and closed otherwise.
     */
    var isShowBidSelectionDialog: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()
    /**
     * Turn bar values in steps of 100 ms, so 150 is fifteen seconds; see showUserTurnTimer.
     */
    var bottomUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int?>> = MutableLiveData()
    var leftUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int?>> = MutableLiveData()
    var topUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int?>> = MutableLiveData()
    var rightUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int?>> = MutableLiveData()
    /**
     * Bar maximum, posted at the start of each turn timer.
     */
    var setMaximumTurnTimerProgress: MutableLiveData<ViewModelEvent<Int?>> = MutableLiveData()

    /**
     * Hidden once the bottom user's own move comes back from the server.
     */
    var isDiscardButtonVisible: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()

    //Move Card Bottom
    var bottomUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Int?>> = MutableLiveData()
    /**
     * Animation set for the bottom card being thrown. The finish event carries the card to place
     * on the table.
     */
    var startAnimationBottomUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Animation?>> =
        MutableLiveData()
    var finishAnimationBottomUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Item_Card?>> =
        MutableLiveData()
    /**
     * The card another seat threw, posted before its move animation. The start and finish events
     * below follow the same split by seat.
     */
    var leftUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Item_Card?>> = MutableLiveData()
    var topUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Item_Card?>> = MutableLiveData()
    var rightUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Item_Card?>> = MutableLiveData()
    var startLeftUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Animation?>> =
        MutableLiveData()
    var startTopUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Animation?>> =
        MutableLiveData()
    var startRightUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Animation?>> =
        MutableLiveData()
    var finsihLeftUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Item_Card?>> =
        MutableLiveData()
    var finsihTopUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Item_Card?>> =
        MutableLiveData()
    var finsihRightUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Item_Card?>> =
        MutableLiveData()

    //BidWin Animation Live Data
    var setUpXYPositionForBidWinAnimation: MutableLiveData<ViewModelEvent<Boolean?>> =
        MutableLiveData<ViewModelEvent<Boolean?>>()
    /**
     * Milliseconds for a hand-win move. Rotations start 50 ms later and last 600 ms, so they end
     * with the translate, and the delayed bid-text update fires at 650.
     */
    var bidWinAnimDuration: Int = 650

    /**
     * Current on-table card positions per seat. Each hand-win delta is a target position minus one
     * of these.
     */
    var BottomX: Int = 0
    var BottomY: Int = 0
    /**
     * Target y, paired with MyDeckX as target x, used when the bottom user wins the hand.
     */
    var userOneBg: Int = 0
    var TopX: Int = 0
    var TopY: Int = 0
    var LeftX: Int = 0
    var LeftY: Int = 0
    var RightX: Int = 0
    var RightY: Int = 0

    // Target positions used when the left, top or right user wins the hand
    var LeftXLeft: Int = 0
    var LeftYLeft: Int = 0

    var TopXTop: Int = 0
    var TopYTop: Int = 0

    var RightXRight: Int = 0
    var RightYRight: Int = 0
    /**
     * Per-seat hand-win animations, posted only for seats marked in DealCardToSeatIndex.
     */
    var bottomUserDeckCardBidWinAnimation: MutableLiveData<ViewModelEvent<Animation?>> =
        MutableLiveData()
    var leftUserDeckCardBidWinAnimation: MutableLiveData<ViewModelEvent<Animation?>> =
        MutableLiveData()
    var topUserDeckCardBidWinAnimation: MutableLiveData<ViewModelEvent<Animation?>> =
        MutableLiveData()
    var rightUserDeckCardBidWinAnimation: MutableLiveData<ViewModelEvent<Animation?>> =
        MutableLiveData()
    /**
     * Posted after bidWinAnimDuration, once the winner's bid text has been updated.
     */
    var finishBidWinAnimation: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()

    /**
     * Restores the table from the JSON string under "GetTableInfo" in the launch extras and hands
     * it to SetTableInfoProcess.
     */
    fun parseBundle(bundleExtras: Bundle) {
        val gson = Gson()
        val getTableInfoResponse = gson.fromJson(
            bundleExtras.getString("GetTableInfo", ""),
            GetTableInfoResponse::class.java
        )
        SetTableInfoProcess(getTableInfoResponse)
    }

    /**
     * Rebuilds the screen from a table snapshot. Unlike the socket handlers, which act only when
     * the flag is false, this acts only when it is true. The order matters: seats are rotated
     * before names are placed, and deal flags are filled before the bid and turn timers read them.
     */
    private fun SetTableInfoProcess(getTableInfoResponse: GetTableInfoResponse) {
        if (getTableInfoResponse.getFlag()) {
            // The toast is shown only when rjt is exactly true; a null or false rjt skips it.
            if (getTableInfoResponse.getData().rjt == true) {
                Toast.makeText(applicationContext, "Preparing your table", Toast.LENGTH_LONG).show()
            }
            betAmount.postValue(ViewModelEvent(getTableInfoResponse.getData().bv.toString()))
            getTableInfoResponse.getData().winAmount?.let {
                winningAmount.postValue(ViewModelEvent(it.toString()))
            }
            txtGameId.postValue(ViewModelEvent(getTableInfoResponse.getData().gameId))

            if (getTableInfoResponse.getData().tutorial != null) {
                setTableForPracticeGame.postValue(
                    ViewModelEvent(
                        getTableInfoResponse.getData().tutorial
                    )
                )
            }

            // Only join responses show these frames again, so a snapshot starts with the other
            // three seats hidden.
            isShowRightEndUserFrm.postValue(ViewModelEvent(false))
            isShowLeftStartUserFrm.postValue(ViewModelEvent(false))
            isShowTopUserFrm.postValue(ViewModelEvent(false))

            // The logged-in user's position in the pi list, not any field inside it, drives the
            // rotation. If the user is absent the previous mapping stays, and if the user appears
            // twice the last match wins.
            val playerStateList: ArrayList<Pi> = getTableInfoResponse.getData().pi
            val myUserId = this.getLoggedInUserId()
            for ((index, pi) in playerStateList.withIndex()) {
                val ui = pi.ui
                if (ui != null && ui._id == myUserId) {
                    setPlayerPositions(index)
                }
            }

            // Must follow the rotation so each player lands in the rotated screen slot.
            setUserInfoOnTable(playerStateList)

            // Lowercased with Locale.ROOT so the comparisons do not depend on the device language.
            // Statuses not listed below do nothing more.
            val curTableStatus: String = getTableInfoResponse.getData().tableStatus.lowercase(Locale.ROOT)
            when (curTableStatus) {
                "roundtimerstarted" -> {
                    // The timer value is passed to CountDownTimer as milliseconds.
                    this.startRoundTimerStartProcess(getTableInfoResponse.getData().timer)
                }

                "collectingbootvalue", "bidselect", "roundstarted", "startdealingcard" -> {

                    // Marks dealt seats using pi.si as the array index. Flags are only set to true
                    // here, so seats flagged earlier stay flagged.
                    for (pi in playerStateList) {
                        val si = pi.si
                        if (si != null) {
                            val playerStatus: String =
                                pi.getPlayerStatus().lowercase(Locale.ROOT)

                            // Only the status codes d, p and pfp count as dealt; any other status
                            // leaves the flag unchanged.
                            if (playerStatus == "d" || playerStatus == "p" || playerStatus == "pfp") {
                                DealCardToSeatIndex[si] = true
                            }
                        }
                    }
                        // On a bid-selection resume the dialog opens only if the bid turn is the
                        // bottom user's and time remains. The bar resumes against a 15-step total,
                        // so timer 6 starts it at 90 of 150.
                        if (curTableStatus == "bidselect") {
                            if (getTableInfoResponse.getData().btos != null) {
                                if (getTableInfoResponse.getData().btos == BottomUserSeatIndex) {
                                    if (getTableInfoResponse.getData().timer > 0) {
                                        isShowBidSelectionDialog.postValue(ViewModelEvent(true))
                                    }
                                }
                                this.showUserTurnTimer(
                                    getTableInfoResponse.getData().btos!!,
                                    15,
                                    getTableInfoResponse.getData().timer,
                                    true
                                )
                            }
                        }

                    // A round-started resume uses a 30-step total, so timer 12 starts the bar at
                    // 180 and it runs to 300.
                    if (getTableInfoResponse.getData().tos != null) {
                        if (curTableStatus == "roundstarted")
                            this.showUserTurnTimer(
                                getTableInfoResponse.getData().tos!!,
                                30,
                                getTableInfoResponse.getData().timer,
                                false
                            )
                    }

                    // When no cards went to the bottom seat, the user is told to wait.
                    if (!DealCardToSeatIndex[BottomUserSeatIndex]) {
                        showTxtNotification.postValue(ViewModelEvent("Waiting for new Game"))
                    }
                }


            }
        }
    }

    /**
     * Maps list position to screen seats. Left is the bottom seat plus 1, top plus 2 and right
     * plus 3, each wrapping past 3. A user at position 2 gets bottom 2, left 3, top 0 and right 1.
     * Any other value leaves the fields unchanged.
     */
    private fun setPlayerPositions(basedOnIndex: Int) {
        when (basedOnIndex) {
            0 -> {
                BottomUserSeatIndex = 0
                LeftUserSeatIndex = 1
                TopUserSeatIndex = 2
                RightUserSeatIndex = 3
            }

            1 -> {
                RightUserSeatIndex = 0
                BottomUserSeatIndex = 1
                LeftUserSeatIndex = 2
                TopUserSeatIndex = 3
            }

            2 -> {
                RightUserSeatIndex = 1
                BottomUserSeatIndex = 2
                LeftUserSeatIndex = 3
                TopUserSeatIndex = 0
            }

            3 -> {
                RightUserSeatIndex = 2
                BottomUserSeatIndex = 3
                LeftUserSeatIndex = 0
                TopUserSeatIndex = 1
            }
        }
    }

    /**
     * Places each player's name, bid text and profile in the screen slot chosen by ui.si. Entries
     * without ui are skipped. The when takes the first matching branch in the order bottom, top,
     * left, right.
     */
    private fun setUserInfoOnTable(playerState: ArrayList<Pi>) {

        // This default is shown for any player without both a win counter and a bid.
        var txtBidString = "0/0"

        for (pi in playerState) {
            val ui = pi.ui
            if (ui != null) {
                // Reset for each player so one player's bid text never carries over to the next.
                txtBidString = "0/0"
                val si = ui.si
                val pp_ = ui.pp
                val un_ = ui.un
                // Both values must be present. Counter 2 and bid 4 give "2/4"; a counter with a
                // null bid gives "0/0".
                val bidWinCounter = pi.getBidWinCounter()
                if (bidWinCounter != null) {
                    val bid = pi.getBid()
                    if (bid != null) txtBidString = "$bidWinCounter/$bid"
                }

                when (si) {
                    BottomUserSeatIndex -> {
                        setBottomUserName.postValue(ViewModelEvent(un_))
                        setBottomUserBid.postValue(ViewModelEvent(txtBidString))
                        setBottomUserProfile.postValue(ViewModelEvent(pp_))
                    }

                    TopUserSeatIndex -> {
                        setTopUserName.postValue(ViewModelEvent(un_))
                        setTopUserBid.postValue(ViewModelEvent(txtBidString))
                        setTopUserProfile.postValue(ViewModelEvent(pp_))
                    }

                    LeftUserSeatIndex -> {
                        setLeftUserName.postValue(ViewModelEvent(un_))
                        setLeftUserBid.postValue(ViewModelEvent(txtBidString))
                        setLeftUserProfile.postValue(ViewModelEvent(pp_))
                    }

                    RightUserSeatIndex -> {
                        setRightUserName.postValue(ViewModelEvent(un_))
                        setRightUserBid.postValue(ViewModelEvent(txtBidString))
                        setRightUserProfile.postValue(ViewModelEvent(pp_))
                    }
                }
            }
        }
    }


    /**
     * Seats a newly joined player. The bid text starts at "0/0", and the frame is shown for the
     * top, left or right seat. A seat number matching none of the four does nothing.
     */
    fun handleJointTableResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && !socketCommonResponse.getFlag()) {
            val resDataJsonObject = socketCommonResponse.getResData()

            if (resDataJsonObject != null) {
                val resonse =
                    Gson().fromJson(resDataJsonObject, JoinTableResonse::class.java)


                val si = resonse.getSi()
                val un_ = resonse.getUn()
                val pp_ = resonse.getPp()

                // The bottom branch sets text only and posts no frame visibility.
                if (si == BottomUserSeatIndex) {
                    setBottomUserName.postValue(ViewModelEvent(un_))
                    setBottomUserBid.postValue(ViewModelEvent("0/0"))
                    setBottomUserProfile.postValue(ViewModelEvent(pp_))
                } else if (si == TopUserSeatIndex) {
                    setTopUserName.postValue(ViewModelEvent(un_))
                    setTopUserBid.postValue(ViewModelEvent("0/0"))
                    setTopUserProfile.postValue(ViewModelEvent(pp_))
                    isShowTopUserFrm.postValue(ViewModelEvent(true))
                } else if (si == LeftUserSeatIndex) {
                    setLeftUserName.postValue(ViewModelEvent(un_))
                    setLeftUserBid.postValue(ViewModelEvent("0/0"))
                    setLeftUserProfile.postValue(ViewModelEvent(pp_))
                    isShowLeftStartUserFrm.postValue(ViewModelEvent(true))
                } else if (si == RightUserSeatIndex) {
                    setRightUserName.postValue(ViewModelEvent(un_))
                    setRightUserBid.postValue(ViewModelEvent("0/0"))
                    setRightUserProfile.postValue(ViewModelEvent(pp_))
                    isShowRightEndUserFrm.postValue(ViewModelEvent(true))
                }
            }
        }
    }


    /**
     * Starts the pre-round countdown. It posts the raw time first, then per-second ticks from
     * startRoundTimerStartProcess.
     */
    fun handleRoundTimerStartResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && !socketCommonResponse.getFlag()) {
            val resDataJsonObject = socketCommonResponse.getResData()
            if (resDataJsonObject != null) {
                val getData =
                    Gson().fromJson(resDataJsonObject, RoundTimerStartResponse::class.java)
                roundTimerStart.postValue(ViewModelEvent(getData.getTime().toLong()))
                startRoundTimerStartProcess(getData.getTime())
                if (getData.getGameId() != null) {
                    txtGameId.postValue(ViewModelEvent(getData.getGameId()))
                }
            }
        }
    }

    /**
     * Counts down from timer milliseconds with a tick every second. No reference to the timer is
     * kept, so each call starts an independent countdown and earlier ones keep posting until they
     * finish.
     */
    private fun startRoundTimerStartProcess(timer: Int) {
        object : CountDownTimer(timer.toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                roundTimerStart.postValue(ViewModelEvent(millisUntilFinished / 1000))
            }

            override fun onFinish() {
                roundTimerStart.postValue(ViewModelEvent(0L))
            }
        }.start()
    }

    /**
     * Decodes the server's list of the user's card strings and merges it into the local hand.
     */
    fun handleShowMyCardResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && !socketCommonResponse.getFlag()) {
            val resDataJsonObject = socketCommonResponse.getResData()
            if (resDataJsonObject != null) {
                val getData =
                    Gson().fromJson(resDataJsonObject, ShowMyCardResponse::class.java)
                setShowMyCardResponse(getData.getCards())
            }
        }
    }

    /**
     * Merges the server hand into card_BottomUser. An empty list is ignored. The first time, the
     * hand is built and sorted. After that, local cards missing from the server list are removed,
     * and the whole server list replaces the hand, sorted, only when fewer than 13 remain.
     */
    private fun setShowMyCardResponse(cards: ArrayList<String>) {

        if (cards.isNotEmpty()) {

            if (card_BottomUser.size > 0) {

                val cardArray = ArrayList<Item_Card>()
                for (i in cards.indices) {

                    val cards_ = cards[i]
                    val cardObj: Item_Card =
                        getItemCard(cards_)

                    cardArray.add(cardObj)
                }

                // Walks backwards so removeAt does not shift cards not yet checked. contains
                // depends on Item_Card equality.
                for (i in card_BottomUser.indices.reversed()) {
                    if (!cardArray.contains(card_BottomUser[i])) {
                        card_BottomUser.removeAt(i)
                    }
                }

                // With 13 local cards and the same 13 from the server, nothing is removed and the
                // current order stays. If the server sends 12, one card is removed, 12 is below
                // 13, and the sorted server list takes over.
                if (card_BottomUser.size < 13) {
                    card_BottomUser = ArrayList(sortMyCardbyColor(cardArray))
                }
            } else {
                for (i in cards.indices) {
                    val cards_ = cards[i]
                    val cardObj: Item_Card =
                        getItemCard(cards_)
                    card_BottomUser.add(cardObj)
                }

                // Sorted in place and then copied into a new ArrayList, so card_BottomUser points
                // at a fresh list.
                card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser))
            }

            reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
        }
    }


    /**
     * Parses "suit-value-deck". For example, "k-12-1" becomes suit 2, value 12 and deck 1. A
     * string with fewer than three parts throws IndexOutOfBoundsException, and non-numeric parts
     * throw NumberFormatException.
     */
    private fun getItemCard(cardTemp: String): Item_Card {
        val item = Item_Card()
        val cardValues = cardTemp.split("-").toTypedArray()
        item.setCardColor(this.getCardSuit(cardValues[0]))
        item.setCardValue(cardValues[1].toInt())
        item.setDeckNumber(cardValues[2].toInt())
        return item
    }

    /**
     * Case-insensitive mapping of the suit letter to the suit codes above; any other letter gives
     * Joker.
     */
    private fun getCardSuit(cards: String): Int {
        return when (cards.lowercase(Locale.ROOT)) {
            "k" -> spade
            "f" -> clover
            "c" -> diamond
            "l" -> hearts
            else -> Joker
        }
    }

    /**
     * Sorts by Item_Card's natural order, then regroups by cardColorStr in the order f, l, k, c.
     * filter keeps order, so each group stays sorted. Cards whose cardColorStr is none of the four
     * letters are dropped. It mutates and returns the same list it was given.
     */
    private fun sortMyCardbyColor(userCards: ArrayList<Item_Card>): ArrayList<Item_Card> {
        // A failing compare is only printed, and the regrouping then runs on whatever order the
        // list has.
        try {
            userCards.sort()
        } catch (Ex: Exception) {
            Ex.printStackTrace()
        }
        val spadeList = ArrayList(userCards.filter { it.cardColorStr == "k" })
        val cloverList = ArrayList(userCards.filter { it.cardColorStr == "f" })
        val heartList = ArrayList(userCards.filter { i -> i.cardColorStr == "l" })
        val diamondList = ArrayList(userCards.filter { i -> i.cardColorStr == "c" })

        userCards.clear()
        userCards.addAll(cloverList)
        userCards.addAll(heartList)
        userCards.addAll(spadeList)
        userCards.addAll(diamondList)
        return userCards
    }

    //handle Start Dealing Response
    fun handleStartDealingResponse(socketCommonResponse: SocketCommonResponse?) {
        // Marks the seats being dealt, sizes the deal, and either animates it or, when the app is
        // not in the foreground, draws the hand directly.
        if (socketCommonResponse != null && !socketCommonResponse.getFlag()) {
            val resDataJsonObject = socketCommonResponse.getResData()
            if (resDataJsonObject != null) {
                val getData =
                    Gson().fromJson(resDataJsonObject, StartDealingCardsResponse::class.java)
                val getIndex = getData.getSIndex()

                // Cleared first so seats from an earlier deal are not dealt again.
                DealCardToSeatIndex.fill(false)
                for (index in getIndex) {
                    DealCardToSeatIndex[index] = true
                }

                // 13 cards per listed seat, so 4 seats give 52. Any count not listed keeps the
                // previous total.
                when (getIndex.size) {
                    2 -> totalCardToDistribute = 26
                    3 -> totalCardToDistribute = 39
                    4 -> totalCardToDistribute = 52
                    5 -> totalCardToDistribute = 65
                    6 -> totalCardToDistribute = 78
                }

                if (isGameInForeground()) {
                    setUpCardDistributeAnimation()
                } else {
                    if (card_BottomUser.size > 0) {
                        card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser))
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                    }
                }
            }
        }
    }


    /**
     * Prepares a new deal: it builds the shared 100 ms shrink and resets the counter and stop flag
     * that the deal listeners read.
     */
    private fun setUpCardDistributeAnimation() {

        scaleAnim = ScaleAnimation(1f, 0.2f, 1f, 0.2f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim?.duration = 100
        scaleAnim?.fillAfter = false
        cardDistributeCounter = 0
        isAnimStop = false
        isShowCenterDistributeCardForAnimation.postValue(ViewModelEvent(true))
    }

    /**
     * Builds the per-seat deal animations, starts the first one, and chains the rest through
     * listeners. Each finished card passes to the next flagged seat in the cycle bottom, left,
     * top, right, back to bottom. The chain stops when cardDistributeCounter reaches
     * totalCardToDistribute; with four seats and 52 cards, each seat gets 13.
     */
    fun setTranslateAnimationForCardDistribute() {
        //Translate Animation For Left User
        val translateAnimationForLeft = TranslateAnimation(0f,
            (leftUserCardXPosition - centerCardXPosition).toFloat(),
            0f,
            (leftUserCardYPosition - centerCardYPosition).toFloat())
        translateAnimationForLeft.duration = 100
        translateAnimationForLeft.fillAfter = false
        //Translate Animation For Top User
        val translateAnimationForTop = TranslateAnimation(0f,
            (topUserCardXPosition - centerCardXPosition).toFloat(),
            0f,
            (topUserCardYPosition - centerCardYPosition).toFloat())
        translateAnimationForTop.duration = 100
        translateAnimationForTop.fillAfter = false
        val translateAnimationForRight = TranslateAnimation(0f,
            (rightUserCardXPosition - centerCardXPosition).toFloat(),
            0f,
            (rightUserCardYPosition - centerCardYPosition).toFloat())
        translateAnimationForRight.duration = 100
        translateAnimationForRight.fillAfter = false
        // Opacity stays at 1 from start to end; it only adds a 90 ms member to each set.
        val alphaAnim = AlphaAnimation(1.0f, 1.0f)
        alphaAnim.duration = 90
        // The same scaleAnim and alphaAnim instances are added to all three side sets.
        val animationSetLeft = AnimationSet(true)
        animationSetLeft.addAnimation(scaleAnim)
        animationSetLeft.addAnimation(alphaAnim)
        animationSetLeft.addAnimation(translateAnimationForLeft)
        val animationSetTop = AnimationSet(true)
        animationSetTop.addAnimation(scaleAnim)
        animationSetTop.addAnimation(alphaAnim)
        animationSetTop.addAnimation(translateAnimationForTop)
        val animationSetRight = AnimationSet(true)
        animationSetRight.addAnimation(scaleAnim)
        animationSetRight.addAnimation(alphaAnim)
        animationSetRight.addAnimation(translateAnimationForRight)
        // One translate animation per card dealt to the bottom user
        val translateAnimationList = ArrayList<TranslateAnimation>(13)
        for (i in 0 until 13) {
            translateAnimationList.add(TranslateAnimation(0f,
                (bottomUserCardX - centerCardXPosition).toFloat(),
                0f,
                (bottomUserCardY - centerCardYPosition).toFloat()))
            translateAnimationList[i].duration = 100
            translateAnimationList[i].fillAfter = false
        }
        // Reset so the first bottom card uses animation 0.
        bottomCards = 0

        showTxtNotification.postValue(ViewModelEvent("Dealing Cards."))

        // The first card goes to the first flagged seat in the order bottom, left, top, right.
        if (DealCardToSeatIndex[BottomUserSeatIndex]) distributeAnimationForCards.postValue(
            ViewModelEvent(
                translateAnimationList[bottomCards]
            )
        ) else if (DealCardToSeatIndex[LeftUserSeatIndex]) distributeAnimationForCards.postValue(
            ViewModelEvent(animationSetLeft)
        ) else if (DealCardToSeatIndex[TopUserSeatIndex]) distributeAnimationForCards.postValue(
            ViewModelEvent(animationSetTop)
        ) else if (DealCardToSeatIndex[RightUserSeatIndex]) distributeAnimationForCards.postValue(
            ViewModelEvent(animationSetRight)
        ) else distributeAnimationForCards.postValue(null)

        // The bottom card animations are posted on their own, so their listeners fire directly.
        // Each one advances both counters before choosing the next seat.
        for (translateAnimation in translateAnimationList) {
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // If the app has gone to the background, the chain ends and the hand is drawn
                    // without animation.
                    if (isGameInForeground()) {
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                        cardDistributeCounter++
                        bottomCards++
                        showBottomUserCenterCard.postValue(ViewModelEvent(true))
                        // A stop flag set by a finished deal turns this late callback into a reset
                        // and redraw.
                        if (!isAnimStop) {
                            if (cardDistributeCounter >= totalCardToDistribute) {
                                hideDistributeCardClearAnimation()
                            } else {
                                clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                                if (DealCardToSeatIndex[LeftUserSeatIndex]) distributeAnimationForCards.postValue(
                                    ViewModelEvent(
                                        animationSetLeft
                                    )
                                ) else if (DealCardToSeatIndex[TopUserSeatIndex]) distributeAnimationForCards.postValue(
                                    ViewModelEvent(
                                        animationSetTop
                                    )
                                ) else if (DealCardToSeatIndex[RightUserSeatIndex]) distributeAnimationForCards.postValue(
                                    ViewModelEvent(
                                        animationSetRight
                                    )
                                ) else distributeAnimationForCards.postValue(null)
                            }
                        } else {
                            cardDistributeCounter = 0
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                            reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                        }
                    } else directSetUserCards()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }

        //Animation For Left All Cards
        animationSetLeft.animations[2].setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {}
            // Listens on animations[2], the translate, which was added third, so its end marks the
            // card's arrival. The left seat passes to top, then right, then bottom.
            override fun onAnimationEnd(animation: Animation) {
                if (isGameInForeground()) {
                    clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                    cardDistributeCounter++

                    if (!isAnimStop) {
                        if (cardDistributeCounter >= totalCardToDistribute) {
                            hideDistributeCardClearAnimation()
                        } else {
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                            if (DealCardToSeatIndex[TopUserSeatIndex]) distributeAnimationForCards.postValue(
                                ViewModelEvent(
                                    animationSetTop
                                )
                            ) else if (DealCardToSeatIndex[RightUserSeatIndex]) distributeAnimationForCards.postValue(
                                ViewModelEvent(
                                    animationSetRight
                                )
                            ) else if (DealCardToSeatIndex[BottomUserSeatIndex]) distributeAnimationForCards.postValue(
                                ViewModelEvent(
                                    translateAnimationList[bottomCards]
                                )
                            ) else distributeAnimationForCards.postValue(null)
                        }
                    } else {
                        cardDistributeCounter = 0
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                    }
                } else {
                    directSetUserCards()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        //Animation For Top All Cards
        animationSetTop.animations[2].setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The top seat passes to right, then bottom, then left.
            override fun onAnimationEnd(animation: Animation) {
                if (isGameInForeground()) {
                    clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                    cardDistributeCounter++

                    if (!isAnimStop) {
                        if (cardDistributeCounter >= totalCardToDistribute) {
                            hideDistributeCardClearAnimation()
                        } else {
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))

                            if (DealCardToSeatIndex[RightUserSeatIndex]) distributeAnimationForCards.postValue(
                                ViewModelEvent(
                                    animationSetRight
                                )
                            ) else if (DealCardToSeatIndex[BottomUserSeatIndex]) distributeAnimationForCards.postValue(
                                ViewModelEvent(
                                    translateAnimationList[bottomCards]
                                )
                            ) else if (DealCardToSeatIndex[LeftUserSeatIndex]) distributeAnimationForCards.postValue(
                                ViewModelEvent(
                                    animationSetLeft
                                )
                            ) else distributeAnimationForCards.postValue(null)
                        }
                    } else {
                        cardDistributeCounter = 0
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                    }
                } else {
                    directSetUserCards()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        //Animation For Right All Cards
        animationSetRight.animations[2].setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The right seat passes to bottom, then left, then top, which closes the cycle.
            override fun onAnimationEnd(animation: Animation) {
                if (isGameInForeground()) {
                    clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                    cardDistributeCounter++

                    if (!isAnimStop) {
                        if (cardDistributeCounter >= totalCardToDistribute) {
                            hideDistributeCardClearAnimation()
                        } else {
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))

                            if (DealCardToSeatIndex[BottomUserSeatIndex]) distributeAnimationForCards.postValue(
                                ViewModelEvent(
                                    translateAnimationList[bottomCards]
                                )
                            ) else if (DealCardToSeatIndex[LeftUserSeatIndex]) distributeAnimationForCards.postValue(
                                ViewModelEvent(
                                    animationSetLeft
                                )
                            ) else if (DealCardToSeatIndex[TopUserSeatIndex]) distributeAnimationForCards.postValue(
                                ViewModelEvent(
                                    animationSetTop
                                )
                            ) else distributeAnimationForCards.postValue(null)
                        }
                    } else {
                        cardDistributeCounter = 0
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                    }
                } else {
                    directSetUserCards()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Ends the deal. It sets isAnimStop first, so any listener still finishing falls into the stop
     * branch, then clears the center card and starts the flip.
     */
    private fun hideDistributeCardClearAnimation() {
        showTxtNotification.postValue(ViewModelEvent(""))
        isAnimStop = true
        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
        cardDistributeCounter = 0
        startFlipCardAnimation()
    }

    /**
     * Schedules 13 main-thread steps at 0, 35, ..., 420 ms. While runCounter is below the hand
     * size, each step turns over the next slot. With 10 cards, steps 0 to 9 reveal cards and steps
     * 10 to 12 each post a redraw.
     */
    private fun startFlipCardAnimation() {
        val distributeCardAnimCounter = card_BottomUser.size
        var runCounter = 0
        val animationDelay = 35
        if (card_BottomUser.size > 0) {
            for (i in 0..12) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (runCounter < distributeCardAnimCounter) {
                        setCardBackWhileFlipAnimation.postValue(ViewModelEvent(runCounter))
                        val cardObj: Item_Card = card_BottomUser[runCounter]
                        setCardImageWhileFlipAnimation.postValue(ViewModelEvent(cardObj))
                        runCounter++
                    } else {
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                        isAnimStop = true
                    }
                }, (animationDelay * i).toLong())
            }
        }
    }


    /**
     * Fallback when animation is skipped: it clears the status and center card and posts the
     * sorted hand, if any.
     */
    private fun directSetUserCards() {
        showTxtNotification.postValue(ViewModelEvent(""))
        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
        if (card_BottomUser.size > 0) {
            card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser))
            reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
        }
    }

    /**
     * Shows the bid just placed as "0/pbs" on pbsSi's seat and opens the bid dialog only when bssi
     * is the bottom seat. It then starts bssi's bar from 0 to time × 10, so time 15 gives 150
     * steps.
     */
    fun handleSelectBIdTurnResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && !socketCommonResponse.getFlag()) {
            val resDataJsonObject = socketCommonResponse.getResData()
            if (resDataJsonObject != null) {
                val getData =
                    Gson().fromJson(resDataJsonObject, SelectBidTurnResponse::class.java)
                val bssi = getData.getBssi()
                val pbsSi = getData.getPbsSi()
                val pbs = getData.getPbs()
                val time = getData.getTime()

                when (pbsSi) {
                    BottomUserSeatIndex -> {
                        setBottomUserBid.postValue(ViewModelEvent("0/$pbs"))
                    }

                    LeftUserSeatIndex -> {
                        setLeftUserBid.postValue(ViewModelEvent("0/$pbs"))
                    }

                    TopUserSeatIndex -> {
                        setTopUserBid.postValue(ViewModelEvent("0/$pbs"))
                    }

                    RightUserSeatIndex -> {
                        setRightUserBid.postValue(ViewModelEvent("0/$pbs"))
                    }
                }

                if (bssi == BottomUserSeatIndex) {
                    isShowBidSelectionDialog.postValue(ViewModelEvent(true))
                } else {
                    isShowBidSelectionDialog.postValue(ViewModelEvent(false))
                }

                showUserTurnTimer(bssi, time, time, false)

                if (card_BottomUser.size <= 0) {
                    if (DealCardToSeatIndex[BottomUserSeatIndex]) {
                        if (!isSeeMyCardCalled) {
                            isSeeMyCardCalled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the next turn's bar from 0 to timer × 10. When the turn is the bottom user's, it
     * first posts the cards played so far in this hand.
     */
    fun handleUserTurnStartResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && !socketCommonResponse.getFlag()) {
            val resDataJsonObject = socketCommonResponse.getResData()
            if (resDataJsonObject != null) {
                val getData =
                    Gson().fromJson(resDataJsonObject, UserTurnStartResponse::class.java)
                val nextTurn = getData.getNt()
                if (nextTurn == BottomUserSeatIndex) {
                    reDrawUserCardWithCurrentDeckCard.postValue(ViewModelEvent(utterCards))
                }
                showUserTurnTimer(nextTurn, getData.getTimer(), getData.getTimer(), false)
            }
        }
    }

    /**
     * Progress moves one step every 100 ms, so one step is a tenth of a second. When resuming from
     * table info, with totalTimer 15 and timer 6, progress starts at 90 and ends at 150. Otherwise
     * it runs from 0 to timer × 10. Each call cancels the previous Timer and starts its own, which
     * cancels itself when progress reaches the maximum.
     */
    private fun showUserTurnTimer(
        seatIndex: Int,
        totalTimer: Int,
        timer: Int,
        isFromGti: Boolean
    ) {
        // Zeroes every bar first so the previous seat's bar does not stay filled.
        this.resetAllUserTurnTimerProgress()
        var progress = if (isFromGti) (totalTimer - timer) * 10 else 0
        val maxProgress = if (isFromGti) totalTimer * 10 else timer * 10
        setMaximumTurnTimerProgress.postValue(ViewModelEvent(maxProgress))
        val newTimer = Timer()
        // The previous Timer is cancelled before the new one is stored, so only one bar runs from
        // here.
        turnTimer?.cancel()
        turnTimer = newTimer
        newTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the Timer's own thread, hence postValue. Progress goes up
                // before posting, so the first value is start + 1. A seat matching no branch still
                // counts but posts nothing.
                progress++
                when (seatIndex) {

                    BottomUserSeatIndex -> {
                        bottomUserTurnTimerProgress.postValue(ViewModelEvent(progress))
                    }

                    LeftUserSeatIndex -> {
                        leftUserTurnTimerProgress.postValue(ViewModelEvent(progress))
                    }

                    TopUserSeatIndex -> {
                        topUserTurnTimerProgress.postValue(ViewModelEvent(progress))
                    }

                    RightUserSeatIndex -> {
                        rightUserTurnTimerProgress.postValue(ViewModelEvent(progress))
                    }
                }
                if (progress >= maxProgress) {
                    cancel()
                }
            }
        },
            0,
            100)
    }

    /**
     * Only the displayed values are zeroed. turnTimer is not cancelled here, so a running timer's
     * next tick posts its progress again.
     */
    private fun resetAllUserTurnTimerProgress() {
        val p = 0
        leftUserTurnTimerProgress.postValue(ViewModelEvent(p))
        topUserTurnTimerProgress.postValue(ViewModelEvent(p))
        rightUserTurnTimerProgress.postValue(ViewModelEvent(p))
        bottomUserTurnTimerProgress.postValue(ViewModelEvent(p))
    }

    /**
     * Applies a played card. A message in the response is shown as a toast and changes nothing
     * else. Otherwise the card joins utterCards and the bars are zeroed. The bottom user's card is
     * removed from the hand by string match, and the index it had is posted; other seats go to the
     * throw animation.
     */
    fun handleCardsMoveResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && !socketCommonResponse.getFlag()) {
            val resDataJsonObject = socketCommonResponse.getResData()
            if (resDataJsonObject != null) {
                val getData =
                    Gson().fromJson(resDataJsonObject, CardsMoveResponse::class.java)
                if (getData.getMsg() != null) {
                    Toast.makeText(applicationContext, getData.getMsg(), Toast.LENGTH_LONG).show()
                } else {
                    val turnSi = getData.getTurnSi()
                    throwCard = getData.getTcard()
                    utterCards.add(throwCard)
                    resetAllUserTurnTimerProgress()

                    if (turnSi == BottomUserSeatIndex) {
                        isDiscardButtonVisible.postValue(ViewModelEvent(false))
                        for (i in 0 until card_BottomUser.size) {
                            val cardObj: Item_Card = card_BottomUser[i]
                            // Only the first matching card is removed. If none matches, nothing is
                            // posted.
                            if (throwCard == cardObj.getCardString()) {
                                card_BottomUser.removeAt(i)
                                bottomUserThrowCardOnDeck.postValue(ViewModelEvent(i))
                                break
                            }
                        }
                    } else {
                        //Move Animation For Other User
                        setAnimationOtherUserThrowCardOnDeck(turnSi, throwCard)
                    }
                }
            }
        }
    }


    /**
     * Builds the bottom throw: over 400 ms it rotates 180 degrees, shrinks to 70% about the view
     * center and moves by the bottom throw offsets. This four-float RotateAnimation takes its
     * pivot as absolute pixels, 0.5 from the top-left corner.
     */
    fun setAnimationBottomUserThrowCardOnDeck() {
        val scaleAnimation = ScaleAnimation(1f, 0.7f, 1f, 0.7f, 1, 0.5f, 1, 0.5f)
        scaleAnimation.duration = 400
        scaleAnimation.fillAfter = false

        val translateAnimation = TranslateAnimation(0f,
            bottomUserThrowCardAnimationX,
            0f,
            bottomUserThrowCardAnimationY)
        translateAnimation.duration = 400
        translateAnimation.fillAfter = false

        val rotateAnimation = RotateAnimation(0f, 180f, 0.5f, 0.5f)
        rotateAnimation.duration = 400.toLong()
        rotateAnimation.fillAfter = false

        val animationSet = AnimationSet(true)
        animationSet.addAnimation(rotateAnimation)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(translateAnimation)
        startAnimationBottomUserThrowCardOnDeck.postValue(ViewModelEvent(animationSet))

        // postValue delivers on a later main-loop pass, so when this runs on the main thread the
        // listener is in place before an observer can start the set.
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // throwCard is read when the animation ends, so a move that arrives during the 400 ms
            // changes which card is placed.
            override fun onAnimationEnd(animation: Animation) {
                // The redraw gets an empty list of played cards.

                //Set Item Card Obj on Deck
                finishAnimationBottomUserThrowCardOnDeck.postValue(ViewModelEvent(
                    getItemCard(
                        throwCard))
                )
                //Re Draw Current Deck Card And utterCard on Deck
                reDrawUserCardWithCurrentDeckCard.postValue(ViewModelEvent(ArrayList<String>()))
                reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
            }

            override fun onAnimationRepeat(animation: Animation) {}

        })
    }


    /**
     * Shows another seat's thrown card at once, then posts a 400 ms move by the shared offsets.
     * The finish event carries the same card for that seat. It also replaces scaleAnim, which
     * setUpCardDistributeAnimation rebuilds before the next deal.
     */
    private fun setAnimationOtherUserThrowCardOnDeck(index: Int, throwCard: String) {
        val itemCard: Item_Card = getItemCard(throwCard)

        scaleAnim = ScaleAnimation(0.2f, 1f, 0.2f, 1f, 1, 0.5f, 1, 0.5f)
        scaleAnim?.duration = 400
        scaleAnim?.fillAfter = false

        // A seat number that matches left, top or right posts the card; any other posts nothing.
        if (index == LeftUserSeatIndex) {
            leftUserThrowCardOnDeck.postValue(ViewModelEvent(itemCard))
        } else if (index == TopUserSeatIndex) {
            topUserThrowCardOnDeck.postValue(ViewModelEvent(itemCard))
        } else if (index == RightUserSeatIndex) {
            rightUserThrowCardOnDeck.postValue(ViewModelEvent(itemCard))
        }

        val translateAnimation = TranslateAnimation(0f,
            otherUserThrowCardAnimationX,
            0f,
            otherUserThrowCardAnimationY)
        translateAnimation.duration = 400
        translateAnimation.fillAfter = false

        val animationSet = AnimationSet(true)
        animationSet.addAnimation(translateAnimation)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                when (index) {
                    LeftUserSeatIndex -> {
                        finsihLeftUserThrowCardOnDeckAni.postValue(ViewModelEvent(itemCard))
                    }

                    TopUserSeatIndex -> {
                        finsihTopUserThrowCardOnDeckAni.postValue(ViewModelEvent(itemCard))
                    }

                    RightUserSeatIndex -> {
                        finsihRightUserThrowCardOnDeckAni.postValue(ViewModelEvent(itemCard))
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        when (index) {
            LeftUserSeatIndex -> {
                startLeftUserThrowCardOnDeckAni.postValue(ViewModelEvent(animationSet))
            }

            TopUserSeatIndex -> {
                startTopUserThrowCardOnDeckAni.postValue(ViewModelEvent(animationSet))
            }

            RightUserSeatIndex -> {
                startRightUserThrowCardOnDeckAni.postValue(ViewModelEvent(animationSet))
            }
        }
    }


    /**
     * Finds hand cards that share the suit letter of the first card played in this hand and posts
     * them. If "l-5-1" was played first, every hand card whose getCardColorStr1 is "l" is posted.
     * utterCards must not be empty, or index 0 throws.
     */
    fun reDrawUserCardWithCurrentDCard() {
        val blackCardList = ArrayList<Item_Card>()
        val sameCardList: ArrayList<Item_Card> =
            java.util.ArrayList()

        val cardString = utterCards[0]
        val currentDeckCardColor: String = getCardColor(cardString)
        var itemCard: Item_Card

        for (i in card_BottomUser.indices) {
            itemCard = card_BottomUser[i]
            if (currentDeckCardColor == itemCard.getCardColorStr1()) {
                sameCardList.add(itemCard)
            }
            if (itemCard.getCardColor() == spade) {
                blackCardList.add(itemCard)
            }
        }
        reDrawUserCardWithSameDeckCard.postValue(ViewModelEvent(sameCardList))

    }

    /**
     * Text before the first '-'. A string without '-' comes back whole.
     */
    private fun getCardColor(card: String): String {
        return card.split(Regex("-")).toTypedArray()[0]
    }


    /**
     * Ends a hand: it stores the win details, empties the played cards and asks the screen to
     * capture positions before startBidWinAnimation runs.
     */
    fun handleBidWinDetailResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && !socketCommonResponse.getFlag()) {
            val resDataJsonObject = socketCommonResponse.getResData()
            if (resDataJsonObject != null) {
                _bidWinData =
                    Gson().fromJson(resDataJsonObject, BidWinDetailResponse::class.java)
                utterCards.clear()
                setUpXYPositionForBidWinAnimation.postValue(ViewModelEvent((true)))
            }
        }
    }

    /**
     * Moves every on-table card to the hand winner's target. Each delta is target minus the card's
     * current position. For example, with the bottom user winning, MyDeckX 540 and LeftX 100, the
     * left card moves +440. A winner seat matching no branch leaves the sets unassigned, and
     * posting one for a flagged seat throws UninitializedPropertyAccessException.
     */
    fun startBidWinAnimation() {
        val bidWinSeatIndex: Int
        val resData = _bidWinData
        if (resData != null) {
            bidWinSeatIndex = resData.getBidWinSi()
            lateinit var setBottom: AnimationSet
            lateinit var setLeft: AnimationSet
            lateinit var setTop: AnimationSet
            lateinit var setRight: AnimationSet
            if (bidWinSeatIndex == BottomUserSeatIndex) {

                // Bottom user wins: the target is (MyDeckX, userOneBg). Rotations here use the
                // six-argument form with type 1, so they turn about the view center.
                var toXDelta = (MyDeckX - BottomX).toFloat()
                var toYDelta = (userOneBg - BottomY).toFloat()
                setBottom = AnimationSet(true)
                val bottomRotateAnimation: Animation =
                    RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f)
                // The 50 ms start offset plus a 600 ms duration makes each rotation end with the
                // 650 ms translate.
                bottomRotateAnimation.startOffset = 50
                bottomRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setBottom.addAnimation(bottomRotateAnimation)

                val bottomTranslateAnimation: Animation = TranslateAnimation(
                    0f, toXDelta, 0f, toYDelta)
                bottomTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setBottom.addAnimation(bottomTranslateAnimation)
                setBottom.fillAfter = false

                // Left user's card to the bottom user
                toXDelta = (MyDeckX - LeftX).toFloat()
                toYDelta = (userOneBg - LeftY).toFloat()
                setLeft = AnimationSet(true)
                val leftRotateAnimation: Animation =
                    RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f)
                leftRotateAnimation.startOffset = 50
                leftRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setLeft.addAnimation(leftRotateAnimation)

                val leftTranslateAnimation =
                    TranslateAnimation(0f, toXDelta, 0f, toYDelta)
                leftTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(leftTranslateAnimation)
                setLeft.fillAfter = false

                // Top user's card to the bottom user
                toXDelta = (MyDeckX - TopX).toFloat()
                toYDelta = (userOneBg - TopY).toFloat()
                setTop = AnimationSet(true)


                val topTranslateAnimation = TranslateAnimation(0f, toXDelta, 0f, toYDelta)
                topTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setTop.addAnimation(topTranslateAnimation)
                topTranslateAnimation.fillAfter = false

                // Right user's card to the bottom user
                toXDelta = (MyDeckX - RightX).toFloat()
                toYDelta = (userOneBg - RightY).toFloat()
                setRight = AnimationSet(true)
                val rightRotateAnimation: Animation =
                    RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f)
                rightRotateAnimation.startOffset = 50
                rightRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setRight.addAnimation(rightRotateAnimation)

                val rightTranslateAnimation = TranslateAnimation(0f, toXDelta, 0f, toYDelta)
                rightTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setRight.addAnimation(rightTranslateAnimation)
                setRight.fillAfter = false
            } else if (bidWinSeatIndex == LeftUserSeatIndex) {
                var toXDelta: Float
                var toYDelta: Float

                run {
                    // Bottom user's card to the left user
                    toXDelta = (LeftXLeft - BottomX).toFloat()
                    toYDelta = (LeftYLeft - BottomY).toFloat()
                    setBottom = AnimationSet(true)
                    val bottomLeftRotateAnimation: Animation =
                        RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f)
                    bottomLeftRotateAnimation.startOffset = 50
                    bottomLeftRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                    setBottom.addAnimation(bottomLeftRotateAnimation)

                    val bottomLeftTranslateAnimation = TranslateAnimation(0f,
                        toXDelta,
                        0f,
                        toYDelta)
                    bottomLeftTranslateAnimation.duration = bidWinAnimDuration.toLong()
                    setBottom.addAnimation(bottomLeftTranslateAnimation)
                    setBottom.fillAfter = false
                }

                // Left user's own card
                toXDelta = (LeftXLeft - LeftX).toFloat()
                toYDelta = (LeftYLeft - LeftY).toFloat()
                setLeft = AnimationSet(true)
                val leftRightRotateAnimation: Animation =
                    RotateAnimation(0f, -180f, 1, 0.5f, 1, 0.5f)
                leftRightRotateAnimation.startOffset = 50
                leftRightRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setLeft.addAnimation(leftRightRotateAnimation)

                val leftRightTranslateAnimation = TranslateAnimation(0f, toXDelta, 0f, toYDelta)
                leftRightTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(leftRightTranslateAnimation)
                setLeft.fillAfter = false

                // Top user's card to the left user
                toXDelta = (LeftXLeft - TopX).toFloat()
                toYDelta = (LeftYLeft - TopY).toFloat()
                setTop = AnimationSet(true)
                val topLeftRotateAnimation: Animation =
                    RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f)
                topLeftRotateAnimation.startOffset = 50
                topLeftRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setTop.addAnimation(topLeftRotateAnimation)

                val topLeftTranslateAnimation = TranslateAnimation(0f, toXDelta, 0f, toYDelta)
                topLeftTranslateAnimation.duration = bidWinAnimDuration.toLong()
                topLeftTranslateAnimation.fillAfter = false
                setTop.addAnimation(topLeftTranslateAnimation)
                setTop.fillAfter = false


                // Right user's card to the left user
                toXDelta = (LeftXLeft - RightX).toFloat()
                toYDelta = (LeftYLeft - RightY).toFloat()
                setRight = AnimationSet(true)
                val rightLeftTranslateAnimation: Animation = TranslateAnimation(0f,
                    toXDelta,
                    0f,
                    toYDelta)
                rightLeftTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setRight.addAnimation(rightLeftTranslateAnimation)
                rightLeftTranslateAnimation.fillAfter = false
            } else if (bidWinSeatIndex == TopUserSeatIndex) {
                val toXDelta: Float
                val toYDelta: Float

                run {
                    // Bottom user's card to the top user
                    toXDelta = (TopXTop - BottomX).toFloat()
                    toYDelta = (TopYTop - BottomY).toFloat()
                    setBottom = AnimationSet(true)
                    val bottomTopTranslateAnimation = TranslateAnimation(0f,
                        toXDelta,
                        0f,
                        toYDelta)

                    bottomTopTranslateAnimation.duration = bidWinAnimDuration.toLong()
                    setBottom.addAnimation(bottomTopTranslateAnimation)
                    bottomTopTranslateAnimation.fillAfter = false
                }

                // Left user's card to the top user
                var toXDelta1 = (TopXTop - LeftX).toFloat()
                var toYDelta1 = (TopYTop - LeftY).toFloat()
                setLeft = AnimationSet(true)
                val topLeftTopRotateAnimation = RotateAnimation(
                    0f, +90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                topLeftTopRotateAnimation.startOffset = 50
                topLeftTopRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setLeft.addAnimation(topLeftTopRotateAnimation)

                val topLeftTopTranslateAnimation =
                    TranslateAnimation(0f, toXDelta1, 0f, toYDelta1)
                topLeftTopTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(topLeftTopTranslateAnimation)
                setLeft.fillAfter = false

                // Top user's own card
                toXDelta1 = (TopXTop - TopX).toFloat()
                toYDelta1 = (TopYTop - TopY).toFloat()
                setTop = AnimationSet(true)
                val topTopRotateAnimation = RotateAnimation(
                    0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f)
                topTopRotateAnimation.startOffset = 50
                topTopRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setTop.addAnimation(topTopRotateAnimation)

                val topTopTranslateAnimation = TranslateAnimation(0f, toXDelta1, 0f, toYDelta1)
                topTopTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setTop.addAnimation(topTopTranslateAnimation)
                topTopTranslateAnimation.fillAfter = false
                setTop.fillAfter = false

                // Right user's card to the top user
                toXDelta1 = (TopXTop - RightX).toFloat()
                toYDelta1 = (TopYTop - RightY).toFloat()
                setRight = AnimationSet(true)
                val topRightTopRotateAnimation = RotateAnimation(
                    0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                topRightTopRotateAnimation.startOffset = 50
                topRightTopRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setRight.addAnimation(topRightTopRotateAnimation)

                val topRightTopTranslateAnimation =
                    TranslateAnimation(0f, toXDelta1, 0f, toYDelta1)
                topRightTopTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setRight.addAnimation(topRightTopTranslateAnimation)
                topRightTopTranslateAnimation.fillAfter = false
            } else if (bidWinSeatIndex == RightUserSeatIndex) {
                // Bottom user's card to the right user
                var toXDelta: Float = (RightXRight - BottomX).toFloat()
                var toYDelta: Float = (RightYRight - BottomY).toFloat()
                // Right user wins: every card heads to (RightXRight, RightYRight). Only the left
                // seat's card moves without rotating.
                setBottom = AnimationSet(true)
                val bottomRightRotateAnimation: Animation =
                    RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f)
                bottomRightRotateAnimation.startOffset = 50
                bottomRightRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setBottom.addAnimation(bottomRightRotateAnimation)

                val bottomRightTranslateAnimation: Animation = TranslateAnimation(
                    0f, toXDelta, 0f, toYDelta)
                bottomRightTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setBottom.addAnimation(bottomRightTranslateAnimation)
                bottomRightTranslateAnimation.fillAfter = false
                setBottom.fillAfter = false

                // Left user's card to the right user
                toXDelta = (RightXRight - LeftX).toFloat()
                toYDelta = (RightYRight - LeftY).toFloat()
                setLeft = AnimationSet(true)
                val leftRightRightTranslateAnimation: Animation = TranslateAnimation(0f,
                    toXDelta,
                    0f,
                    toYDelta)
                leftRightRightTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(leftRightRightTranslateAnimation)
                leftRightRightTranslateAnimation.fillAfter = false
                // Top user's card to the right user
                toXDelta = (RightXRight - TopX).toFloat()
                toYDelta = (RightYRight - TopY).toFloat()
                setTop = AnimationSet(true)
                val topRightRightRotateAnimation: Animation =
                    RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f)
                topRightRightRotateAnimation.startOffset = 50
                topRightRightRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setTop.addAnimation(topRightRightRotateAnimation)

                val rightTopTranslateAnimation = TranslateAnimation(0f, toXDelta, 0f, toYDelta)
                rightTopTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setTop.addAnimation(rightTopTranslateAnimation)
                rightTopTranslateAnimation.fillAfter = false
                setTop.fillAfter = false
                // Right user's own card
                toXDelta = (RightXRight - RightX).toFloat()
                toYDelta = (RightYRight - RightY).toFloat()
                setRight = AnimationSet(true)
                val rightRightRotateAnimation: Animation =
                    RotateAnimation(0f, -180f, 1, 0.5f, 1, 0.5f)
                rightRightRotateAnimation.startOffset = 50
                rightRightRotateAnimation.duration = (bidWinAnimDuration - 50).toLong()
                setRight.addAnimation(rightRightRotateAnimation)

                val rightTranslateAnimation = TranslateAnimation(0f, toXDelta, 0f, toYDelta)
                rightTranslateAnimation.duration = bidWinAnimDuration.toLong()
                setRight.addAnimation(rightTranslateAnimation)
                rightTranslateAnimation.fillAfter = false
            }
            // Only seats that were dealt have a card on the table, so only their animations are
            // posted.
            if (DealCardToSeatIndex[BottomUserSeatIndex]) {
                bottomUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setBottom))
            }
            if (DealCardToSeatIndex[LeftUserSeatIndex]) {
                leftUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setLeft))
            }
            if (DealCardToSeatIndex[TopUserSeatIndex]) {
                topUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setTop))
            }
            if (DealCardToSeatIndex[RightUserSeatIndex]) {
                rightUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setRight))
            }
            // Winner's new bid text, counter/bid; a counter of 3 and a bid of 4 give "3/4".
            val txtBidString = resData.getBidWinCounter().toString() + "/" + resData.getBid()

            // Delayed by the animation length so the text changes as the cards arrive. The finish
            // event follows in the same step.
            Handler(Looper.getMainLooper()).postDelayed({
                val bidWinIndex: Int = resData.getBidWinSi()

                if (bidWinIndex == BottomUserSeatIndex) {
                    setBottomUserBid.postValue(ViewModelEvent(txtBidString))
                } else if (bidWinIndex == LeftUserSeatIndex) {
                    setLeftUserBid.postValue(ViewModelEvent(txtBidString))
                } else if (bidWinIndex == TopUserSeatIndex) {
                    setTopUserBid.postValue(ViewModelEvent(txtBidString))
                } else if (bidWinIndex == RightUserSeatIndex) {
                    setRightUserBid.postValue(ViewModelEvent(txtBidString))
                }
                finishBidWinAnimation.postValue(ViewModelEvent(true))
            }, bidWinAnimDuration.toLong())
        }
    }


    /**
     * True when a process with foreground importance lists this app's package name; otherwise
     * false.
     */
    fun isGameInForeground(): Boolean {
        val runningTasks =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (runningTask in runningTasks.runningAppProcesses) {
            if (runningTask.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in runningTask.pkgList) {
                    if (activeProcess == applicationContext.packageName) {
                        return true
                    }
                }
            }
        }
        return false
    }

}
