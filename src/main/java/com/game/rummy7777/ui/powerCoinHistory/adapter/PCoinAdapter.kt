/*
 * Supplies a ViewPager2 with three pages, each a PCHistoryFragment built from a bundle holding its
 * page position and a title: position 0 gets "All", 1 "Earns" and 2 "Burns".
 */
package com.game.rummy7777.ui.powerCoinHistory.adapter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.game.rummy7777.ui.powerCoinHistory.fragment.PCHistoryFragment

class PCoinAdapter(activity: AppCompatActivity):FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return PCHistoryFragment.getInstance(getBundle(position))
    }

    private fun getBundle(position: Int): Bundle {
        return bundleOf(Pair("currentPosition",position),
            Pair("currentTitle",getTitle(position))
            )
    }
    private fun getTitle(position: Int): String {
        // Any position other than 1 or 2 falls to "All", which covers page 0.
        val title = when(position){
            1-> "Earns"
            2->"Burns"
            else-> "All"
        }
        return title
    }
}
