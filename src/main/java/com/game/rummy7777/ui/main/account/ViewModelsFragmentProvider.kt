/*
 * Hands back the fixed fragment each time it is invoked.
 */
package com.game.rummy7777.ui.main.account

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment

}
