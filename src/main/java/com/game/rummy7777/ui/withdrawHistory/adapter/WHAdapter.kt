/*
 * Supplies the five ViewPager2 pages of the withdrawal-history screen. Each page is a
 * WithdrawHistoryFragment that gets a Bundle holding its index and a fixed English status title.
 */
package com.game.rummy7777.ui.withdrawHistory.adapter

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.game.rummy7777.ui.withdrawHistory.fragment.WithdrawHistoryFragment

class WHAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    /**
     * Fixed at five, one page for each tab that WithdrawHistoryActivity labels.
     */
    override fun getItemCount() = 5

    override fun createFragment(position: Int): Fragment {
        return WithdrawHistoryFragment.getInstance(getBundle(position))
    }

    /**
     * Builds the fragment's arguments. For example, position 2 gives currentPosition=2 and
     * currentTitle="Approved".
     */
    private fun getBundle(position: Int): Bundle {
        val title = getTitle(position)
        return bundleOf(
            "currentPosition" to position,
            "currentTitle" to title
        )
    }

    private fun getTitle(position: Int): String {
        // The titles are hard-coded English rather than string resources. Any position outside
        // 0..4 falls back to "All".
        var pageTitle = "All"
        when(position){
            0 -> pageTitle = "All"
            1 -> pageTitle = "Pending"
            2 -> pageTitle = "Approved"
            3 -> pageTitle = "Rejected"
            4 -> pageTitle = "Cancelled"
        }
        return pageTitle
    }

}
