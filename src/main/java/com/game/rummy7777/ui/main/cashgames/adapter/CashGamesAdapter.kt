/*
 * Backs a ViewPager2 with a single page: getItemCount returns 1, so only position 0 is requested,
 * and createFragment builds a fresh RummyPoolGamesFragment for it.
 */
package com.game.rummy7777.ui.main.cashgames.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.game.rummy7777.ui.main.cashgames.fragments.RummyPoolGamesFragment

class CashGamesAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment  = if(position == 0){
        RummyPoolGamesFragment()
    }
    else {
        RummyPoolGamesFragment()
    }
}
