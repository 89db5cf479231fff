/*
 * Turns socket events, already wrapped as MessageEvent objects, into calls on the deal rummy view
 * model. EventBus hands each posted MessageEvent to onEvent on the main thread. onEvent picks a
 * handler by the event's name and passes the socketCommonResponse payload to it unchanged. The
 * only state is the view model reference, which every branch uses. It must therefore be set before
 * the first event arrives, and events are only received while this activity is registered as an
 * EventBus subscriber.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives socket events as MessageEvents and routes each payload to the
 * matching handler on the rummy playing view model.
 */
class DealRummyActivity : BaseActivity(),
    IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Every branch of onEvent dereferences this lateinit property. If any routed event is
     * delivered before it is assigned, Kotlin throws UninitializedPropertyAccessException. Unknown
     * event names never touch it.
     */
    private lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * With ThreadMode.MAIN, greenrobot EventBus runs this method on the Android main thread. A
     * post made from the main thread calls it directly, and a post from a socket or background
     * thread is queued to the main looper. The view model handlers therefore run on the UI thread,
     * and slow work inside them delays drawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Names match by exact, case-sensitive string equality. For example, "DealRummy_GS"
        // reaches handleGameStateResponse, but "dealrummy_gs" matches nothing. The when has no
        // else branch, so an unlisted name is dropped without any error. "DealRummy_IRS_Card" and
        // "DealRummy_IRS_Table" are separate keys with different handlers. "UC" is the only key
        // without the DealRummy_ prefix.
        when (messageEvent.eventName) {
            "DealRummy_Player" -> _rummyPlayingVM.handleRummyPlayerResponse(messageEvent.socketCommonResponse)
            "DealRummy_Rejoin" -> _rummyPlayingVM.handleRummyRejoinResponse(messageEvent.socketCommonResponse)
            "DealRummy_Wallet" -> _rummyPlayingVM.handleRummyWalletResponse(messageEvent.socketCommonResponse)
            "DealRummy_PFCP_Opponent" -> _rummyPlayingVM.handleRummyPfcpOpponentResponse(messageEvent.socketCommonResponse)
            "DealRummy_InvalidDeclare" -> _rummyPlayingVM.handleRummyInvalidDeclareResponse(messageEvent.socketCommonResponse)
            "UC" -> _rummyPlayingVM.updateUserChips(messageEvent.socketCommonResponse)
            "DealRummy_WinnerView" -> _rummyPlayingVM.handleRummyWinnerViewResponse(messageEvent.socketCommonResponse)
            "DealRummy_IRS_Card" -> _rummyPlayingVM.handleRummyIrsCardResponse(messageEvent.socketCommonResponse)
            "DealRummy_DC" -> _rummyPlayingVM.handleDropConfirmResponse(messageEvent.socketCommonResponse)
            "DealRummy_GS" -> _rummyPlayingVM.handleGameStateResponse(messageEvent.socketCommonResponse)
            "DealRummy_LT" -> _rummyPlayingVM.handleLeaveTableResponse(messageEvent.socketCommonResponse)
            "DealRummy_3TR" -> _rummyPlayingVM.handleThreeStrikeRuleResponse(messageEvent.socketCommonResponse)
            "DealRummy_DAP" -> _rummyPlayingVM.handleDropAlertPopupResponse(messageEvent.socketCommonResponse)
            "DealRummy_DND" -> _rummyPlayingVM.handleDoNotDealResponse(messageEvent.socketCommonResponse)
            "DealRummy_FTI" -> _rummyPlayingVM.handleRummyFullTableInfoResponse(messageEvent.socketCommonResponse)
            "DealRummy_FTS" -> _rummyPlayingVM.handleFindingTableStateResponse(messageEvent.socketCommonResponse)
            "DealRummy_GOC" -> _rummyPlayingVM.handleOpenDeckCardsResponse(messageEvent.socketCommonResponse)
            "DealRummy_GST" -> _rummyPlayingVM.handleRummyGameStartTimer(messageEvent.socketCommonResponse)
            "DealRummy_IGS" -> _rummyPlayingVM.handleInitGameStateResponse(messageEvent.socketCommonResponse)
            "DealRummy_LTP" -> _rummyPlayingVM.hadleLeaveTablePopupMsgResponse(messageEvent.socketCommonResponse)
            "DealRummy_NGM" -> _rummyPlayingVM.handleRummyNextGameMsgResponse(messageEvent.socketCommonResponse)
            "DealRummy_NUJ" -> _rummyPlayingVM.handleNewUserJoinResponse(messageEvent.socketCommonResponse)
            "DealRummy_UTS" -> _rummyPlayingVM.handleUserTurnStartResponse(messageEvent.socketCommonResponse)
            "DealRummy_WOT" -> _rummyPlayingVM.handleWaitOppoTimeoutResponse(messageEvent.socketCommonResponse)
            "DealRummy_IRS_Table" -> _rummyPlayingVM.handleRummyIrsCardDealingResponse(messageEvent.socketCommonResponse)
            "DealRummy_ReShuffleCards" -> _rummyPlayingVM.handleRummyReshuffleCardResponse(messageEvent.socketCommonResponse)
            "DealRummy_PFCP_Player" -> _rummyPlayingVM.handleRummyPfcpPlayerResponse(messageEvent.socketCommonResponse)
            "DealRummy_Notificaion" -> _rummyPlayingVM.hadleRummyNotificaionResponse(messageEvent.socketCommonResponse)
            "DealRummy_PFOP" -> _rummyPlayingVM.handleRummyPfopPlayerResponse(messageEvent.socketCommonResponse)
            "DealRummy_PRUW" -> _rummyPlayingVM.updatePointRummyUserWallet(messageEvent.socketCommonResponse)
            "DealRummy_TCOD" -> _rummyPlayingVM.handleRummyThrowCardResponse(messageEvent.socketCommonResponse)
            "DealRummy_UCFB" -> _rummyPlayingVM.handleClickFinishBtnResponse(messageEvent.socketCommonResponse)
            "DealRummy_Declare" -> _rummyPlayingVM.handleRummyDeclareResponse(messageEvent.socketCommonResponse)
        }
    }
}
