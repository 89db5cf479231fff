/*
 * Runs a three-page onboarding pager, then sends the user on to either the loyalty program screen
 * or the power coin screen. onCreate inflates the layout and reads the screenName extra.
 * initializeVM then gets the view model, and bindAdapter builds the pager from the view model's
 * list and starts its timed auto-advance. Next, Previous, Skip and the close icon all route
 * through onClick, and page changes from any source also reach onButtonShowHide. Every exit except
 * Back goes through moveToNextScreen, which opens the chosen screen and finishes this one.
 */
package com.game.rummy7777.ui.loyaltyProgramOB

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityLoyaltyProgramObBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.loyaltyProgram.LoyaltyProgramActivity
import com.game.rummy7777.ui.loyaltyProgramOB.adapter.LoyaltyProgramOBAdapter
import com.game.rummy7777.ui.powerCoin.PowerCoinActivity
import com.game.rummy7777.utils.StatusBarUtil
import com.game.rummy7777.utils.interfaces.OnboardListener

class LoyaltyProgramOBActivity : BaseActivity(), View.OnClickListener, OnboardListener {

    private lateinit var _onBoardVM: LoyaltyProgramOBViewModel
    private lateinit var _onBoardAdapter: LoyaltyProgramOBAdapter
    private lateinit var _onBoardBinding: ActivityLoyaltyProgramObBinding

    /**
     * Null when the intent carries no screenName extra, and any value other than "Loyalty", null
     * included, leads to PowerCoinActivity.
     */
    private var screenName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)

        _onBoardBinding = ActivityLoyaltyProgramObBinding.inflate(layoutInflater)
        setContentView(_onBoardBinding.root)

        // Must be read before initializeVM, because bindAdapter passes screenName into the
        // adapter.
        screenName = intent.extras?.getString("screenName")

        // initializeVM also calls bindAdapter, so the view model exists before the pager asks it
        // for the page list.
        initializeVM()
        bindClicks()
    }

    private fun bindClicks() {
        _onBoardBinding.ivCross.setOnClickListener(this)
        _onBoardBinding.tvSkip.setOnClickListener(this)
        _onBoardBinding.btnNext.setOnClickListener(this)
        _onBoardBinding.btnPrevious.setOnClickListener(this)
    }

    private fun bindAdapter() {
        _onBoardAdapter = LoyaltyProgramOBAdapter(
            this,
            _onBoardVM.getOnBoardItemsList(),
            screenName
        )
        _onBoardBinding.vpOnboard.adapter = _onBoardAdapter
        _onBoardBinding.dotIndicator.setViewPager2(_onBoardBinding.vpOnboard)
        // Previous follows the page shown, not the page last bound: hidden on page 0, shown on
        // pages 1 and 2.
        _onBoardBinding.vpOnboard.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = onButtonShowHide(position != 0)
        })
        // Started after the page callback is registered, so each timed advance also updates
        // Previous through onPageSelected.
        _onBoardVM.startAutoScroll(_onBoardBinding.vpOnboard)

        // A freshly set adapter starts at page 0, so Previous begins hidden.
        if (_onBoardBinding.vpOnboard.currentItem == 0) {
            _onBoardBinding.btnPrevious.hide()
        }

    }

    private fun initializeVM() {
        _onBoardVM = ViewModelProvider(this)[LoyaltyProgramOBViewModel::class.java]
        bindAdapter()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivCross -> {
                moveToNextScreen()
            }
            R.id.tvSkip -> {
                moveToNextScreen()
            }
            R.id.btnNext -> {
                // Page 2 is the last of the three items, so Next there leaves the flow; on page 0
                // or 1 it advances one page and reveals Previous.
                if (_onBoardBinding.vpOnboard.currentItem == 2) {
                    moveToNextScreen()
                } else {
                    _onBoardBinding.btnPrevious.show()
                    _onBoardBinding.vpOnboard.currentItem += 1
                }
            }
            R.id.btnPrevious -> {
                // Stepping back from page 1 lands on page 0, where Previous must disappear. From
                // page 2, stepping back lands on page 1 and Previous stays visible.
                if (_onBoardBinding.vpOnboard.currentItem == 1) {
                    _onBoardBinding.btnPrevious.hide()
                    _onBoardBinding.vpOnboard.currentItem -= 1
                } else {
                    _onBoardBinding.vpOnboard.currentItem -= 1
                }
            }
        }
    }

    /**
     * Toggles Previous on each page change, for example after a swipe rather than a button
     * press.
     */
    override fun onButtonShowHide(isVisible: Boolean) {
        if (isVisible) {
            _onBoardBinding.btnPrevious.show()
        } else {
            _onBoardBinding.btnPrevious.hide()
        }
    }

    private fun moveToNextScreen() {
        // equals on a nullable String returns false for null, so a missing extra picks
        // PowerCoinActivity.
        if (screenName.equals("Loyalty")) {
            startActivityWithAnimations(Intent(this, LoyaltyProgramActivity::class.java))
        } else {
            startActivityWithAnimations(Intent(this, PowerCoinActivity::class.java))
        }
        // Removes the onboarding from the back stack, so Back on the next screen does not return
        // here.
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling has already finished the activity.
        finishActivityWithAnimations()
    }
}
