/*
 * Dispatches pool rummy socket events, delivered through EventBus, to the game's view model. Each
 * incoming MessageEvent carries an event name and a socketCommonResponse payload. The name selects
 * exactly one handler on PoolRummyViewModel, which receives the payload unchanged. The activity
 * does no parsing itself, so all game-state logic lives in the view model, and the view model must
 * be assigned before the first event arrives.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Events reach onEvent only while this instance is registered as an EventBus subscriber.
 * ThreadMode.MAIN makes EventBus deliver each event on the Android main thread, even when it is
 * posted from a background socket thread, so every view model handler below runs on the UI thread.
 */
class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * This lateinit field has no initializer, and onEvent reads it without checking it. If an
     * event is dispatched before the field is assigned, Kotlin throws
     * UninitializedPropertyAccessException at the first branch that matches. One instance serves
     * every branch, so all handlers share its state.
     */
    lateinit var _rummyPlayingVM: PoolRummyViewModel

    // Routes incoming socket message events to the matching handler of the rummy view model.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {

        // The event name is compared by exact, case-sensitive string equality, so each key must
        // match the sender's string character for character, as spelled here. A name with no
        // branch, an empty string for example, falls through the when without error and is
        // silently dropped. Each name maps to a single handler, so adding a new event means adding
        // a branch here and a matching handler on the view model.
        when (messageEvent.eventName) {
            "PoolRummy_GS" -> _rummyPlayingVM.handleGameStateResponse(messageEvent.socketCommonResponse)
            "PoolRummy_IGS" -> _rummyPlayingVM.handleInitGameStateResponse(messageEvent.socketCommonResponse)
            "PoolRummy_GST" -> _rummyPlayingVM.handleRummyGameStartTimer(messageEvent.socketCommonResponse)
            "PoolRummy_NGM" -> _rummyPlayingVM.handleRummyNextGameMsgResponse(messageEvent.socketCommonResponse)
            "PoolRummy_UTS" -> _rummyPlayingVM.handleUserTurnStartResponse(messageEvent.socketCommonResponse)
            "PoolRummy_Rejoin" -> _rummyPlayingVM.handleRummyRejoinResponse(messageEvent.socketCommonResponse)
            "PoolRummy_FTS" -> _rummyPlayingVM.handleFindingTableStateResponse(messageEvent.socketCommonResponse)
            "PoolRummy_FTI" -> _rummyPlayingVM.handleRummyFullTableInfoResponse(messageEvent.socketCommonResponse)
            "PoolRummy_Player" -> _rummyPlayingVM.handleRummyPlayerResponse(messageEvent.socketCommonResponse)
            "PoolRummy_Wallet" -> _rummyPlayingVM.handleRummyWalletResponse(messageEvent.socketCommonResponse)
            "UC" -> _rummyPlayingVM.updateUserChips(messageEvent.socketCommonResponse)
            "PoolRummy_PFCP_Opponent" -> _rummyPlayingVM.handleRummyPfcpOpponentResponse(messageEvent.socketCommonResponse)
            "PoolRummy_PFCP_Player" -> _rummyPlayingVM.handleRummyPfcpPlayerResponse(messageEvent.socketCommonResponse)
            "PoolRummy_Declare" -> _rummyPlayingVM.handleRummyDeclareResponse(messageEvent.socketCommonResponse)
            "PoolRummy_PFOP" -> _rummyPlayingVM.handleRummyPfopPlayerResponse(messageEvent.socketCommonResponse)
            "PoolRummy_TCOD" -> _rummyPlayingVM.handleRummyThrowCardResponse(messageEvent.socketCommonResponse)
            "PoolRummy_DND" -> _rummyPlayingVM.handleDoNotDealResponse(messageEvent.socketCommonResponse)
            "PoolRummy_Notificaion" -> _rummyPlayingVM.hadleRummyNotificaionResponse(messageEvent.socketCommonResponse)
            "PoolRummy_LT" -> _rummyPlayingVM.handleLeaveTableResponse(messageEvent.socketCommonResponse)
            "PoolRummy_PRUW" -> _rummyPlayingVM.updatePointRummyUserWallet(messageEvent.socketCommonResponse)
            "PoolRummy_3TR" -> _rummyPlayingVM.handleThreeStrikeRuleResponse(messageEvent.socketCommonResponse)
            "PoolRummy_IRS_Card" -> _rummyPlayingVM.handleRummyIrsCardResponse(messageEvent.socketCommonResponse)
            "PoolRummy_IRS_Table" -> _rummyPlayingVM.handleRummyIrsCardDealingResponse(messageEvent.socketCommonResponse)
            "PoolRummy_InvalidDeclare" -> _rummyPlayingVM.handleRummyInvalidDeclareResponse(messageEvent.socketCommonResponse)
            "PoolRummy_WOT" -> _rummyPlayingVM.handleWaitOppoTimeoutResponse(messageEvent.socketCommonResponse)
            "PoolRummy_NUJ" -> _rummyPlayingVM.handleNewUserJoinResponse(messageEvent.socketCommonResponse)
            "PoolRummy_DAP" -> _rummyPlayingVM.handleDropAlertPopupResponse(messageEvent.socketCommonResponse)
            "PoolRummy_DC" -> _rummyPlayingVM.handleDropConfirmResponse(messageEvent.socketCommonResponse)
            "PoolRummy_LTP" -> _rummyPlayingVM.hadleLeaveTablePopupMsgResponse(messageEvent.socketCommonResponse)
            "PoolRummy_GOC" -> _rummyPlayingVM.handleOpenDeckCardsResponse(messageEvent.socketCommonResponse)
            "PoolRummy_UCFB" -> _rummyPlayingVM.handleClickFinishBtnResponse(messageEvent.socketCommonResponse)
            "PoolRummy_ReShuffleCards" -> _rummyPlayingVM.handleRummyReshuffleCardResponse(messageEvent.socketCommonResponse)
            "PoolRummy_WinnerView" -> _rummyPlayingVM.handleRummyWinnerViewResponse(messageEvent.socketCommonResponse)
        }
    }
}
