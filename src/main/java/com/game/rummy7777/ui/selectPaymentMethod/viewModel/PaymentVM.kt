/*
 * View model that acts as its own net-banking click listener and lazily builds a NetBankingAdapter
 * with type 0.
 */
package com.game.rummy7777.ui.selectPaymentMethod.viewModel

import android.app.Application

import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.selectPaymentMethod.adapter.NetBankingAdapter
import com.game.rummy7777.utils.interfaces.ItemNetBankingClick

class PaymentVM(application: Application) : BaseViewModel(application), ItemNetBankingClick {

    override fun onItemClicked(position: Int, type: Int) {
    }

    fun parseBundle() {
    }

    /**
     * Built on first access, after which the same adapter instance is returned each time.
     */
    val secondaryBanksAdapter by lazy {
        NetBankingAdapter(this, 0)
    }
}
