/*
 * Shows a withdrawal-history screen with five swipeable pages, one for each status filter: a
 * ViewPager2 gets its pages from WHAdapter, and a TabLayoutMediator ties it to a TabLayout. Every
 * tab selection is posted into currentPosition as a ViewModelEvent. The back arrow in the header
 * and the system back button both end the screen through finishActivityWithAnimations.
 */
package com.game.rummy7777.ui.withdrawHistory

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityWithdrawHistoryBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.withdrawHistory.adapter.WHAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WithdrawHistoryActivity : BaseActivity(), View.OnClickListener {

    private val _wHistoryAdapter by lazy { WHAdapter(this) }
    /**
     * Holds the index of the most recently selected tab, wrapped in a ViewModelEvent. It stays
     * empty until the first selection callback fires.
     */
    var currentPosition: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()

    private lateinit var _topBarBinding: LayoutWalletHeaderBinding
    private lateinit var _withdrawHistoryBinding: ActivityWithdrawHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _withdrawHistoryBinding = ActivityWithdrawHistoryBinding.inflate(layoutInflater)
        // The header is bound from the activity's own root, so the header views must be part of
        // the activity_withdraw_history layout.
        _topBarBinding = LayoutWalletHeaderBinding.bind(_withdrawHistoryBinding.root)

        setContentView(_withdrawHistoryBinding.root)
        customStatusBar(_withdrawHistoryBinding.mainLayout)

        initView()
    }

    private fun initView() {
        _topBarBinding.tvTitle.text = getString(R.string.withdraw_history)
        // Clears the support label of the shared wallet header, because this screen does not use
        // it.
        _topBarBinding.tvCAllSupport.text = ""
        _topBarBinding.ivBack.setOnClickListener(this)

        setTabLayout()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityWithAnimations()
    }

    private fun setTabLayout() {
        _withdrawHistoryBinding.vpPCHistory.adapter = _wHistoryAdapter
        _withdrawHistoryBinding.tlPCHistory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // postValue delivers the value to observers on the main thread later, so a quick
                // run of selections may reach them only as the last one.
                currentPosition.postValue(ViewModelEvent(tab.position))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        TabLayoutMediator(
            _withdrawHistoryBinding.tlPCHistory, _withdrawHistoryBinding.vpPCHistory
        )
        { tab, position ->
            when (position) {
                // The tab labels follow the page order in WHAdapter (0 All through 4 Cancelled).
                // If a page is added or reordered, both places must change together.
                0 -> tab.text = getString(R.string.all)
                1 -> tab.text = getString(R.string.pending)
                2 -> tab.text = getString(R.string.approved)
                3 -> tab.text = getString(R.string.rejected)
                4 -> tab.text = getString(R.string.cancelled)
            }
            _withdrawHistoryBinding.vpPCHistory.setCurrentItem(tab.position, true)
        }.attach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                finishActivityWithAnimations()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for a redraw of the whole layout each time the screen returns to the foreground.
        _withdrawHistoryBinding.root.invalidate()
    }
}
