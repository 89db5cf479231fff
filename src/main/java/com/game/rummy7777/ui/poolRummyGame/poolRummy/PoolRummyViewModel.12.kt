package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.InitGameStateResponse
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import java.util.TimerTask

class PoolRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {
    private var isRoundAlreadyStarted: Boolean = false
    var TAG: String = "RummyPlayingViewModel"

    // Bottom user Index
    private var bottomUserSeatIndex: Int = 0
    //Left Start User
    private var leftStartUserSeatIndex: Int = 0
    // Left User Index
    private var leftUserSeatIndex: Int = 0
    //Top User Index
    private var topUserSeatIndex: Int = 0
    // Right User Index
    private var rightUserSeatIndex: Int = 0
    // Right End User Index
    private var rightEndUserSeatIndex: Int = 0

    //Init Card Animation For User
    private var bottomUserInitCards: Item_Card? = null
    private var leftStartUserInitCards: Item_Card? = null
    private var leftUserInitCards: Item_Card? = null
    private var topUserInitCards: Item_Card? = null
    private var rightUserInitCards: Item_Card? = null
    private var rightEndUserInitCards: Item_Card? = null
    private val dealCardToSeatIndex: BooleanArray = BooleanArray(MAX_PLAYER) // Based On Max Player


    // ************************** Get Position For Init Card **********************************
    private lateinit var getPositionForInitCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setBotValuePrize: MutableLiveData<ViewModelEvent<String>>

    // ************************************* Init Card Process ****************************************
    // Dealer Seat Index
    private var dealerSeatIndex: Int = 0
    private var initGameWinnerMsg: String? = null
    private val hideAllUserDealerIcon: MutableLiveData<ViewModelEvent<Animation>> =
        MutableLiveData()


    // An Arbitrary Seat index on which seat you want to see yourself at Bottom Position
    private fun setPlayerPositionsForTwoPlayers(basedOnIndex: Int) {
        // Two-player layout: the opponent always sits at the top position, and seats 2 to 5 keep
        // fixed side positions whichever seat is at the bottom. Any other index leaves the
        // previous mapping in place.
        when (basedOnIndex) {
            0 -> {
                bottomUserSeatIndex = 0

                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                topUserSeatIndex = 1

                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }

            1 -> {
                bottomUserSeatIndex = 1

                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                topUserSeatIndex = 0

                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }
        }
    }

    /**
     * Six-player layout rotates clockwise from the bottom seat: leftStart = (bottom + 1) % 6, left
     * = +2, top = +3, right = +4, rightEnd = +5. For example, bottom 4 gives leftStart 5, left 0,
     * top 1, right 2, rightEnd 3. An index outside 0..5 leaves the previous mapping in place.
     */
    private fun setPlayerPositionsForSixPlayers(basedOnIndex: Int) {
        when (basedOnIndex) {
            0 -> {
                bottomUserSeatIndex = 0

                leftStartUserSeatIndex = 1
                leftUserSeatIndex = 2
                topUserSeatIndex = 3
                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }

            1 -> {
                bottomUserSeatIndex = 1

                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                topUserSeatIndex = 4
                rightUserSeatIndex = 5
                rightEndUserSeatIndex = 0
            }

            2 -> {
                bottomUserSeatIndex = 2

                leftStartUserSeatIndex = 3
                leftUserSeatIndex = 4
                topUserSeatIndex = 5
                rightUserSeatIndex = 0
                rightEndUserSeatIndex = 1
            }

            3 -> {
                bottomUserSeatIndex = 3

                leftStartUserSeatIndex = 4
                leftUserSeatIndex = 5
                topUserSeatIndex = 0
                rightUserSeatIndex = 1
                rightEndUserSeatIndex = 2
            }

            4 -> {
                bottomUserSeatIndex = 4

                leftStartUserSeatIndex = 5
                leftUserSeatIndex = 0
                topUserSeatIndex = 1
                rightUserSeatIndex = 2
                rightEndUserSeatIndex = 3
            }

            5 -> {
                bottomUserSeatIndex = 5

                leftStartUserSeatIndex = 0
                leftUserSeatIndex = 1
                topUserSeatIndex = 2
                rightUserSeatIndex = 3
                rightEndUserSeatIndex = 4
            }
        }
    }

    private lateinit var setBottomUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBottomUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBottomUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setDirectLeftStartUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setLeftStartUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftStartUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftStartUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setDirectLeftUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setLeftUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setDirectTopUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setTopUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setTopUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setTopUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setDirectRightUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setRightUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setDirectRightEndUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setRightEndUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightEndUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightEndUserProfile: MutableLiveData<ViewModelEvent<String>>


    private fun setUserNameAndChipsOrPoint(
        sIndex: Int,
        userName: String,
        userChips: String,
        profilePic: String,
        isFromRejoin: Boolean
    ) {
        val userAvatar: String = formAvatarUrl(profilePic)

        // The branches compare against variables, so the first matching seat wins. The six seat
        // indices must stay distinct, or later positions would never be updated. Before any layout
        // is set, every index is 0, so every seat resolves to the bottom position.
        when (sIndex) {
            bottomUserSeatIndex -> {
                setBottomUserName.postValue(ViewModelEvent(userName))
                setBottomUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setBottomUserProfile.postValue(ViewModelEvent(userAvatar))
            }
            leftStartUserSeatIndex -> {
                setLeftStartUserName.postValue(ViewModelEvent(userName))
                setLeftStartUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setLeftStartUserProfile.postValue(ViewModelEvent(userAvatar))
                // Only the other positions receive the rejoin flag; the bottom position has no
                // such event.
                setDirectLeftStartUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            leftUserSeatIndex -> {
                setLeftUserName.postValue(ViewModelEvent(userName))
                setLeftUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setLeftUserProfile.postValue(ViewModelEvent(userAvatar))
                setDirectLeftUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            topUserSeatIndex -> {
                setTopUserName.postValue(ViewModelEvent(userName))
                setTopUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setTopUserProfile.postValue(ViewModelEvent(userAvatar))
                setDirectTopUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            rightUserSeatIndex -> {
                setRightUserName.postValue(ViewModelEvent(userName))
                setRightUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setRightUserProfile.postValue(ViewModelEvent(userAvatar))
                setDirectRightUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            rightEndUserSeatIndex -> {
                setRightEndUserName.postValue(ViewModelEvent(userName))
                setRightEndUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setRightEndUserProfile.postValue(ViewModelEvent(userAvatar))
                setDirectRightEndUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
        }
    }


    /**
     * Acts only when the response is present, flag is true and errorCode is exactly "0000"; any
     * other response is dropped without a log or event.
     */
    fun handleInitGameStateResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                socketCommonResponse.resData?.let { resData ->
                    Log.e(TAG, " Handle Rummy_IGS response")
                    val initGameStateData =
                        Gson().fromJson(resData, InitGameStateResponse::class.java)
                    dealerSeatIndex = initGameStateData.dealerSi
                    initGameWinnerMsg = initGameStateData.toastMessage
                    // This is set before any events are posted, so it is already true while the
                    // init-card or dealer-switch flow runs.
                    isRoundAlreadyStarted = true

                    setBotValuePrize.postValue(
                        ViewModelEvent(
                            initGameStateData.prizeAmount.toString()
                        )
                    )

                    // The TimerTask runs on the timer's own thread, not the main thread, so
                    // postValue is used rather than setValue. The 200 ms delay applies only to the
                    // table id and the D&D start. The points and init cards below are posted
                    // straight away.
                    Timer().schedule(
                        object : TimerTask() {
                            override fun run() {
                                setTableId.postValue(
                                    ViewModelEvent(
                                        initGameStateData.gameId to initGameStateData.round
                                    )
                                )
                                // Start D&D
                                startDNDAnimation.postValue(ViewModelEvent(true))
                            }
                        }, 200
                    )

                    // Set each user's total points
                    initGameStateData.userTotalPoints.forEach { userTotalPoint ->
                        setUserNameAndChipsOrPoint(
                            userTotalPoint.si,
                            userTotalPoint.totalPointCut
                        )
                    }

                    // Set init cards or switch dealer
                    setInitCardOrSwitchDelare(initGameStateData)


                }
            }
        }
    }

    //Declare user chip.
    private fun setUserNameAndChipsOrPoint(sIndex: Int, userChips: Int) {

        // Same first-match rule as the overload above: the six seat indices must stay distinct.
        // Points are posted as a wallet/point string, using the same formatting call with (0, 0).
        when (sIndex) {
            bottomUserSeatIndex -> {
                setBottomUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0, userChips.toDouble())))
            }
            leftStartUserSeatIndex -> {
                setLeftStartUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0, userChips.toDouble())))
            }
            leftUserSeatIndex -> {
               setLeftUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
            }
           topUserSeatIndex -> {
               setTopUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
            }
            rightUserSeatIndex -> {
                setRightUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
            }
            rightEndUserSeatIndex -> {
                setRightEndUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
            }
        }
    }

    private fun setInitCardOrSwitchDelare(initGameStateData: InitGameStateResponse) {

        // One loaded animation instance is used both to hide every dealer icon and, on a dealer
        // switch, to show the new one.
        val dealerMoveUp = AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up)
        hideAllUserDealerIcon.postValue(ViewModelEvent(dealerMoveUp))

        // The init-card flow needs electDealer to be non-empty and switchDealer to be false. If
        // electDealer is empty and switchDealer is false, only the dealer icons are hidden.
        if (initGameStateData.electDealer.isNotEmpty() && !initGameStateData.switchDealer) { // Start Card Animation (INIT CARD FLOW)
            // Mark each seat that gets an init card and keep that card for its position
            initGameStateData.electDealer.forEach { electDealer ->
                dealCardToSeatIndex[electDealer.si] = true
                // The seat index must lie in 0 until MAX_PLAYER. Outside that range, the array
                // write just above throws before this lookup. Flags are only ever set to true
                // here; nothing in this method clears them for a later round.
                when (electDealer.si) {
                    bottomUserSeatIndex -> {
                        // A seat listed twice keeps only its last card.
                        bottomUserInitCards = getItemCard(electDealer.cards)
                    }

                    leftUserSeatIndex -> {
                        leftUserInitCards = getItemCard(electDealer.cards)
                    }

                    leftStartUserSeatIndex -> {
                        leftStartUserInitCards = getItemCard(electDealer.cards)
                    }

                    topUserSeatIndex -> {
                        topUserInitCards = getItemCard(electDealer.cards)
                    }

                    rightUserSeatIndex -> {
                        rightUserInitCards = getItemCard(electDealer.cards)
                    }

                    rightEndUserSeatIndex -> {
                        rightEndUserInitCards = getItemCard(electDealer.cards)
                    }
                }
            }
            // Posted after every card has been stored, so an observer reacting to this event can
            // already read all six init-card fields.
            getPositionForInitCardAnimation.postValue(ViewModelEvent(true))

        } else if (initGameStateData.switchDealer) { // Switch Dealer
            // The 200 ms delay lets the hide event posted above be delivered first, so the icon is
            // shown only after all icons are hidden.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    showDealerIconAnimation.postValue(ViewModelEvent(dealerMoveUp))
                }
            }, 200)
        }
    }




}
