/*
 * Keeps the app's Socket.IO connection bound, connected and reconnected, and turns each incoming
 * server message into notifications for the rest of the app. Control starts at
 * checkSocketConnectionAndProceed, which clears every listener, binds the connect, "res", error
 * and disconnect handlers, then connects. Each "res" payload, and any connect arguments, go
 * through listenForSocketEvents, which passes the first argument through DecryptUtils;
 * decryptResponseFromSocket then parses the decrypted JSON and switches on its en field. Most
 * branches post a MessageEvent on the default EventBus, a few also write shared preferences or
 * post to the LiveData fields, and those fields are the state observers watch. Disconnects from
 * the server and from disConnectAfterComeFromBackGround both post the disconnect LiveData and
 * reconnect through the same entry point while a socket url is set.
 */
package com.game.rummy7777.data.remote.socket

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.clevertap.android.sdk.isNotNullAndBlank
import com.game.rummy7777.RummyApp
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.models.responses.AuthRefreshResponse
import com.game.rummy7777.data.models.responses.ClevertapRes
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.models.responses.UCResponse
import com.game.rummy7777.data.module.DecryptUtils
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.noInternet.NoInternetActivity
import com.game.rummy7777.ui.signup.createAccount.model.SignUpBonusInfo
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.shipbook.shipbooksdk.Log as ShipBookLog
import io.socket.client.Socket
import org.greenrobot.eventbus.EventBus

/**
 * A Kotlin object, so its LiveData fields are process-wide singletons shared by every observer,
 * and every method here acts on the same SocketUtils.socketObjectInstance.
 */
object SocketExtensions {

    /**
     * Public tag used by the connect and disconnect logcat lines and by the ShipBook entries that
     * record received payloads.
     */
    const val TAG = "SocketResponse"
    /**
     * Private tag used only for ShipBook entries about connection state: connect, connect error,
     * disconnect and the manual disconnect after returning from background.
     */
    private const val TAGS = "SocketClass"
    /**
     * Posted true for every "hb", "ACS" and "BIA" message. postValue is used here and elsewhere
     * because these callbacks run on the socket client's thread rather than the main thread;
     * several posts made before the main thread runs reach observers as the last value only.
     */
    val obserHeartBeat = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Posted true by the disconnect handler and by disConnectAfterComeFromBackGround, except when
     * that method is given a NoInternetActivity.
     */
    val socketIsDisConnected = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Posted true in the same two places as socketIsDisConnected, but without the
     * NoInternetActivity exception.
     */
    val socketDisConnectedFinishPlaying = MutableLiveData<ViewModelEvent<Boolean>>()
    val clevertapResponseUse = MutableLiveData<ViewModelEvent<Pair<ClevertapRes, String>>>()
    /**
     * Posted true each time EVENT_CONNECT fires, including after every reconnect made by the
     * disconnect handler, so observers can react to each fresh connection.
     */
    val startHearBeatEmitting = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Filled only by the "SBI" branch with the instant cash bonus and the in-game bonus amount as
     * text, in that order; for example instantCashBonus 50 and inGameBonusAmount 100 give
     * Pair("50", "100").
     */
    val signUpBonusInfoValue = MutableLiveData<ViewModelEvent<Pair<String, String>>>()


    /**
     * Removes all socket listeners, binds them again and connects the socket.
     */
    fun checkSocketConnectionAndProceed() {
        // off() with no arguments removes every listener on the socket. Without it, each call
        // would add another copy of every handler, and each message would then be decoded and
        // posted once per copy.
        SocketUtils.socketObjectInstance.off()
        // Handlers are bound before connect so the EVENT_CONNECT that follows cannot fire with no
        // listener attached.
        bindSocketListeners()
        connectSocket()
    }

    /**
     * Chains the four handlers on one emitter, since on() returns the emitter itself. This is the
     * only place in this object that adds listeners, so a new server event channel must be
     * registered here to be seen at all.
     */
    private fun bindSocketListeners() {
        // Connect arguments go through the same decode path as "res". listenForSocketEvents
        // ignores them when null or empty, so a connect without payload only logs and posts
        // startHearBeatEmitting.
        SocketUtils.socketObjectInstance.on(Socket.EVENT_CONNECT) { args ->
            ShipBookLog.e(TAGS, " Socket is Connected ")
            Log.e("SOCKET_LOG", " Socket is connected arg is ")

            // id() returns the session id the server gave this connection; it differs after each
            // reconnect, which lets log lines be matched to one session.
            Log.e(TAG, "Socket Connected ID = ${SocketUtils.socketObjectInstance.id()}")
            startHearBeatEmitting.postValue(ViewModelEvent(true))

            listenForSocketEvents(args)
        }.on("res") { args ->
            listenForSocketEvents(args)
        }.on(Socket.EVENT_CONNECT_ERROR) {
            // Connection errors are only logged: no LiveData is posted and no retry is started
            // from this handler.
            ShipBookLog.e(TAGS, " Socket connection error ")
        }.on(Socket.EVENT_DISCONNECT) {

            Log.e(TAG, " Socket dis-Connected ")
            Log.e(TAG, "Socket disconnected. ID = ${SocketUtils.socketObjectInstance.id()}")
            ShipBookLog.e(TAGS, " Socket dis-Connected ")
            // Both flags are posted before reconnecting, so observers hear about the drop even
            // when a new connection follows at once.
            socketDisConnectedFinishPlaying.postValue(ViewModelEvent(true))
            socketIsDisConnected.postValue(ViewModelEvent(true))

            // reconnect as long as a socket url is configured
            if (SocketInstance.socketUrl.isNotNullAndBlank()) {
                // Re-entering checkSocketConnectionAndProceed from inside this handler removes
                // this very handler with off(), binds fresh ones and connects again. A null or
                // blank url skips this, leaving the socket disconnected with its handlers still
                // bound.
                checkSocketConnectionAndProceed()
            }

        }
    }

    /* The first argument received from the server is serialized with Gson
    * and the resulting string is then decrypted */
    private fun listenForSocketEvents(args: Array<out Any>?) {
        // Null or empty argument arrays, such as a connect event without payload, stop here, so
        // nothing below ever sees them.
        if (args != null && args.isNotEmpty()) {
            val gson = GsonBuilder().disableHtmlEscaping().create()
            // Only the first argument is used; any further arguments in the same emit are ignored.
            val payload = args[0]
            // The decrypted text is passed straight on; nothing in this method checks its content
            // before parsing.
            decryptResponseFromSocket(DecryptUtils.decryptResponse(gson.toJson(payload)))
        }
    }

    /**
     * Converts the decrypted response into the data class
     * and dispatches it according to its event name
     */
    private fun decryptResponseFromSocket(decryptedResponse: String) {
        // en selects the branch below, while resData, errorCode and flag are read only by the
        // branches that inspect the payload ("UC", "AUTH_REFRESH", "SBI" and "USL").
        val response = Gson().fromJson(decryptedResponse, SocketCommonResponse::class.java)
        // token refresh responses carry access and refresh tokens
        if (response?.en != "AUTH_REFRESH") {
            // Every other decrypted message, including those with an en not handled below, is
            // written in full to logcat at info level.
            Log.i("SocketEventRummy Response: ", "$decryptedResponse")
        }

        // The when has no else branch, so an en value not listed below is logged above and then
        // dropped with no EventBus post. Each posting branch passes its own case label as the
        // MessageEvent tag that subscribers compare against, so a label and its tag must be
        // changed together.
        when (response.en) {
            "CHECK_KYC" -> {
                // EventBus hands the MessageEvent to every subscriber registered for that type, on
                // the thread its subscription mode asks for; with the default mode that is this
                // socket thread.
                EventBus.getDefault().post(MessageEvent(response, "CHECK_KYC"))
            }

            "hb" -> {
                // The heartbeat reply feeds both obserHeartBeat and EventBus, so LiveData
                // observers and EventBus subscribers can each track it independently.
                obserHeartBeat.postValue(ViewModelEvent(true))
                EventBus.getDefault().post(MessageEvent(response, "hb"))
            }

            "Rummy_Player" -> {
                // Game events come in families named Rummy_, PoolRummy_ and DealRummy_ with a
                // shared suffix. Each branch posts its own full name, so a screen subscribed to
                // one family's tag does not act on another family's message.
                ShipBookLog.e(
                    TAG, " Receive RUMMY_PLAYER response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_Player"))
            }

            "PoolRummy_Player" -> {
                ShipBookLog.e(
                    TAG, " Receive RUMMY_PLAYER response data is -> $decryptedResponse"
                )
                // The Pool and Deal player branches write the same RUMMY_PLAYER log text as the
                // plain one, so the log text alone does not tell the families apart.
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_Player"))
            }

            "DealRummy_Player" -> {
                ShipBookLog.e(
                    TAG, " Receive RUMMY_PLAYER response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_Player"))
            }

            "Rummy_Wallet" -> {
                ShipBookLog.e(
                    TAG, " Receive RUMMY_WALLET response data is -> $decryptedResponse"
                )
                // Wallet messages are only relayed; unlike "UC", none of the three Rummy wallet
                // branches writes the stored wallet amount.
                EventBus.getDefault().post(MessageEvent(response, "Rummy_Wallet"))
            }
            "DealRummy_Wallet" -> {
                ShipBookLog.e(
                    TAG, " Receive RUMMY_WALLET response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_Wallet"))
            }


            "PoolRummy_Wallet" -> {
                ShipBookLog.e(
                    TAG, " Receive RUMMY_WALLET response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_Wallet"))
            }

            "Rummy_Rejoin" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_Rejoin response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_Rejoin"))
            }

            "PoolRummy_Rejoin" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_Rejoin response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_Rejoin"))
            }

            "DealRummy_Rejoin" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_Rejoin response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_Rejoin"))
            }

            "Rummy_PFCP_Opponent" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_PFCP_Opponent response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_PFCP_Opponent"))
            }

            "DealRummy_PFCP_Opponent" -> {
                // Some Pool and Deal variants post without a ShipBook entry, so those messages
                // appear only in the logcat info line written before the switch.
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_PFCP_Opponent"))
            }

            "PoolRummy_PFCP_Opponent" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_PFCP_Opponent"))
            }

            "Rummy_PFOP" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_PFOP response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_PFOP"))
            }

            "PoolRummy_PFOP" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_PFOP response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_PFOP"))
            }

            "DealRummy_PFOP" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_PFOP response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_PFOP"))
            }

            "Rummy_PRUW" -> {
                ShipBookLog.e(
                    TAG, " Receive POINT_RUMMY_USER_WALLET response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_PRUW"))
            }
            "DealRummy_WOT" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_WOT response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_WOT"))
            }
            "PoolRummy_WOT" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_WOT response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_WOT"))
            }
            "DealRummy_IRS_Table" -> {
                // Like every other game branch, this one passes the whole parsed response on; it
                // does not read any field here, so subscribers must parse resData themselves.
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_IRS_Table"))
            }
            "PoolRummy_IRS_Table" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_IRS_Table"))
            }
            "Rummy_IRS_Table" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_IRS_Table response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_IRS_Table"))
            }

            "Rummy_TCOD" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_TCOD response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_TCOD"))
            }
            "DealRummy_TCOD" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_TCOD"))
            }
            "PoolRummy_TCOD" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_TCOD"))
            }

            "Rummy_UCFB" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_UCFB response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_UCFB"))
            }
            "DealRummy_UCFB" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_UCFB"))
            }
            "PoolRummy_UCFB" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_UCFB"))
            }
            "Rummy_Declare" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_Declare response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_Declare"))
            }
            "DealRummy_Declare" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_Declare"))
            }
            "PoolRummy_Declare" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_Declare"))
            }
            "Rummy_3TR" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_3TR response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_3TR"))
            }
            "DealRummy_3TR" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_3TR response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_3TR"))
            }
            "PoolRummy_3TR" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_3TR response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_3TR"))
            }

            "Rummy_ReShuffleCards" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_ReShuffleCards response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_ReShuffleCards"))
            }
            "DealRummy_ReShuffleCards" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_ReShuffleCards response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_ReShuffleCards"))
            }
            "PoolRummy_ReShuffleCards" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_ReShuffleCards response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_ReShuffleCards"))
            }
            "Rummy_IRS_Card" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_IRS_Card response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_IRS_Card"))
            }
            "DealRummy_IRS_Card" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_IRS_Card response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_IRS_Card"))
            }
            "PoolRummy_IRS_Card" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_IRS_Card response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_IRS_Card"))
            }
            "PoolRummy_JT" -> {
                // "PoolRummy_JT" and "DealRummy_JT" have no plain "Rummy_JT" case in this switch,
                // so a message with that name would be dropped after logging.
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_JT"))
            }
            "DealRummy_JT" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_JT"))
            }

            "Rummy_DAP" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_DAP response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_DAP"))
            }
            "DealRummy_DAP" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_DAP"))
            }
            "PoolRummy_DAP" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_DAP"))
            }
            "Rummy_DND" -> {
                ShipBookLog.e(
                    TAG, " Receive RUMMY_DO_NOT_DEAL response data is -> $decryptedResponse"
                )

                EventBus.getDefault().post(MessageEvent(response, "Rummy_DND"))
            }
            "DealRummy_DND" -> {
                // The log text here reads RUMMY_FIND_TABLE_STATE, the same text the "Rummy_FTS"
                // branch writes, so a ShipBook search on that text returns both kinds of entry.
                ShipBookLog.e(
                    TAG, " Receive RUMMY_FIND_TABLE_STATE response data is -> $decryptedResponse"
                )

                EventBus.getDefault().post(MessageEvent(response, "DealRummy_DND"))
            }
            "PoolRummy_DND" -> {
                ShipBookLog.e(
                    TAG, " Receive RUMMY_FIND_TABLE_STATE response data is -> $decryptedResponse"
                )

                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_DND"))
            }
            "Rummy_FTI"-> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_FTI response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_FTI"))
                // Written after the post returns, so the two entries bracket the time spent in
                // subscribers that run on the posting thread.
                ShipBookLog.e(
                    TAG, " Receive Rummy_FTI response and set into event bus"
                )
            }
            "DealRummy_FTI" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_FTI"))
            }
            "PoolRummy_FTI" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_FTI"))
            }
            "Rummy_FTS" -> {
                ShipBookLog.e(
                    TAG, " Receive RUMMY_FIND_TABLE_STATE response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_FTS"))
            }
            "DealRummy_FTS" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_FTS"))
            }
            "PoolRummy_FTS" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_FTS"))
            }
            "Rummy_GOC" -> {
                ShipBookLog.e(
                    TAG, " Receive RUMMY_GET_OPEN_CARDS response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_GOC"))
            }
            "DealRummy_GOC" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_GOC"))
            }
            "PoolRummy_GOC" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_GOC"))
            }
            "Rummy_GST" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_GST response data is -> $decryptedResponse"
                )

                EventBus.getDefault().post(MessageEvent(response, "Rummy_GST"))
            }

            "DealRummy_GST" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_GST"))
            }
            "PoolRummy_GST" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_GST"))
            }
            "Rummy_IGS" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_IGS response data is -> $decryptedResponse"
                )

                EventBus.getDefault().post(MessageEvent(response, "Rummy_IGS"))
            }

            "DealRummy_IGS" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_IGS"))
            }
            "PoolRummy_IGS" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_IGS"))
            }
            "Rummy_LT" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_LT response data is -> $decryptedResponse"
                )

                EventBus.getDefault().post(MessageEvent(response, "Rummy_LT"))
            }

            "DealRummy_LT" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_LT"))
            }

            "PoolRummy_LT" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_LT"))
            }

            "Rummy_LTP" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_LTP response data is -> $decryptedResponse"
                )

                EventBus.getDefault().post(MessageEvent(response, "Rummy_LTP"))
            }

            "DealRummy_LTP" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_LTP"))
            }

            "PoolRummy_LTP" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_LTP"))
            }

            "Rummy_NGM" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_NGM response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_NGM"))
            }

            "DealRummy_NGM" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_NGM"))
            }

            "PoolRummy_NGM" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_NGM"))
            }
            "Rummy_NUJ" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_NUJ response data is -> $decryptedResponse"
                )

                EventBus.getDefault().post(MessageEvent(response, "Rummy_NUJ"))
            }

            "DealRummy_NUJ" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_NUJ response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_NUJ"))
            }

            "PoolRummy_NUJ" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_NUJ response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_NUJ"))
            }

            "Rummy_UTS" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_UTS response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_UTS"))
            }

            "DealRummy_UTS" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_UTS"))
            }

            "PoolRummy_UTS" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_UTS"))
            }
            "Rummy_WinnerView" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_WinnerView response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_WinnerView"))
            }

            "DealRummy_WinnerView" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_WinnerView"))
            }

            "PoolRummy_WinnerView" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_WinnerView"))
            }

            "Rummy_InvalidDeclare" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_InvalidDeclare response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_InvalidDeclare"))
            }

            "DealRummy_InvalidDeclare" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_InvalidDeclare response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_InvalidDeclare"))
            }

            "PoolRummy_InvalidDeclare" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_InvalidDeclare response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_InvalidDeclare"))
            }
            "Rummy_DC" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_DC response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_DC"))
            }

            "DealRummy_DC" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_DC"))
            }

            "PoolRummy_DC" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_DC"))
            }
            "Rummy_GS" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_GS response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_GS"))
            }
            "DealRummy_GS" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_GS"))
            }
            "PoolRummy_GS" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_GS"))
            }
            "UC" -> {
                ShipBookLog.e(
                    TAG, " Receive updateChips response data is -> $decryptedResponse"
                )
                // Both checks must pass before parsing: a null resData skips the write, and so
                // does one whose string form is empty.
                if (response.resData != null) {
                    if (response.resData.toString().isNotEmpty()) {
                        // Example: resData carrying chips 250 stores the text "250" under
                        // prefWalletAmount; a null chips value would be stored as the text "null"
                        // because of the string template.
                        val resData: UCResponse = Gson().fromJson(response.resData, UCResponse::class.java)
                        SharedPreferenceExtension.setStringPreferenceAsynchronous(
                            RummyApp.getContext(), "prefWalletAmount", "${resData.chips}"
                        )
                    }
                }
                // The post happens whether or not the wallet amount was stored, so subscribers
                // also receive "UC" messages that carry no data.
                EventBus.getDefault().post(MessageEvent(response, "UC"))
            }

            "Rummy_PFCP_Player" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_PFCP_Player response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_PFCP_Player"))
            }
            "DealRummy_PFCP_Player" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_PFCP_Player"))
            }
            "PoolRummy_PFCP_Player" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_PFCP_Player"))
            }
            "PoolRummy_PFCP" -> {
                // "PoolRummy_PFCP" and "DealRummy_PFCP" also exist without the _Player or
                // _Opponent suffix, while there is no plain "Rummy_PFCP" case.
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_PFCP"))
            }
            "DealRummy_PFCP" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_PFCP"))
            }
            "PoolRummy_PRUW" -> {
                ShipBookLog.e(
                    TAG, " Receive POINT_RUMMY_USER_WALLET response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_PRUW"))
            }

            "DealRummy_PRUW" -> {
                ShipBookLog.e(
                    TAG, " Receive POINT_RUMMY_USER_WALLET response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_PRUW"))
            }

            "Rummy_Notificaion" -> {
                // Labels are compared as exact strings, so this one must keep its current spelling
                // to keep matching the en value the server sends.
                ShipBookLog.e(
                    TAG, " Receive Rummy_Notificaion response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "Rummy_Notificaion"))
            }
            "DealRummy_Notificaion" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_Notificaion response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_Notificaion"))
            }
            "PoolRummy_Notificaion" -> {
                ShipBookLog.e(
                    TAG, " Receive Rummy_Notificaion response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_Notificaion"))
            }
            "PoolRummy_BetList" -> {
                EventBus.getDefault().post(MessageEvent(response, "PoolRummy_BetList"))
            }
            "DealRummy_BetList" -> {
                EventBus.getDefault().post(MessageEvent(response, "DealRummy_BetList"))
            }

            "WOS_Start" -> {
                ShipBookLog.e(
                    TAG, " Receive WOS_Start response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "WOS_Start"))
            }

            "AUTH_REFRESH" -> {
                // A null resData skips the whole branch, including the EventBus post, so
                // subscribers waiting on a refresh hear nothing in that case.
                response.resData?.let {
                    // Tokens are stored only for errorCode "0000"; any other code still reaches
                    // subscribers below, which can read errorCode themselves.
                    if (response.errorCode == "0000"){
                        val resData = Gson().fromJson(response.resData, AuthRefreshResponse::class.java)
                        SharedPreferenceExtension.setStringPreferenceAsynchronous(RummyApp.getContext(), "accessTokens", resData.accessToken)
                        SharedPreferenceExtension.setStringPreferenceAsynchronous(RummyApp.getContext(), "refreshToken", resData.refreshToken)
                    }
                    // Posted after the tokens are handed to the preference writer, for success and
                    // error codes alike.
                    EventBus.getDefault().post(MessageEvent(response, "AUTH_REFRESH"))

                }
            }

            "ABA" -> {
                // The short codes from here on are relayed as they arrive unless a branch says
                // otherwise; what each one means is decided by its subscribers.
                EventBus.getDefault().post(MessageEvent(response, "ABA"))
            }

            "ACS" -> {
                // "ACS" and "BIA" also count as heartbeat signals, posting obserHeartBeat in
                // addition to their own EventBus message.
                obserHeartBeat.postValue(ViewModelEvent(true))
                EventBus.getDefault().post(MessageEvent(response, "ACS"))
            }

            "BIA" -> {
                obserHeartBeat.postValue(ViewModelEvent(true))
                EventBus.getDefault().post(MessageEvent(response, "BIA"))
            }

            "BWD" -> {
                EventBus.getDefault().post(MessageEvent(response, "BWD"))
            }

            "CMN" -> {
                EventBus.getDefault().post(MessageEvent(response, "CMN"))
            }

            "LOGOUT" -> {
                EventBus.getDefault().post(MessageEvent(response, "LOGOUT"))
            }

            "CRT" -> {
                EventBus.getDefault().post(MessageEvent(response, "CRT"))
            }

            "CTD" -> {
                // no action for this event
            }

            "CUN" -> {
                EventBus.getDefault().post(MessageEvent(response, "CUN"))
            }

            "CWR" -> {
                EventBus.getDefault().post(MessageEvent(response, "CWR"))
            }

            "GRT" -> {
                EventBus.getDefault().post(MessageEvent(response, "GRT"))
            }

            "LBD" -> {
                EventBus.getDefault().post(MessageEvent(response, "LBD"))
            }

            "LBL" -> {
                EventBus.getDefault().post(MessageEvent(response, "LBL"))
            }

            "MRI" -> {
                EventBus.getDefault().post(MessageEvent(response, "MRI"))
            }

            "NUR" -> {
                EventBus.getDefault().post(MessageEvent(response, "NUR"))
            }

            "NUL" -> {
                EventBus.getDefault().post(MessageEvent(response, "NUL"))
            }

            "OSR" -> {
                EventBus.getDefault().post(MessageEvent(response, "OSR"))
            }

            "PRT" -> {
                EventBus.getDefault().post(MessageEvent(response, "PRT"))
            }

            "RBA" -> {
                EventBus.getDefault().post(MessageEvent(response, "RBA"))
            }

            "SBI" -> {
                // Same double check as "UC": a null resData or an empty string form skips the
                // parse, but the EventBus post below still happens.
                response.resData?.let {
                    if (response.resData.toString().isNotEmpty()) {
                        val resData = Gson().fromJson(
                            response.resData, SignUpBonusInfo::class.java
                        )
                        // LiveData observers get only the two bonus amounts as text, while
                        // EventBus subscribers receive the whole response.
                        signUpBonusInfoValue.postValue(
                            ViewModelEvent(
                                Pair(
                                    "${resData.instantCashBonus}", "${resData.inGameBonusAmount}"
                                )
                            )
                        )
                    }
                }

                EventBus.getDefault().post(MessageEvent(response, "SBI"))
            }

            "SBT" -> {
                EventBus.getDefault().post(MessageEvent(response, "SBT"))
            }

            "SDC" -> {
                EventBus.getDefault().post(MessageEvent(response, "SDC"))
            }

            "SMC" -> {
                EventBus.getDefault().post(MessageEvent(response, "SMC"))
            }

            "SPD" -> {
                EventBus.getDefault().post(MessageEvent(response, "SPD"))
            }

            "UAP" -> {
                EventBus.getDefault().post(MessageEvent(response, "UAP"))
            }

            "USL" -> {
                // "USL" and "CTD" are the only branches that never post to EventBus. Here the
                // payload is saved only when resData is present, errorCode is "0000" and flag is
                // true; otherwise the message is dropped.
                response.resData?.let {
                    if (response.errorCode == "0000") {
                        if (response.flag) {
                            // toJson re-serializes resData, so the stored text is the JSON Gson
                            // produces for it rather than the bytes originally received.
                            SharedPreferenceExtension.setStringPreferenceAsynchronous(
                                RummyApp.getContext(), "otpStatesData",
                                Gson().toJson(response.resData)
                            )
                        }
                    }
                }
            }

            "UTS" -> {
                // "UTS" is a separate label from "Rummy_UTS" and its variants above, because
                // labels are matched whole.
                EventBus.getDefault().post(MessageEvent(response, "UTS"))
            }

            "UUE" -> {
                EventBus.getDefault().post(MessageEvent(response, "UUE"))
            }

            "UUP" -> {
                EventBus.getDefault().post(MessageEvent(response, "UUP"))
            }

            "VUE" -> {
                EventBus.getDefault().post(MessageEvent(response, "VUE"))
            }

            "WRC" -> {
                EventBus.getDefault().post(MessageEvent(response, "WRC"))
            }

            "AIGP" -> {
                EventBus.getDefault().post(MessageEvent(response, "AIGP"))
            }

            "CGWS" -> {
                EventBus.getDefault().post(MessageEvent(response, "CGWS"))
            }

            "CMOV" -> {
                EventBus.getDefault().post(MessageEvent(response, "CMOV"))
            }

            "CROC" -> {
                EventBus.getDefault().post(MessageEvent(response, "CROC"))
            }

            "FRXC" -> {
                EventBus.getDefault().post(MessageEvent(response, "FRXC"))
            }

            "GACD" -> {
                EventBus.getDefault().post(MessageEvent(response, "GACD"))
            }

            "GACOD" -> {
                EventBus.getDefault().post(MessageEvent(response, "GACOD"))
            }

            "GBDL" -> {
                EventBus.getDefault().post(MessageEvent(response, "GBDL"))
            }

            "GCWD" -> {
                EventBus.getDefault().post(MessageEvent(response, "GCWD"))
            }

            "GCWL" -> {
                EventBus.getDefault().post(MessageEvent(response, "GCWL"))
            }

            "GFLD" -> {
                EventBus.getDefault().post(MessageEvent(response, "GFLD"))
            }

            "GIGBLD" -> {
                EventBus.getDefault().post(MessageEvent(response, "GIGBLD"))
            }

            "GLPD" -> {
                EventBus.getDefault().post(MessageEvent(response, "GLPD"))
            }

            "GPAL" -> {
                EventBus.getDefault().post(MessageEvent(response, "GPAL"))
            }

            "GPCL" -> {
                EventBus.getDefault().post(MessageEvent(response, "GPCL"))
            }

            "GRPD" -> {
                EventBus.getDefault().post(MessageEvent(response, "GRPD"))
            }

            "GSTD" -> {
                EventBus.getDefault().post(MessageEvent(response, "GSTD"))
            }

            "GUAL" -> {
                EventBus.getDefault().post(MessageEvent(response, "GUAL"))
            }

            "GUTH" -> {
                EventBus.getDefault().post(MessageEvent(response, "GUTH"))
            }

            "GUWD" -> {
                EventBus.getDefault().post(MessageEvent(response, "GUWD"))
            }

            "LWBT" -> {
                EventBus.getDefault().post(MessageEvent(response, "LWBT"))
            }

            "NAVP" -> {
                EventBus.getDefault().post(MessageEvent(response, "NAVP"))
            }

            "PCTH" -> {
                EventBus.getDefault().post(MessageEvent(response, "PCTH"))
            }

            "PFBS" -> {
                EventBus.getDefault().post(MessageEvent(response, "PFBS"))
            }

            "ROTP" -> {
                EventBus.getDefault().post(MessageEvent(response, "ROTP"))
            }

            "URPB" -> {
                EventBus.getDefault().post(MessageEvent(response, "URPB"))
            }

            "VOTP" -> {
                EventBus.getDefault().post(MessageEvent(response, "VOTP"))
            }

            "ZONE" -> {
                EventBus.getDefault().post(MessageEvent(response, "ZONE"))
            }

            "UULLI" -> {
                EventBus.getDefault().post(MessageEvent(response, "UULLI"))
            }

            "MP" -> {
                EventBus.getDefault().post(MessageEvent(response, "MP"))
            }

            "RG" -> {
                EventBus.getDefault().post(MessageEvent(response, "RG"))
            }

            "SP" -> {
                ShipBookLog.e(
                    TAG, " Receive SP response data is -> $decryptedResponse"
                )
                EventBus.getDefault().post(MessageEvent(response, "SP"))
            }

            "LIVE_COUNTERS" -> {
                EventBus.getDefault().post(MessageEvent(response, "LIVE_COUNTERS"))
            }

            "VERIFY_PAN" -> {
                EventBus.getDefault().post(MessageEvent(response, "VERIFY_PAN"))
            }

            "VERIFY_PASSPORT" -> {
                EventBus.getDefault().post(MessageEvent(response, "VERIFY_PASSPORT"))
            }

            "VERIFY_AADHAR" -> {
                EventBus.getDefault().post(MessageEvent(response, "VERIFY_AADHAR"))
            }

            "ADD_AADHAR" -> {
                EventBus.getDefault().post(MessageEvent(response, "ADD_AADHAR"))
            }

            "CHECK_AADHAR" -> {
                EventBus.getDefault().post(MessageEvent(response, "CHECK_AADHAR"))
            }

        }
    }

    private fun connectSocket() {
        // connect() starts the attempt and returns at once; the outcome arrives later through the
        // EVENT_CONNECT or EVENT_CONNECT_ERROR handlers bound above.
        SocketUtils.socketObjectInstance.connect()
    }

    /**
     * Stops the socket without reconnecting: listeners are cleared first, so the EVENT_DISCONNECT
     * raised by disconnect() finds no handler, and the automatic reconnect and disconnect LiveData
     * posts in that handler do not run.
     */
    fun disConnectSocket() {
        SocketUtils.socketObjectInstance.off()
        SocketUtils.socketObjectInstance.disconnect()
    }

    /**
     * Disconnects the socket and connects it again when a socket url is set
     */

    fun disConnectAfterComeFromBackGround(activity: Activity) {
        ShipBookLog.e(TAGS, " manully Socket dis-Connected method call from onResume ")
        // Because disConnectSocket removes the handlers before disconnecting, the disconnect
        // handler never runs, so this method posts the flags and reconnects by itself.
        disConnectSocket()
        socketDisConnectedFinishPlaying.postValue(ViewModelEvent(true))
        // When the caller is a NoInternetActivity, only socketDisConnectedFinishPlaying is posted;
        // socketIsDisConnected is skipped.
        if (activity is NoInternetActivity) {
            //do nothing
        } else {
            socketIsDisConnected.postValue(ViewModelEvent(true))
        }
        // With a null or blank socket url the method ends with the socket disconnected and no
        // listeners bound; only a later checkSocketConnectionAndProceed call brings it back.
        if (SocketInstance.socketUrl.isNotNullAndBlank()) {
            checkSocketConnectionAndProceed()
        }
    }
}
