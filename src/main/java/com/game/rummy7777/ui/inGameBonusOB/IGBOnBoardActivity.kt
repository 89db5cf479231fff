/*
 * Shows a three-page onboarding pager, then hands off to InGameBonusActivity. onCreate inflates
 * the binding. initializeVM then gets the view model and builds the adapter from its item list,
 * which also starts the auto-scroll. Clicks are bound last. The Previous button's visibility is
 * set both by the click handlers and by the page-change callback through onButtonShowHide. Leaving
 * by cross, skip, or Next on the last page writes the isShowIGBOnBoardScreen preference as false,
 * starts InGameBonusActivity and finishes this activity.
 */
package com.game.rummy7777.ui.inGameBonusOB

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityIgbonBoardBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.inGameBonus.InGameBonusActivity
import com.game.rummy7777.ui.inGameBonusOB.adapter.IGBOnBoardAdapter
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.StatusBarUtil
import com.game.rummy7777.utils.interfaces.OnboardListener

class IGBOnBoardActivity : BaseActivity(), View.OnClickListener, OnboardListener{

    private lateinit var _onBoardVM: IGBOnBoardViewModel
    private lateinit var _onBoardAdapter: IGBOnBoardAdapter
    private lateinit var _onBoardBinding: ActivityIgbonBoardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        _onBoardBinding = ActivityIgbonBoardBinding.inflate(layoutInflater)
        setContentView(_onBoardBinding.root)

        // Must follow the inflate: bindAdapter reads the lateinit binding, and reading it earlier
        // would throw UninitializedPropertyAccessException.
        initializeVM()
        bindClicks()
    }

    private fun bindClicks() {
        _onBoardBinding.apply {
            ivCross.setOnClickListener(this@IGBOnBoardActivity)
            tvSkip.setOnClickListener(this@IGBOnBoardActivity)
            btnNext.setOnClickListener(this@IGBOnBoardActivity)
            btnPrevious.setOnClickListener(this@IGBOnBoardActivity)
        }
    }

    private fun bindAdapter() {
        // The view model returns three items, so valid page indices are 0 to 2, which the index
        // checks in onClick rely on.
        _onBoardAdapter = IGBOnBoardAdapter(this, _onBoardVM.getOnBoardItemsList())
                _onBoardBinding.apply {
                    vpOnboard.adapter = _onBoardAdapter
                    dotIndicator.setViewPager2(vpOnboard)
                    // Previous follows the page shown, not the page last bound: hidden on page 0,
                    // shown on pages 1 and 2.
                    vpOnboard.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) = onButtonShowHide(position != 0)
                    })
                }

        // Advances one page every 4 seconds until the last page. Each advance fires
        // onPageSelected, which keeps Previous in step.
        _onBoardVM.startAutoScroll(_onBoardBinding.vpOnboard)

        // Hides Previous for the starting page, whether or not the callback has yet run for it.
        if (_onBoardBinding.vpOnboard.currentItem == 0) {
            _onBoardBinding.btnPrevious.hide()
        }
    }

    private fun initializeVM() {
        _onBoardVM = ViewModelProvider(this)[IGBOnBoardViewModel::class.java]
        bindAdapter()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivCross, R.id.tvSkip -> {
                moveToNextScreen()
            }

            R.id.btnNext -> {
                // Index 2 is the last of the three pages, so Next there leaves instead of
                // advancing.
                if (_onBoardBinding.vpOnboard.currentItem == 2) {
                    moveToNextScreen()
                } else {
                    // The pager is about to move to page 1 or later, where Previous belongs.
                    _onBoardBinding.btnPrevious.show()
                    _onBoardBinding.vpOnboard.currentItem = _onBoardBinding.vpOnboard.currentItem + 1
                }
            }

            R.id.btnPrevious -> {
                // Going back from page 1 lands on page 0, so Previous is hidden before the move.
                if(_onBoardBinding.vpOnboard.currentItem == 1) {
                    _onBoardBinding.btnPrevious.hide()
                }
                _onBoardBinding.vpOnboard.currentItem = _onBoardBinding.vpOnboard.currentItem - 1
            }
        }
    }

    /**
     * Toggles Previous on each page change, keeping it in step with the page index when the page
     * changes outside the buttons.
     */
    override fun onButtonShowHide(isVisible: Boolean) {
        if (isVisible) {
            _onBoardBinding.btnPrevious.show()
        } else {
            _onBoardBinding.btnPrevious.hide()
        }
    }

    private fun moveToNextScreen() {
        // Every exit path ends here, so the flag is written on each way out. finish() takes this
        // activity off the back stack.
        SharedPreferenceExtension.setBooleanPreferenceAsynchronous(this, "isShowIGBOnBoardScreen", false)
        startActivityWithAnimations(Intent(this, InGameBonusActivity::class.java))
        finish()
    }

}
