/*
 * Draws the points-rummy table and passes the user's taps and the socket's Rummy_* and UC events
 * to RummyPlayingViewModel, which holds all table state. onCreate wires the click listeners and
 * LiveData observers before it registers on EventBus and hands the intent bundle to the view
 * model. The view model posts render after each change. render() then copies its fields into the
 * header, seats, decks and hand slots, and rebuilds the card selection. updateButtons() works out
 * which actions are visible from the phase, the turn, the pick and the selection. Confirmations
 * share one dialog field, so an older one is dismissed before a new one opens.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityRummyPlayingBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.playingscreen.adapter.RummyWinnerViewAdapter
import com.game.rummy7777.utils.CountDownAnimation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.customDialog

/**
 * The points-rummy table, opened from the lobby (bundle "gameData") or the rejoin banner
 * ("rummyRejoinData"). It passes the Rummy_* events to its view model and draws the table from it.
 */
class RummyPlayingActivity : BaseActivity() {
    /**
     * Scoped to this activity by viewModels(); onDestroy stops its turn timers.
     */
    val _rummyPlayingVM: RummyPlayingViewModel by viewModels()
    lateinit var _rummyPlayingBinding: ActivityRummyPlayingBinding
    /** The selected cards of the hand, in the order they were tapped. */
    val selectedCard = ArrayList<ImageView>()
    /**
     * The fourteen hand slots in layout order. Slot i shows myCards[i], and its tag holds that
     * card's cardString, which the discard and group buttons send.
     */
    private lateinit var ivMyCards: Array<ImageView>
    /**
     * Kept so that a newer confirmation or onDestroy can dismiss the one that is open.
     */
    private var confirmDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _rummyPlayingBinding = ActivityRummyPlayingBinding.inflate(layoutInflater)
        setContentView(_rummyPlayingBinding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        with(_rummyPlayingBinding) {
            ivMyCards = arrayOf(ivCard1, ivCard2, ivCard3, ivCard4, ivCard5, ivCard6, ivCard7, ivCard8, ivCard9, ivCard10,
                ivCard11, ivCard12, ivCard13, ivCard14)
            // These panels start hidden. Of them, only the alert, the round timer and the center
            // notification are shown again by the observers below.
            listOf(walletContainer.root, reportIssueView.root, screenRecordingView.root, validShowContainer.root,
                extraMsgContainer.root, roundTimerBg.root, alertMessageView.root, txCenterNotification).forEach { it.hide() }
        }
        // Listeners and observers are in place before the bus registration and parseBundle, so the
        // first posted state reaches bound views.
        setUpClickListeners()
        observeVM()
        EventBus.getDefault().register(this)
        // The extras hold parcelable responses, so they get this class loader before parseBundle
        // reads them.
        if (intent.extras != null) intent.extras!!.classLoader = classLoader
        _rummyPlayingVM.parseBundle(intent.extras)
        // Draws at once; parseBundle also posts render, which draws again when it is delivered.
        render()
    }

    override fun onDestroy() {
        // Unregistered first, so no bus event reaches the view model while the activity is being
        // destroyed.
        EventBus.getDefault().unregister(this)
        confirmDialog?.dismiss()
        _rummyPlayingVM.stopTurnTimers()
        super.onDestroy()
    }

    /** Back asks the server for the leave confirmation, as the exit icon does. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back never finishes the activity itself. The screen closes only when leaveTable is
        // posted after Rummy_LT for the user's own seat.
        _rummyPlayingVM.askLeave()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only table events and the UC wallet update pass this check; other bus events are
        // ignored. ThreadMode.MAIN runs handleEvent on the UI thread.
        if (messageEvent.eventName.startsWith("Rummy_") || messageEvent.eventName == "UC") {
            _rummyPlayingVM.handleEvent(messageEvent.eventName, messageEvent.socketCommonResponse)
        }
    }

    /**
     * Observes a ViewModelEvent LiveData; block runs only when getContentIfNotHandledOrReturnNull
     * returns a value.
     */
    private fun <T> LiveData<ViewModelEvent<T>>.on(block: (T) -> Unit) =
        observe(this@RummyPlayingActivity) { it.getContentIfNotHandledOrReturnNull()?.let(block) }

    private fun observeVM() {
        val vm = _rummyPlayingVM
        val b = _rummyPlayingBinding
        // Places in the same order as the six timer and progress lists below: bottom, left start,
        // left, top, right, right end.
        val places = listOf(b.bottomContainer.bottomuserfrm, b.leftstartuserfrm, b.leftuserfrm, b.topuserfrm, b.rightuserfrm, b.rightenduserfrm)
        listOf(vm.bottomUserTurnCountDownTimer, vm.leftStartUserTurnCountDownTimer, vm.leftUserTurnCountDownTimer,
            vm.topUserTurnCountDownTimer, vm.rightUserTurnCountDownTimer, vm.rightEndUserTurnCountDownTimer).forEachIndexed { i, timer ->
            timer.on { places[i].tvTurnCountDown.text = if (it > 0) "$it" else "" }
        }
        listOf(vm.bottomUserTurnTimerProgress, vm.leftStartUserTurnTimerProgress, vm.leftUserTurnTimerProgress,
            vm.topUserTurnTimerProgress, vm.rightUserTurnTimerProgress, vm.rightEndUserTurnTimerProgress).forEachIndexed { i, progress ->
            progress.on { places[i].turnProgress.max = vm.maxProgress; places[i].turnProgress.progress = it }
        }
        // The name and chip lists have no bottom entry, so index i maps to places[i + 1]. For
        // example, i = 0 (left start) animates places[1].
        listOf(vm.setLeftStartUserNameShowAnim, vm.setLeftUserNameShowAnim, vm.setTopUserUserNameShowAnim,
            vm.setRightUserNameShowAnim, vm.setRightEndUserNameShowAnim).forEachIndexed { i, anim ->
            anim.on { places[i + 1].username.startAnimation(it) }
        }
        listOf(vm.setLeftStartUserChipsShowAnim, vm.setLeftUserChipsShowAnim, vm.setTopUserUserChipsShowAnim,
            vm.setRightUserChipsShowAnim, vm.setRightEndUserChipsShowAnim).forEachIndexed { i, anim ->
            anim.on { places[i + 1].userwalletorpoint.startAnimation(it) }
        }
        vm.startPlayingHeaderAnimation.on { b.headerContainer.root.startAnimation(it) }
        vm.startPlayingBottomAnimation.on { b.bottomContainer.root.startAnimation(it) }
        vm.render.on { render() }
        // A blank message hides the notification; Rummy_WinnerView posts "" to clear it.
        vm.isShowCenterNotification.on { msg ->
            b.txCenterNotification.text = msg
            b.txCenterNotification.setVisibleIfTrue { msg.isNotBlank() }
        }
        // With a title, first is the title and second is the detail. Without one, as showMessage
        // posts, the title is hidden and first becomes the detail.
        vm.setNotificationPopupTitleAndMsg.on { (hasTitle, first, second) ->
            b.alertMessageView.tvMsgTitle.setVisibleIfTrue { hasTitle }
            b.alertMessageView.tvMsgTitle.text = first
            b.alertMessageView.tvMsgDetail.text = if (hasTitle) second else first
        }
        vm.showNotificationPopup.on { show -> b.alertMessageView.root.setVisibleIfTrue { show } }
        vm.gameStartTimer.on {
            b.roundTimerBg.root.show()
            // Counts down from the posted Rummy_GST timer value; the end listener is given the
            // view model.
            CountDownAnimation(b.roundTimerBg.txtGameStartCountDown, it).apply { countDownListener = CountDownEndListener(vm) }.start()
        }
        vm.hideCountDownAnimation.on {
            b.roundTimerBg.root.startAnimation(it)
            b.roundTimerBg.root.hide()
        }
        vm.showConfirmDialog.on { (title, msg, action) -> confirm(title, msg, action) }
        // A new layout manager and adapter are set each time. The joker comes from the result's
        // hukum field, not from vm.hukam.
        vm.showWinnerView.on { res ->
            with(b.winnerView) {
                root.show()
                tvgameid.text = res.gameId
                tvgamesubtype.text = vm.gameType
                tvbetamount.text = vm.pointValue
                ivJokerCard.setImageResource(cardImage(res.hukum))
                rvUserResultDetails.layoutManager = LinearLayoutManager(this@RummyPlayingActivity)
                rvUserResultDetails.adapter = RummyWinnerViewAdapter(res.timer, res.playerInfo, this@RummyPlayingActivity)
            }
        }
        vm.setNextGameStartTimer.on { (msg, time) ->
            b.winnerView.tvNextGameMsg.text = msg
            b.winnerView.tvNextGameTimer.text = time
        }
        // Finishes only when the view model posts leaveTable, which is after Rummy_LT for the
        // user's own seat.
        vm.leaveTable.on { finish() }
    }

    private fun setUpClickListeners() {
        val vm = _rummyPlayingVM
        val b = _rummyPlayingBinding
        ivMyCards.forEach { card ->
            card.setOnClickListener {
                // Toggles the card: remove returns false when the card was not selected, so it is
                // added at the end, which keeps tap order.
                if (!selectedCard.remove(card)) selectedCard.add(card)
                updateButtons()
            }
        }
        b.ivCloseDeck.setOnClickListener { vm.pickFromClosePile() }
        b.ivOpenDeckBg.setOnClickListener { vm.pickFromOpenPile() }
        // The button is visible only when exactly one card is selected (see updateButtons), so
        // index 0 is that card. Its tag is the cardString that render set.
        b.btnDiscard.setOnClickListener { vm.throwCard(selectedCard[0].tag.toString()) }
        b.btnGroupCard.setOnClickListener {
            vm.groupCards(selectedCard.map { it.tag.toString() })
            // Cleared because regrouping reorders the hand; groupCards posts render, which redraws
            // every slot.
            selectedCard.clear()
        }
        b.bottomContainer.btnSort.setOnClickListener { vm.sortCards() }
        b.bottomContainer.btnDrop.setOnClickListener { vm.askDrop() }
        // The action string chooses the positive label in confirm and is passed to
        // RummyPlayingActivityCommonDialogClick.
        b.bottomContainer.btnFinish.setOnClickListener { confirm("Are you sure you have a Rummy show? ", "", "finishConfirm") }
        b.bottomContainer.btnDeclare.setOnClickListener {
            // Uses the declareMsg from the last Rummy_UCFB, or a default text when that is blank.
            confirm(vm.declareMsg.ifBlank { "Are you sure you want to declare?" }, "", "declareConfirm")
        }
        b.headerContainer.icnTableExit.setOnClickListener { vm.askLeave() }
    }

    /** A confirmation whose positive button runs RummyPlayingActivityCommonDialogClick(action). */
    private fun confirm(title: String, msg: String, action: String) {
        // Any action not listed here, including declareConfirm, gets the declare label.
        val positive = when (action) {
            "dropConfirm" -> "Yes, Drop game"
            "leaveConfirm" -> "Yes, Exit game"
            "finishConfirm" -> "Yes, Finish"
            else -> "Yes, Declare"
        }
        confirmDialog?.dismiss()
        confirmDialog = customDialog(title, msg, 0, positive, 0, "No, I\u2019ll continue",
            RummyPlayingActivityCommonDialogClick(action, this), null)
    }

    /** Card drawables are named suit_value: "k-5-0" is drawn as k_5. */
    private fun cardImage(card: String): Int =
        if (card.isEmpty()) 0 else resources.getIdentifier(card.substringBeforeLast("-").replace("-", "_"), "drawable", packageName)

    /**
     * Redraws the whole table from the view model's fields, then refreshes the buttons. The
     * selection is rebuilt by card string because slots are reassigned on every draw.
     */
    private fun render() {
        val vm = _rummyPlayingVM
        val b = _rummyPlayingBinding
        with(b.headerContainer) {
            tvgamesubtype.text = vm.gameType
            tvbetamount.text = vm.pointValue
            tvUserWallet.text = vm.wallet
            tvgameid.text = vm.gameId
        }
        b.tvWaitForTable.text = vm.waitMsg
        b.tvWaitForTable.setVisibleIfTrue { vm.waitMsg.isNotBlank() }
        // Each place shows the player stored at its seat index. A place with no player stays
        // hidden, except the bottom place, which is always shown.
        listOf(vm.bottomUserSeatIndex to b.bottomContainer.bottomuserfrm, vm.leftStartUserSeatIndex to b.leftstartuserfrm,
            vm.leftUserSeatIndex to b.leftuserfrm, vm.topUserSeatIndex to b.topuserfrm, vm.rightUserSeatIndex to b.rightuserfrm,
            vm.rightEndUserSeatIndex to b.rightenduserfrm).forEach { (si, frm) ->
            val player = vm.players[si]
            val isMe = si == vm.bottomUserSeatIndex
            frm.root.setVisibleIfTrue { isMe || player != null }
            // A seated player's name takes priority; an empty bottom seat falls back to myName,
            // and other empty seats show nothing.
            frm.username.text = player?.un ?: if (isMe) vm.myName else ""
            // The bottom place shows the wallet text, and the others show their amount.
            frm.userwalletorpoint.text = if (isMe) vm.wallet else player?.amount
            frm.tvuserstatus.text = player?.status
            frm.ivDealerIcon.setVisibleIfTrue { si == vm.dealerSi }
        }
        b.ivCloseDeck.setVisibleIfTrue { vm.decksShown }
        b.ivOpenDeckBg.setVisibleIfTrue { vm.decksShown }
        b.ivOpenDeckBg.setImageResource(cardImage(vm.openCard))
        b.ivOpenDeckBg.contentDescription = vm.openCard
        b.ivJokerCard.setVisibleIfTrue { vm.jokerShown }
        b.ivJokerCard.setImageResource(cardImage(vm.hukam))
        b.ivJokerCard.contentDescription = vm.hukam
        // The winner view stays up only while phase is done, so a new deal, which resets phase to
        // "", hides it.
        if (vm.phase != "done") b.winnerView.root.hide()
        // Selected tags are saved before the slots are retagged. For example, if k-5-0 was
        // selected in slot 3 and sorting moves it to slot 5, then slot 5 becomes selected. A
        // selected card that has left the hand drops out.
        val kept = selectedCard.map { it.tag }
        selectedCard.clear()
        ivMyCards.forEachIndexed { i, view ->
            val card = vm.myCards.getOrNull(i)
            view.setVisibleIfTrue { card != null }
            // Slots past the end of the hand get a null tag and are hidden.
            view.tag = card?.cardString
            view.contentDescription = card?.cardString
            if (card != null) {
                // Card faces appear only after the flip step sets cardsShown; until then every
                // card shows the card back.
                view.setImageResource(if (vm.cardsShown) cardImage(card.cardString) else R.drawable.icn_card_back)
                if (card.cardString in kept) selectedCard.add(view)
            }
        }
        updateButtons()
    }

    /**
     * Runs after every render and after every card tap, so the buttons follow both the server
     * state and the selection.
     */
    private fun updateButtons() {
        val vm = _rummyPlayingVM
        val b = _rummyPlayingBinding
        // For example, after Rummy_PFCP_Player sets isPicked on the user's turn, one tapped card
        // shows Discard and Finish. A second tap hides them and shows Group instead.
        val canThrow = vm.isMyTurn() && vm.isPicked && selectedCard.size == 1
        // Selected slots are dimmed to 0.6 alpha.
        ivMyCards.forEach { it.isSelected = it in selectedCard; it.alpha = if (it.isSelected) 0.6f else 1f }
        b.btnDiscard.setVisibleIfTrue { canThrow }
        b.bottomContainer.btnFinish.setVisibleIfTrue { canThrow }
        b.btnGroupCard.setVisibleIfTrue { selectedCard.size > 1 && vm.phase != "done" }
        b.bottomContainer.btnSort.setVisibleIfTrue { vm.actionsShown && vm.phase != "done" && vm.myCards.isNotEmpty() }
        // Drop shows only on the user's own turn in play phase, once the deal steps have revealed
        // the actions.
        b.bottomContainer.btnDrop.setVisibleIfTrue { vm.actionsShown && vm.isMyTurn() }
        // Declare shows in the finish and declare phases without any turn check.
        b.bottomContainer.btnDeclare.setVisibleIfTrue { vm.phase == "finish" || vm.phase == "declare" }
    }
}
