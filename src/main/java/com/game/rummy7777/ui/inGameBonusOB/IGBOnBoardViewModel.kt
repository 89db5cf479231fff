/*
 * Supplies the onboarding items and drives the pager's auto-advance. getOnBoardItemsList builds
 * three default SignUpBanner objects on each call. moveToNextSlide launches a Main-dispatcher
 * coroutine that, while the pager is before its last page, waits 4 seconds, advances one page with
 * animation, then calls itself to launch the next step.
 */
package com.game.rummy7777.ui.inGameBonusOB

import android.app.Application

import androidx.viewpager2.widget.ViewPager2

import com.game.rummy7777.data.models.responses.SignUpBanner
import com.game.rummy7777.ui.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IGBOnBoardViewModel(application: Application) : BaseViewModel(application) {

    fun getOnBoardItemsList(): List<SignUpBanner> {
        val onboardItems = mutableListOf<SignUpBanner>()

        val onboard1 = SignUpBanner()

        val onboard2 = SignUpBanner()

        val onboard3 = SignUpBanner()

        onboardItems.add(onboard1)
        onboardItems.add(onboard2)
        onboardItems.add(onboard3)

        return onboardItems
    }

    fun startAutoScroll(vpOnboard: ViewPager2) {
        moveToNextSlide(vpOnboard)
    }

    private fun moveToNextSlide(vpOnboard: ViewPager2) {

        val coroutineScope = CoroutineScope(Dispatchers.Main)

        coroutineScope.launch {

            // The bound comes from a freshly built three-item list, so the chain stops at index 2.
            // From page 0 that is 0→1→2 over about 8 seconds.
            if (vpOnboard.currentItem < getOnBoardItemsList().size - 1) {
                delay(4000)
                // currentItem is read again after the delay, so a manual swipe during the wait
                // changes which page the advance lands on.
                vpOnboard.setCurrentItem(vpOnboard.currentItem + 1, true)
                moveToNextSlide(vpOnboard)
            }

        }
    }
}
