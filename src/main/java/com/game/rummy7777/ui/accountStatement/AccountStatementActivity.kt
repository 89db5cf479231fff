/*
 * Shows the account statement as a tabbed pager. The adapter supplies one page per position,
 * TabLayoutMediator binds the tab strip to the pager and labels each tab through the view model's
 * getTitle, and a tab listener turns each selection into a currentPosition event. The binding must
 * be inflated and set as content before initView, because every view step reads it. The listener
 * is added before the mediator attaches, so the first tab's selection while the tabs are built is
 * posted too.
 */
package com.game.rummy7777.ui.accountStatement

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityAccountStatementBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ui.accountStatement.adapter.AccountStatementAdapter
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.base.ViewModelEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Hosts one AccountStatementFragment per filter (All, Deposit, Withdraw, Bonus, Game) in a pager.
 * The fragments observe currentPosition and load page 1 of the selected tab's filter.
 */
class AccountStatementActivity : BaseActivity(), View.OnClickListener {

    /**
     * Built on first access in setTabLayout, once the activity exists, and given the activity as
     * its host.
     */
    private val _accountStatementAdapter by lazy { AccountStatementAdapter(this) }
    private val accountStatementVM by viewModels<AccountStatementVM>()

    /**
     * Each newly selected tab posts its index; the first tab is selected when the tabs are built.
     */
    var currentPosition: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()

    private lateinit var _accountStatementBinding: ActivityAccountStatementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _accountStatementBinding = ActivityAccountStatementBinding.inflate(layoutInflater)
        setContentView(_accountStatementBinding.root)
        customStatusBar(_accountStatementBinding.mainLayout)

        initView()
    }

    private fun initView() {
        // Clearing the support label's text leaves the title as the header's only text.
        _accountStatementBinding.headingConstraint.tvTitle.text = "Account Statement"
        _accountStatementBinding.headingConstraint.tvCAllSupport.text = ""
        _accountStatementBinding.headingConstraint.ivBack.setOnClickListener(this)

        setTabLayout()
    }

    private fun setTabLayout() {
        _accountStatementBinding.vpAccountStatement.adapter = _accountStatementAdapter
        _accountStatementBinding.tlAccountStatement.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // postValue hands the index to the main thread later, and each post is a fresh
                // event whose index can be taken once; for example, switching to Bonus posts 3.
                currentPosition.postValue(ViewModelEvent(tab.position))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Tab labels are the filters AccountStatementAdapter sends for the same positions.
        TabLayoutMediator(
            _accountStatementBinding.tlAccountStatement, _accountStatementBinding.vpAccountStatement
        ) { tab, position ->
            tab.text = accountStatementVM.getTitle(position)
        }.attach()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityWithAnimations()
    }

    override fun onClick(v: View?) {
        // Only the back arrow is handled; a null view or any other id does nothing.
        when (v?.id) {
            R.id.ivBack -> {
                finishActivityWithAnimations()
            }
        }
    }
}
