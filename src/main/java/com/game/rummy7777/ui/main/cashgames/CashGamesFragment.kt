/*
 * Shows a tab strip bound to a ViewPager2 whose pages come from CashGamesAdapter, and can jump
 * once to a page index saved in the "prefGame" preference. onCreateView inflates the binding that
 * every later step uses. onViewCreated asks the hosting MainActivity to show its top bar and
 * online count, wires the tabs to the pager, and only then runs the stored-page navigation.
 * Swiping is turned off, so pages change only through tab selection or code.
 */
package com.game.rummy7777.ui.main.cashgames

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.FragmentCashGamesBinding
import com.game.rummy7777.ui.base.BaseFragment
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.main.cashgames.adapter.CashGamesAdapter
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CashGamesFragment : BaseFragment() {

    /**
     * Lazy, so the adapter is built on first use in setTabLayout, when the fragment is attached;
     * the cast throws if the host is not an AppCompatActivity.
     */
    private val cashGamesAdapter by lazy { CashGamesAdapter(requireActivity() as AppCompatActivity) }

    private lateinit var _fragmentCashGamesBinding: FragmentCashGamesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned only here, so any access before onCreateView throws
        // UninitializedPropertyAccessException.
        _fragmentCashGamesBinding = FragmentCashGamesBinding.inflate(LayoutInflater.from(context), container, false)
        return _fragmentCashGamesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null activity skips the call, but a host that is not MainActivity throws
        // ClassCastException.
        activity?.let { (it as MainActivity).showHideTopBar(true) }
        activity?.let { (it as MainActivity).showHideOnlineCount(true) }
        // The adapter must be set before gameNavigation calls setCurrentItem, so this order
        // matters.
        setTabLayout()
        gameNavigation()
    }

    // Opens the page stored in "prefGame" once, then clears the stored value.
    private fun gameNavigation() {
        context?.let {
            // -1 means no pending page; this return leaves gameNavigation itself, because let is
            // inline.
            if (SharedPreferenceExtension.getIntPreference(it, "prefGame") == -1) return
        }
        context?.let {
            val gameMode = SharedPreferenceExtension.getIntPreference(it, "prefGame")
            // For example, a stored 0 selects the first page at once, without animation.
            _fragmentCashGamesBinding.vpCashGames.setCurrentItem(gameMode, false)
        }
        // Resetting to -1 makes the jump happen once, not on every view creation.
        context?.let { SharedPreferenceExtension.setIntegerPreferenceAsynchronous(it, "prefGame", -1) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
    }

    private fun setTabLayout() {
        _fragmentCashGamesBinding.vpCashGames.adapter = cashGamesAdapter

        _fragmentCashGamesBinding.tlCashGames.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.let {
                    // A disabled tab view leaves the pager where it is.
                    if (it.view.isEnabled) {
                        _fragmentCashGamesBinding.vpCashGames.setCurrentItem(
                            it.position,
                            true
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        TabLayoutMediator(
            _fragmentCashGamesBinding.tlCashGames,
            _fragmentCashGamesBinding.vpCashGames
        ) { tab, position ->
            when (position) {
                0 -> {
                    // Only position 0 gets a label; any other position keeps an unlabeled tab.
                    tab.setText(getString(R.string.rummy_cash_game))
                }
            }
            _fragmentCashGamesBinding.vpCashGames.setCurrentItem(tab.position, true)
        }.attach()
        // Keeps one page on each side of the current one created.
        _fragmentCashGamesBinding.vpCashGames.offscreenPageLimit = 1
        _fragmentCashGamesBinding.vpCashGames.isUserInputEnabled = false
    }
}
