/*
 * Supplies the onboarding page list and a timed auto-advance for the pager. getOnBoardItemsList
 * builds a new list of three blank SignUpBanner entries on each call. Its size sets both the page
 * count and the limit of the auto-scroll. moveToNextSlide launches a main-thread coroutine that
 * waits, advances one page and relaunches itself until the last page is reached.
 */
package com.game.rummy7777.ui.loyaltyProgramOB

import android.app.Application
import androidx.viewpager2.widget.ViewPager2
import com.game.rummy7777.data.models.responses.SignUpBanner
import com.game.rummy7777.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoyaltyProgramOBViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each call returns a new list, so the adapter and the scroll check never share one instance.
     */
    fun getOnBoardItemsList() : MutableList<SignUpBanner> {
        val list = ArrayList<SignUpBanner>()
        list.add(SignUpBanner("", "", ""))
        list.add(SignUpBanner("", "", ""))
        list.add(SignUpBanner("", "", ""))
        return list
    }

    fun startAutoScroll(vpOnboard: ViewPager2) {
        moveToNextSlide(vpOnboard)

    }

    private fun moveToNextSlide(vpOnboard: ViewPager2) {
        // The Main dispatcher is needed because currentItem and setCurrentItem touch the
        // ViewPager2 view.
        CoroutineScope(Dispatchers.Main).launch {
            // With three items, currentItem is 0 to 2, so slides advance every 4 s up to the last.
            if (vpOnboard.currentItem < getOnBoardItemsList().size - 1) {
                delay(4000)
                // currentItem is read again after the delay, so a swipe made during the wait
                // counts: a user who swiped to page 1 gets moved to page 2.
                vpOnboard.setCurrentItem(vpOnboard.currentItem + 1, true)
                // Each step launches a new coroutine, and the chain stops once the check finds the
                // pager on its last page.
                moveToNextSlide(vpOnboard)
            }
        }
    }


}
