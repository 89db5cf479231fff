/*
 * Supplies the pages of a ViewPager2, each one an AccountStatementFragment whose arguments carry
 * the page index and a filter title. AccountStatementViewModel.parseBundle reads these same two
 * keys and sends them with the history request.
 */
package com.game.rummy7777.ui.accountStatement.adapter

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.game.rummy7777.ui.accountStatement.fragment.AccountStatementFragment

class AccountStatementAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment = AccountStatementFragment.getInstance(getBundle(position))

    private fun getBundle(position: Int): Bundle {
        return bundleOf(
            "currentPosition" to position,
            "currentTitle" to getTitle(position)
        )
    }

    /**
     * Position 0, and any value outside 1 to 4, maps to "All". For example, position 2 gives
     * "Withdraw".
     */
    private fun getTitle(position: Int) : String{
        return when(position){
            1 -> {
                "Deposit"
            }
            2 -> {
                "Withdraw"
            }

            3 -> {
                "Bonus"
            }
            4 -> {
                "Game"
            }
            else -> "All"
        }
    }
    /**
     * This count of five pages matches the titles covered by getTitle.
     */
    override fun getItemCount() = 5
}
