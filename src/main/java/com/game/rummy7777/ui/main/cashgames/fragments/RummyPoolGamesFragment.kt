/*
 * Shows the pool and deal rummy lobby, where RummyPoolGamesViewModel owns the list adapters and
 * the parsing, and this fragment only binds views and reacts. Socket messages arrive as
 * MessageEvent through onEvent on the main thread and are routed by event name to view model
 * parsers. The view model answers through one-shot LiveData events that toggle the coming-soon
 * panel, set the game title and balance, open the wallet sheet or start the game board. Wallet
 * replies are parsed only after a balance tap sets isCalled. onResume reloads pool games and
 * reselects any tab saved when the player left a game.
 */
package com.game.rummy7777.ui.main.cashgames.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.game.rummy7777.RummyApp
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.FragmentRummyPoolGamesBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showBottomSheetRummyWalletInfo
import com.game.rummy7777.ui.base.BaseFragment
import com.game.rummy7777.ui.main.cashgames.viewModels.RummyPoolGamesViewModel
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IAddCash
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RummyPoolGamesFragment : BaseFragment(), IAddCash {

    /**
     * Assigned in onCreateView; every later method reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var _fragmentRummyGames: FragmentRummyPoolGamesBinding

    private val rummyPoolGamesVM by viewModels<RummyPoolGamesViewModel>()

    /**
     * Set true only by the balance label tap and reset by any of the three wallet events, so only
     * the first wallet reply after a tap is parsed.
     */
    private var isCalled: Boolean = false

    /**
     * Last amount text from amountData, handed to the wallet sheet; stays empty until amountData
     * first emits.
     */
    private var walletBalance = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _fragmentRummyGames =
            FragmentRummyPoolGamesBinding.inflate(LayoutInflater.from(context), container, false)
        return _fragmentRummyGames.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The outer list shows game types from one adapter, and bindUI attaches the second adapter
        // to the inner detail list.
        _fragmentRummyGames.rvPoolGames.adapter = rummyPoolGamesVM.rummyPoolGameTypesAdapter

        bindUI()
        observeVM()

        ViewCompat.setNestedScrollingEnabled(_fragmentRummyGames.rvPoolGames, false)

    }


    private fun observeVM() {
        // getContentIfNotHandledOrReturnNull yields null for content already handled, so each
        // observer below reacts at most once per event.
        rummyPoolGamesVM.showComingSoon.observe(viewLifecycleOwner) { event->
            event.getContentIfNotHandledOrReturnNull()?.let { (isShow, gameName) ->
                when (isShow)
                {
                    // The game name is put into the message, so "101 Pool Rummy" gives "We are
                    // bringing the upgraded" then "version of 101 Pool Rummy soon" on a second
                    // line.
                    true -> {
                        _fragmentRummyGames.layoutRummyPoolGameDetail.clMainLayout.hide()
                        _fragmentRummyGames.layoutRummyComingSoon.clComingSoon.show()
                        _fragmentRummyGames.layoutRummyComingSoon.tvMsg.text = "We are bringing the upgraded\nversion of $gameName soon"
                    }
                    false ->
                    {
                        _fragmentRummyGames.layoutRummyPoolGameDetail.clMainLayout.show()
                        _fragmentRummyGames.layoutRummyComingSoon.clComingSoon.hide()
                    }
                }
            }
        }

        rummyPoolGamesVM.gameDataSummary.observe(viewLifecycleOwner) { event->
            event.getContentIfNotHandledOrReturnNull()?.let { (data, gameName, winningAmount) ->
                bindSummaryDetails(data, gameName, winningAmount)
            }
        }

        rummyPoolGamesVM.amountData.observe(viewLifecycleOwner) { event->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                walletBalance = data
                _fragmentRummyGames.layoutRummyPoolGameDetail.tvAmount.text = data
            }
        }

        // Passes this fragment as the IAddCash listener, which lets the sheet reach
        // onAddCashClicked.
        rummyPoolGamesVM.rummyWallet.observe(viewLifecycleOwner) { event->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                showBottomSheetRummyWalletInfo(requireContext(), this, data, walletBalance)
            }
        }

        rummyPoolGamesVM.navigateToGameBoard.observe(viewLifecycleOwner) { event->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                navigateToRummyPlaying(data)
            }
        }

        _fragmentRummyGames.layoutRummyPoolGameDetail.ivGameInfo.setOnClickListener {
            navigateToGameInformation()
        }

        // The flag is raised before the request so the reply event is not dropped in onEvent.
        _fragmentRummyGames.layoutRummyPoolGameDetail.tvBalanceLabel.setOnClickListener {
            isCalled = true
            rummyPoolGamesVM.emitRummyWallet()
        }

        // getMainViewModel may return null, in which case the clicked position is not stored.
        rummyPoolGamesVM.clickPosition.observe(viewLifecycleOwner) { event->
            event.getContentIfNotHandledOrReturnNull()?.let { position ->
                getMainViewModel()?.clickItemPosition = position
            }
        }

    }

    private fun bindSummaryDetails(
        summaryDetails: String,
        gameName: String,
        winningSummary: String
    ) {
        // Only the game name reaches the view here.
        _fragmentRummyGames.layoutRummyPoolGameDetail.tvPoolGameName.text = gameName
    }

    private fun bindUI() {
        _fragmentRummyGames.layoutRummyPoolGameDetail.rvPoolGames.adapter =
            rummyPoolGamesVM.rummyPoolGamesAdapter

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Names not listed fall through with no action.
        when (messageEvent.eventName) {
            "GPCL" -> {
                rummyPoolGamesVM.parseRummyGames(messageEvent.socketCommonResponse)
            }
            "PoolRummy_BetList" -> {
                rummyPoolGamesVM.parseRummyPoolGames(messageEvent.socketCommonResponse)
            }
            "DealRummy_BetList" -> {
                rummyPoolGamesVM.parseRummyDealGames(messageEvent.socketCommonResponse)
            }
            "LIVE_COUNTERS" -> {
                rummyPoolGamesVM.getRummyActivePlayer(messageEvent.socketCommonResponse)
            }
            "Rummy_Wallet" -> {
                // The flag is cleared whether or not the reply was parsed, so a later unrequested
                // wallet message is skipped.
                if (isCalled) {
                    rummyPoolGamesVM.parseRummyWalletData(messageEvent.socketCommonResponse)
                }
                isCalled = false
            }
            "PoolRummy_Wallet" -> {
                if (isCalled) {
                    rummyPoolGamesVM.parseRummyWalletData(messageEvent.socketCommonResponse)
                }
                isCalled = false
            }
            "DealRummy_Wallet" -> {
                if (isCalled) {
                    rummyPoolGamesVM.parseRummyWalletData(messageEvent.socketCommonResponse)
                }
                isCalled = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the pool list is rebuilt each time the fragment returns to the
        // foreground.
        rummyPoolGamesVM.addPoolGames()

        // A null context gives null and matches no branch. The saved name maps to a tab: "101 Pool
        // Rummy" to 1, "201 Pool Rummy" to 2, "Bo2 Deal Rummy" to 3, "Bo3 Deal Rummy" to 4.
        when (context?.let { SharedPreferenceExtension.getStringPreference(it, "prefGameBackToLobby") }) {
            "101 Pool Rummy" -> {
                rummyPoolGamesVM.selectTab(1)
                // Clearing the preference stops the next resume from forcing the same tab again.
                SharedPreferenceExtension.setStringPreferenceAsynchronous(RummyApp.context, "prefGameBackToLobby","")
            }
            "201 Pool Rummy" -> {
                rummyPoolGamesVM.selectTab(2)
                SharedPreferenceExtension.setStringPreferenceAsynchronous(RummyApp.context, "prefGameBackToLobby","")
            }
            "Bo2 Deal Rummy" -> {
                rummyPoolGamesVM.selectTab(3)
                SharedPreferenceExtension.setStringPreferenceAsynchronous(RummyApp.context, "prefGameBackToLobby","")
            }
            "Bo3 Deal Rummy" -> {
                rummyPoolGamesVM.selectTab(4)
                SharedPreferenceExtension.setStringPreferenceAsynchronous(RummyApp.context, "prefGameBackToLobby","")
            }
        }


    }

    /**
     * Opens add cash the same way whatever addCash holds.
     */
    override fun onAddCashClicked(addCash: String) {
        navigateToAddCashActivity()
    }

}
