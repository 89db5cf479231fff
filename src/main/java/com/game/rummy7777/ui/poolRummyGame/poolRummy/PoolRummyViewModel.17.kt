package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.ui.poolRummyGame.model.RummyThrowCardOnDeckResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log

class PoolRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {
    var TAG = "RummyPlayingViewModel"
    
    // ////////////////////////////////////// Variable part //////////////////////////////////////////////////////    
    var openPilePreviousCard: String? = null; // to maintain last card in openpile
    /**
     * Set only when the bottom seat starts an open-pile pickup. It is never cleared here, so it
     * stays true after the pickup ends.
     */
    private var isUserPicCard = false;
    
    //User seat index
    private var bottomUserSeatIndex = 0;
    /**
     * All seat indices start at 0. Until they are assigned different values, every sIndex that
     * matches one of them takes the bottom-seat branch, because Kotlin's when uses the first
     * matching branch.
     */
    private var leftStartUserSeatIndex = 0;
    private var leftUserSeatIndex = 0;
    private var topUserSeatIndex = 0;
    private var rightUserSeatIndex = 0;
    private var rightEndUserSeatIndex = 0;
    
    // ////////////////////////////////////// Animation Events part //////////////////////////////////////////////////////
    private val clearSelectedCardArray = MutableLiveData<ViewModelEvent<Boolean>>()
    
    // ////////////////////////////////////// Animation part //////////////////////////////////////////////////
    private val openDeckXY = IntArray(2);//0 for X and 1 for Y    
    
    // Open pile card to bottom user seat open pile card pickup anim
    private val userLastCardXY = IntArray(2);
    /**
     * Rebuilt on every pickup by the bottom seat. Each call replaces the previous set and its
     * listener.
     */
    private var bottomUserPFOPAnim: AnimationSet? = null;
    
    //Open pile card to left start user seat open pile card pickup anim
    private val leftStartUserCardXY = IntArray(2);
    private var leftStartUserPFOPAnim: AnimationSet? = null;
    
    //Open pile card to left user seat open pile card pickup anim
    private val leftUserCardXY = IntArray(2);
    private var leftUserPFOPAnim: AnimationSet? = null;
    
    //Open pile card to top user seat open pile card pickup anim
    private val topUserCardXY = IntArray(2);
    private var topUserPFOPAnim: AnimationSet? = null;
    
    //Open pile card to right user seat open pile card pickup anim
    private val rightUserCardXY = IntArray(2);
    private var rightUserPFOPAnim: AnimationSet? = null;
    
    //Open pile card to right end user seat open pile card pickup anim
    private val rightEndUserCardXY = IntArray(2);
    private var rightEndUserPFOPAnim: AnimationSet? = null;
    /**
     * Pair of seat index and a source tag. The throw-card handler sends "isFromThrowCard" as the
     * tag.
     */
    private val getLoactionForCloseAndOpenPileCardAnim =
        MutableLiveData<ViewModelEvent<Pair<Int, String>>>();
    /**
     * Posts null when sIndex matches no seat index.
     */
    private val pickFromOpenPileAnim = MutableLiveData<ViewModelEvent<Animation?>>();
    private val setPreviousCardImgInOpenPile = MutableLiveData<ViewModelEvent<Item_Card>>();
    private val setTransparentImgInOpenPile = MutableLiveData<ViewModelEvent<Boolean>>();
    private val isDropBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>();
    private val setNotificationPopupTitleAndMsg =
        MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>();
    
    /// common anim for  bottom, left start,top and right user  open pile
    fun startPickFromOpenPilAnimation(sIndex: Int) {
        //common anim for open pile [scale by]
        val commonAnimation = ScaleAnimation(
            1.0f, 0.6f,  //scalex start, scalex end
            1.0f, 0.6f,  //scaley start, scaley end
            Animation.RELATIVE_TO_SELF, 0.5f,  //pivot point x
            Animation.RELATIVE_TO_SELF, 0.5f // pivot point Y
        )
        // All parts run for 500 ms together, so the card shrinks while it moves. fillAfter is
        // false, so the view returns to its start position and size once the animation ends.
        commonAnimation.duration = 500L;
        commonAnimation.fillAfter = false;
        // The branches are checked in order. With duplicate seat indices, only the first match
        // builds an animation.
        when (sIndex) {
            // The local player's pickup grows the card to 1.4x instead of shrinking it to 0.6x
            // like the other seats. This branch also clears the current card selection before the
            // move.
            bottomUserSeatIndex -> {
                isUserPicCard = true;
                clearSelectedCardArray.postValue(ViewModelEvent(true))
                
                //1st animation(Scaling) for bottom user open pile anim [scale by]
                val scaleAnim = ScaleAnimation(
                    1.0f, 1.4f,  //scalex start, scalex end
                    1.0f, 1.4f,  //scaley start, scaley end
                    Animation.RELATIVE_TO_SELF, 0.5f,  //pivot point x
                    Animation.RELATIVE_TO_SELF, 0.5f // pivot point Y
                )
                // Matches the translate duration, so scaling and moving finish at the same moment.
                scaleAnim.duration = 500L
                scaleAnim.fillAfter = false
                
                // 2nd animation(translate) for bottom user open pile anim
                val animation = TranslateAnimation(
                    0.0f, ((userLastCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0.0f, (userLastCardXY[1] - openDeckXY[1]).toFloat() // fromY and toY
                    
                )
                animation.duration = 500L;
                animation.fillAfter = false;
                
                //merge both anim
                bottomUserPFOPAnim = AnimationSet(false)
                bottomUserPFOPAnim?.addAnimation(scaleAnim)
                bottomUserPFOPAnim?.addAnimation(animation)
                bottomUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // The open pile shows the card that was under the picked one, or a
                        // transparent image, as soon as the picked card starts moving.
                        setPreviousCardInOpenpile()
                        // Drop is hidden once the player picks a card.
                        isDropBtnVisible.postValue(ViewModelEvent(false))
                    }
                    
                    // Only the bottom seat enables the throw, redraws its hand and sends its
                    // grouping to the server at the end. The other seats only post the finish
                    // event.
                    override fun onAnimationEnd(animation: Animation?) {
                        // Throwing is allowed before the hand is redrawn and sent, so the discard
                        // is ready by the time the new hand shows.
                        setAllowCardThrow(true)
                        
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                        
                        startReDrawUserCard()
                        sendUserGoupCardToServer()
                    }
                    
                    // Each set plays once, so repeat needs no handling.
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            leftStartUserSeatIndex -> {
                //left start user open pile anim
                val animation = TranslateAnimation(
                    0f, ((leftStartUserCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0f, (leftStartUserCardXY[1] - openDeckXY[1]).toFloat(), // fromY and toY
                )
                animation.duration = 500L
                animation.fillAfter = false;
                leftStartUserPFOPAnim = AnimationSet(false)
                // This is the same commonAnimation instance the other seats' branches use. Only
                // one branch runs per call, so each call still gets its own scale object.
                leftStartUserPFOPAnim?.addAnimation(commonAnimation)
                leftStartUserPFOPAnim?.addAnimation(animation)
                leftStartUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        setPreviousCardInOpenpile()
                        
                    }
                    
                    override fun onAnimationEnd(animation: Animation?) {
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            leftUserSeatIndex -> {
                //left user open pile anim
                val animation = TranslateAnimation(
                    0f, ((leftUserCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0f, (leftUserCardXY[1] - openDeckXY[1]).toFloat(), // fromY and toY
                )
                animation.duration = 500L
                animation.fillAfter = false;
                leftUserPFOPAnim = AnimationSet(false)
                leftUserPFOPAnim?.addAnimation(commonAnimation)
                leftUserPFOPAnim?.addAnimation(animation)
                leftUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        setPreviousCardInOpenpile()
                    }
                    
                    override fun onAnimationEnd(animation: Animation?) {
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            topUserSeatIndex -> {
                //top user open pile anim
                val animation = TranslateAnimation(
                    0f, ((topUserCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0f, (topUserCardXY[1] - openDeckXY[1]).toFloat(), // fromY and toY
                )
                animation.duration = 500L
                animation.fillAfter = false;
                topUserPFOPAnim = AnimationSet(false)
                topUserPFOPAnim?.addAnimation(commonAnimation)
                topUserPFOPAnim?.addAnimation(animation)
                topUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        setPreviousCardInOpenpile()
                    }
                    
                    override fun onAnimationEnd(animation: Animation?) {
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            rightUserSeatIndex -> {
                //right user open pile anim
                val animation = TranslateAnimation(
                    0f, ((rightUserCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0f, (rightUserCardXY[1] - openDeckXY[1]).toFloat(), // fromY and toY
                )
                animation.duration = 500L
                animation.fillAfter = false;
                rightUserPFOPAnim = AnimationSet(false)
                rightUserPFOPAnim?.addAnimation(commonAnimation)
                rightUserPFOPAnim?.addAnimation(animation)
                rightUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        setPreviousCardInOpenpile()
                    }
                    
                    override fun onAnimationEnd(animation: Animation?) {
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            rightEndUserSeatIndex -> {
                //right end user open pile anim
                val animation = TranslateAnimation(
                    0f, ((rightEndUserCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0f, (rightEndUserCardXY[1] - openDeckXY[1]).toFloat(), // fromY and toY
                )
                animation.duration = 500L
                animation.fillAfter = false;
                rightEndUserPFOPAnim = AnimationSet(false)
                rightEndUserPFOPAnim?.addAnimation(commonAnimation)
                rightEndUserPFOPAnim?.addAnimation(animation)
                rightEndUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        setPreviousCardInOpenpile()
                    }
                    
                    override fun onAnimationEnd(animation: Animation?) {
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        // Reads back the set built above for the same sIndex. The same first-match order applies
        // here, so the set picked always matches the branch that ran.
        val anim = when (sIndex) {
            bottomUserSeatIndex -> bottomUserPFOPAnim
            leftStartUserSeatIndex -> leftStartUserPFOPAnim
            leftUserSeatIndex -> leftUserPFOPAnim
            topUserSeatIndex -> topUserPFOPAnim
            rightUserSeatIndex -> rightUserPFOPAnim
            rightEndUserSeatIndex -> rightEndUserPFOPAnim
            else -> null
        }
        // postValue can be called from any thread. If it is posted again before the main thread
        // handles it, only the last animation is delivered.
        pickFromOpenPileAnim.postValue(ViewModelEvent(anim))
    }
    
    //set previous card in open pile
    private fun setPreviousCardInOpenpile() {
        // A null or empty previous card falls back to a transparent open pile instead of calling
        // getItemCard.
        if (openPilePreviousCard != null && !isNullOrEmpty(openPilePreviousCard)) {
            setPreviousCardImgInOpenPile.postValue(ViewModelEvent(getItemCard(openPilePreviousCard!!)))
        } else {
            setTransparentImgInOpenPile.postValue(ViewModelEvent(true))
        }
    }
    
    // show notification msg for user already picked card
    private fun showAlreadyPicCardPopupMsg() {
        // The first field is false and the third is empty, both fixed for this message.
        setNotificationPopupTitleAndMsg.postValue(
            ViewModelEvent(
                Triple(
                    false, "You have already picked a card, its your turn to discard a card.", ""
                )
            )
        )
        
        // Runs after the popup text is posted.
        showOrHide3StrikeMsgPopup()
    }
    // ////////////////////////////////////// Common socket event response Listener //////////////////////////////////////////////////////
    

    //rummy throw on deck
    fun handleRummyThrowCardResponse(socketCommonResponse: SocketCommonResponse?) {
        // Success requires a non-null response, flag set to true and errorCode "0000". Anything
        // else is ignored with no callback.
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            // A successful response with null resData also does nothing.
            if (socketCommonResponse!!.resData != null) {
                val resDataJson = socketCommonResponse!!.resData
                val jsonStrToRRParting: RummyThrowCardOnDeckResponse =
                    Gson().fromJson<RummyThrowCardOnDeckResponse>( //to view object class
                        resDataJson, RummyThrowCardOnDeckResponse::class.java
                    )
                
                // The thrown card is set before the animation location request is posted. The
                // receiver then sees the new card when it starts the throw animation.
                setThrowCard(getItemCard(jsonStrToRRParting.c))
                Log.e(TAG, " Handle Rummy_TCOD response")
                // The seat index si from the payload tells the receiver which seat threw the card.
                getLoactionForCloseAndOpenPileCardAnim.postValue(
                    ViewModelEvent(
                        Pair(
                            jsonStrToRRParting.si, "isFromThrowCard"
                        )
                    )
                )
                
            }
        }
    }
}
