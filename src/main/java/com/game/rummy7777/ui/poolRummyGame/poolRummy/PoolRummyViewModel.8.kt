package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.hbisoft.hbrecorder.HBRecorderListener
import java.util.ArrayList
import kotlin.Pair

// Backing state for the cards, the turn timers, the pile and throw animations and the
// confirmation dialogs, exposed through accessors.
class PoolRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    /**
     * Declared lateinit with no initializer, so setCard_BottomUser must run before the getter.
     * Reading it earlier throws UninitializedPropertyAccessException rather than returning null or
     * an empty list.
     */
    private lateinit var card_BottomUser: ArrayList<Item_Card>

    /**
     * This returns the stored list itself, not a copy, so changes made by the caller are seen by
     * every other holder of the same list.
     */
    fun getCard_BottomUser(): ArrayList<Item_Card> {
        return card_BottomUser
    }

    /**
     * This stores the caller's list by reference. Later changes the caller makes to that list
     * still show through getCard_BottomUser.
     */
    fun setCard_BottomUser(card_BottomUser: ArrayList<Item_Card>) {
        this.card_BottomUser = card_BottomUser
    }

    /**
     * Each MutableLiveData field is lateinit and is assigned only through its setter. Its getter
     * must not be called until the matching setter has run, or it throws.
     */
    private lateinit var setCardForReDraw: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>

    /**
     * Observers attach to whichever instance was set last. Calling the setter again after
     * observers are registered leaves them watching the old instance.
     */
    fun getSetCardForReDraw(): MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>{
        return setCardForReDraw
    }

    fun setSetCardForReDraw(setCardForReDraw : MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>) {
        this.setCardForReDraw = setCardForReDraw
    }

    /**
     * The nested Int lists carry one inner list per group. The meaning of each Int is left to
     * whoever posts and observes the event.
     */
    private lateinit var reDrawGroupCard: MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>>

    fun getReDrawGroupCard(): MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>>{
        return reDrawGroupCard
    }

    fun setReDrawGroupCard(reDrawGroupCard : MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>>) {
        this.reDrawGroupCard = reDrawGroupCard
    }

    private lateinit var reDrawUserCard: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>

    fun getReDrawUserCard(): MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>{
        return reDrawUserCard
    }

    fun setReDrawUserCard(reDrawUserCard : MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>) {
        this.reDrawUserCard = reDrawUserCard
    }

    /**
     * This is the only field here with a default. It starts as false, so reading it before
     * setUserTurn is safe and reports that it is not the user's turn.
     */
    private var isUserTurn = false

    fun isUserTurn(): Boolean {
        return isUserTurn
    }

    fun setUserTurn(userTurn: Boolean) {
        isUserTurn = userTurn
    }

    /**
     * There are six seats (bottom, left start, left, top, right, right end), each with its own
     * countdown and progress stream. Adding a seat means adding both fields and all four
     * accessors.
     */
    private lateinit var bottomUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>

    fun getBottomUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return bottomUserTurnCountDownTimer
    }

    fun setBottomUserTurnCountDownTimer(bottomUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.bottomUserTurnCountDownTimer = bottomUserTurnCountDownTimer
    }

    private lateinit var leftStartUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>

    fun getLeftStartUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return leftStartUserTurnCountDownTimer
    }

    fun setLeftStartUserTurnCountDownTimer(leftStartUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.leftStartUserTurnCountDownTimer = leftStartUserTurnCountDownTimer
    }

    private lateinit var leftUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>

    fun getLeftUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return leftUserTurnCountDownTimer
    }

    fun setLeftUserTurnCountDownTimer(leftUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.leftUserTurnCountDownTimer = leftUserTurnCountDownTimer
    }

    private lateinit var topUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>

    fun getTopUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return topUserTurnCountDownTimer
    }

    fun setTopUserTurnCountDownTimer(topUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.topUserTurnCountDownTimer = topUserTurnCountDownTimer
    }

    private lateinit var rightUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>

    fun getRightUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return rightUserTurnCountDownTimer
    }

    fun setRightUserTurnCountDownTimer(rightUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.rightUserTurnCountDownTimer = rightUserTurnCountDownTimer
    }

    private lateinit var rightEndUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>

    fun getRightEndUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return rightEndUserTurnCountDownTimer
    }

    fun setRightEndUserTurnCountDownTimer(rightEndUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.rightEndUserTurnCountDownTimer = rightEndUserTurnCountDownTimer
    }

    /**
     * This carries the Int maximum that the seat progress streams are measured against. It is set
     * separately from the per-seat progress values.
     */
    private lateinit var setMaximumTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>

    fun getSetMaximumTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return setMaximumTurnTimerProgress
    }

    fun setSetMaximumTurnTimerProgress(setMaximumTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.setMaximumTurnTimerProgress = setMaximumTurnTimerProgress
    }

    private lateinit var bottomUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>

    fun getBottomUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return bottomUserTurnTimerProgress
    }

    fun setBottomUserTurnTimerProgress(bottomUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.bottomUserTurnTimerProgress = bottomUserTurnTimerProgress
    }

    private lateinit var leftStartUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>

    fun getLeftStartUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return leftStartUserTurnTimerProgress
    }

    fun setLeftStartUserTurnTimerProgress(leftStartUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.leftStartUserTurnTimerProgress = leftStartUserTurnTimerProgress
    }

    private lateinit var leftUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>

    fun getLeftUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return leftUserTurnTimerProgress
    }

    fun setLeftUserTurnTimerProgress(leftUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.leftUserTurnTimerProgress = leftUserTurnTimerProgress
    }

    private lateinit var topUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>

    fun getTopUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return topUserTurnTimerProgress
    }

    fun setTopUserTurnTimerProgress(topUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.topUserTurnTimerProgress = topUserTurnTimerProgress
    }

    private lateinit var rightUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>

    fun getRightUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return rightUserTurnTimerProgress
    }

    fun setRightUserTurnTimerProgress(rightUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.rightUserTurnTimerProgress = rightUserTurnTimerProgress
    }

    private lateinit var rightEndUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>

    fun getRightEndUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return rightEndUserTurnTimerProgress
    }

    fun setRightEndUserTurnTimerProgress(rightEndUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.rightEndUserTurnTimerProgress = rightEndUserTurnTimerProgress
    }

    /**
     * The event pairs an Int with a String for the pile animations. Both parts are read together
     * from a single event.
     */
    private lateinit var getLoactionForCloseAndOpenPileCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, String>>>

    fun getGetLoactionForCloseAndOpenPileCardAnim(): MutableLiveData<ViewModelEvent<Pair<Int, String>>>{
        return getLoactionForCloseAndOpenPileCardAnim
    }

    fun setGetLoactionForCloseAndOpenPileCardAnim(getLoactionForCloseAndOpenPileCardAnim : MutableLiveData<ViewModelEvent<Pair<Int, String>>>) {
        this.getLoactionForCloseAndOpenPileCardAnim = getLoactionForCloseAndOpenPileCardAnim
    }

    /**
     * This is a public lateinit property. Reading it before any assignment throws instead of
     * yielding an empty card.
     */
    lateinit var closePileCard : Item_Card

    /**
     * The Animation travels inside the event, so the observer runs the same object that was
     * posted. An Animation reused across events carries its state over.
     */
    private lateinit var pickFromClosePileAnim: MutableLiveData<ViewModelEvent<Pair<Animation, Int>>>

    fun getPickFromClosePileAnim(): MutableLiveData<ViewModelEvent<Pair<Animation, Int>>>{
        return pickFromClosePileAnim
    }

    fun setPickFromClosePileAnim(pickFromClosePileAnim : MutableLiveData<ViewModelEvent<Pair<Animation, Int>>>) {
        this.pickFromClosePileAnim = pickFromClosePileAnim
    }

    /**
     * The Boolean completion events are separate LiveData from the start events, so start and
     * finish for one pick can be observed independently.
     */
    private lateinit var finishPickFromClosePileAnim: MutableLiveData<ViewModelEvent<Boolean>>

    fun getFinishPickFromClosePileAnim(): MutableLiveData<ViewModelEvent<Boolean>>{
        return finishPickFromClosePileAnim
    }

    fun setFinishPickFromClosePileAnim(finishPickFromClosePileAnim : MutableLiveData<ViewModelEvent<Boolean>>) {
        this.finishPickFromClosePileAnim = finishPickFromClosePileAnim
    }

    /**
     * This is a public lateinit property. It has the same rule as closePileCard: assign it before
     * reading it.
     */
    lateinit var openPileCard : Item_Card

    /**
     * This holds a String, not an Item_Card, unlike the other pile fields. It is lateinit and
     * throws if read before it is assigned.
     */
    lateinit var openPilePreviousCard : String

    private lateinit var pickFromOpenPileAnim: MutableLiveData<ViewModelEvent<Animation>>

    fun getPickFromOpenPileAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return pickFromOpenPileAnim
    }

    fun setPickFromOpenPileAnim(pickFromOpenPileAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.pickFromOpenPileAnim = pickFromOpenPileAnim
    }

    /**
     * This carries a whole Item_Card for the previous open-pile image. It is distinct from
     * openPilePreviousCard, which is only a String.
     */
    private lateinit var setPreviousCardImgInOpenPile: MutableLiveData<ViewModelEvent<Item_Card>>

    fun getSetPreviousCardImgInOpenPile(): MutableLiveData<ViewModelEvent<Item_Card>>{
        return setPreviousCardImgInOpenPile
    }

    fun setSetPreviousCardImgInOpenPile(setPreviousCardImgInOpenPile : MutableLiveData<ViewModelEvent<Item_Card>>) {
        this.setPreviousCardImgInOpenPile = setPreviousCardImgInOpenPile
    }

    private lateinit var setTransparentImgInOpenPile: MutableLiveData<ViewModelEvent<Boolean>>

    fun getSetTransparentImgInOpenPile(): MutableLiveData<ViewModelEvent<Boolean>>{
        return setTransparentImgInOpenPile
    }

    fun setSetTransparentImgInOpenPile(setTransparentImgInOpenPile : MutableLiveData<ViewModelEvent<Boolean>>) {
        this.setTransparentImgInOpenPile = setTransparentImgInOpenPile
    }

    private lateinit var finishPickFromOpenPileAnim: MutableLiveData<ViewModelEvent<Boolean>>

    fun getFinishPickFromOpenPileAnim(): MutableLiveData<ViewModelEvent<Boolean>>{
        return finishPickFromOpenPileAnim
    }

    fun setFinishPickFromOpenPileAnim(finishPickFromOpenPileAnim : MutableLiveData<ViewModelEvent<Boolean>>) {
        this.finishPickFromOpenPileAnim = finishPickFromOpenPileAnim
    }

    /**
     * This is a public lateinit property. It throws if read before any throw has assigned it.
     */
    lateinit var throwCard : Item_Card

    /**
     * Only the bottom seat's throw events pair the Animation with an Int. The other seats carry
     * the Animation alone.
     */
    private lateinit var startBottomUserThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, Animation>>>

    fun getStartBottomUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Pair<Int, Animation>>>{
        return startBottomUserThrowCardAnim
    }

    fun setStartBottomUserThrowCardAnim(startBottomUserThrowCardAnim : MutableLiveData<ViewModelEvent<Pair<Int, Animation>>>) {
        this.startBottomUserThrowCardAnim = startBottomUserThrowCardAnim
    }

    /**
     * The auto-throw stream is kept apart from the manual throw stream with the same payload type,
     * so an observer can tell the two cases apart.
     */
    private lateinit var startBottomUserAutoThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, Animation>>>

    fun getStartBottomUserAutoThrowCardAnim(): MutableLiveData<ViewModelEvent<Pair<Int, Animation>>>{
        return startBottomUserAutoThrowCardAnim
    }

    fun setStartBottomUserAutoThrowCardAnim(startBottomUserAutoThrowCardAnim : MutableLiveData<ViewModelEvent<Pair<Int, Animation>>>) {
        this.startBottomUserAutoThrowCardAnim = startBottomUserAutoThrowCardAnim
    }

    private lateinit var startLeftStartUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>>

    fun getStartLeftStartUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return startLeftStartUserThrowCardAnim
    }

    fun setStartLeftStartUserThrowCardAnim(startLeftStartUserThrowCardAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.startLeftStartUserThrowCardAnim = startLeftStartUserThrowCardAnim
    }

    private lateinit var startLeftUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>>

    fun getStartLeftUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return startLeftUserThrowCardAnim
    }

    fun setStartLeftUserThrowCardAnim(startLeftUserThrowCardAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.startLeftUserThrowCardAnim = startLeftUserThrowCardAnim
    }

    private lateinit var startTopUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>>

    fun getStartTopUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return startTopUserThrowCardAnim
    }

    fun setStartTopUserThrowCardAnim(startTopUserThrowCardAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.startTopUserThrowCardAnim = startTopUserThrowCardAnim
    }

    private lateinit var startRightUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>>

    fun getStartRightUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return startRightUserThrowCardAnim
    }

    fun setStartRightUserThrowCardAnim(startRightUserThrowCardAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.startRightUserThrowCardAnim = startRightUserThrowCardAnim
    }

    private lateinit var startRightEndUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>>

    fun getStartRightEndUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return startRightEndUserThrowCardAnim
    }

    fun setStartRightEndUserThrowCardAnim(startRightEndUserThrowCardAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.startRightEndUserThrowCardAnim = startRightEndUserThrowCardAnim
    }

    /**
     * One completion stream is shared by all seats' throw animations. The Boolean carries no seat,
     * so observers cannot tell which seat finished from this event alone.
     */
    private lateinit var finishThrowCardAnim: MutableLiveData<ViewModelEvent<Boolean>>

    fun getFinishThrowCardAnim(): MutableLiveData<ViewModelEvent<Boolean>>{
        return finishThrowCardAnim
    }

    fun setFinishThrowCardAnim(finishThrowCardAnim : MutableLiveData<ViewModelEvent<Boolean>>) {
        this.finishThrowCardAnim = finishThrowCardAnim
    }

    /**
     * Both dialog events carry a pair of Strings. Which String fills which slot has to match
     * between the poster and the observer.
     */
    private lateinit var showDropConfirmationDialog: MutableLiveData<ViewModelEvent<Pair<String,String>>>

    fun getShowDropConfirmationDialog(): MutableLiveData<ViewModelEvent<Pair<String,String>>>{
        return showDropConfirmationDialog
    }

    fun setShowDropConfirmationDialog(showDropConfirmationDialog : MutableLiveData<ViewModelEvent<Pair<String,String>>>) {
        this.showDropConfirmationDialog = showDropConfirmationDialog
    }

    private lateinit var isShowLeaveConfirmDilaog: MutableLiveData<ViewModelEvent<Pair<String,String>>>

    /**
     * This getter returns the lateinit field directly, so it throws if the field was never
     * assigned.
     */
    fun isShowLeaveConfirmDilaog(): MutableLiveData<ViewModelEvent<Pair<String,String>>>{
        return isShowLeaveConfirmDilaog
    }

}
