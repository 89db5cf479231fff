/*
 * Shows the power-coin history as a three-page ViewPager2 that gets its pages from PCoinAdapter.
 * The pager is linked to a TabLayout whose tabs are labelled all, earns and burns. Each time a tab
 * is selected, its index is posted to currentPosition as a ViewModelEvent, which is a public
 * LiveData that other code can observe. Swiping is turned off, so pages change only when a tab is
 * tapped. The back arrow closes the screen with an animation.
 */
package com.game.rummy7777.ui.powerCoinHistory

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityPowerCoinHistoryBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.powerCoinHistory.adapter.PCoinAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PowerCoinHistoryActivity : BaseActivity(), View.OnClickListener {

    private lateinit var _powerCoinHistoryBinding: ActivityPowerCoinHistoryBinding

    private lateinit var _topBarBinding: LayoutWalletHeaderBinding

    /**
     * Each tab selection posts a new event that wraps the tab index. For example, tapping the
     * third tab posts ViewModelEvent(2).
     */
    var currentPosition: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()

    /**
     * The adapter is created lazily, on first use in setTabLayout, after onCreate has started.
     */
    private val _pcHistoryAdapter: PCoinAdapter by lazy { PCoinAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _powerCoinHistoryBinding = ActivityPowerCoinHistoryBinding.inflate(layoutInflater)
        _topBarBinding = LayoutWalletHeaderBinding.bind(_powerCoinHistoryBinding.root)
        setContentView(_powerCoinHistoryBinding.root)
        _topBarBinding.tvTitle.text = getString(R.string.power_coins_history)
        _topBarBinding.ivBack.setOnClickListener(this)
        setTabLayout()
    }

    private fun setTabLayout() {
        // The adapter must be set before TabLayoutMediator.attach, because attach needs the
        // ViewPager2 to already have an adapter.
        _powerCoinHistoryBinding.vpPCHistory.adapter = _pcHistoryAdapter

        _powerCoinHistoryBinding.tlPCHistory.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentPosition.postValue(ViewModelEvent(tab.position))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //Do-nothing
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                //Do-nothing
            }
        })

        // The mediator builds one tab for each adapter page and calls this block for each one. A
        // page index above 2 gets no label.
        TabLayoutMediator(
            _powerCoinHistoryBinding.tlPCHistory, _powerCoinHistoryBinding.vpPCHistory
        ) { tab, position ->

            when (position) {
                0 -> {
                    tab.text = getString(R.string.all)
                }
                1 -> {
                    tab.text = getString(R.string.earns)
                }
                2 -> {
                    tab.text = getString(R.string.burns)
                }
            }

            _powerCoinHistoryBinding.vpPCHistory.setCurrentItem(tab.position, true)

        }.attach()

        // One page on each side of the current page is kept alive offscreen.
        _powerCoinHistoryBinding.vpPCHistory.offscreenPageLimit = 1
        // With swiping turned off, only tab taps, handled through the mediator, change the page.
        _powerCoinHistoryBinding.vpPCHistory.isUserInputEnabled = false
    }

    /**
     * Only the back arrow is handled, as on the detail screen.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                this.finishActivityWithAnimations()
            }
        }
    }
}
