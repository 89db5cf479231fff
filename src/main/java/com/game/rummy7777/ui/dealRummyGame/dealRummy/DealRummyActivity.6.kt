/*
 * Wallet figures reach the screen through four LiveData event streams from the view model, each
 * observed against this activity's lifecycle. Only the bonus stream changes the panel's
 * visibility, so the other three only refresh its text.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

// The wallet-info observers bind the deposit, winning, instant bonus and bonus
// amounts to the wallet panel and show or hide that panel.
// Members used here but declared elsewhere in the class:
//   fun hideWalletInfoLayout(...), called with its default argument
class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,
    View.OnClickListener {
    /**
     * Both lateinit fields must be assigned before observeRummyWalletInfo runs, or the first
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingVM: DealRummyViewModel
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding

    /**
     * An event whose content comes back null is skipped, leaving the previous text on screen.
     */
    private fun observeRummyWalletInfo() {
        _rummyPlayingVM.setDepositAmount.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.walletContainer.tvDepositAmount.text = it
            }
        }

        _rummyPlayingVM.setWinningAmount.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.walletContainer.tvwinningAmount.text = it
            }
        }

        _rummyPlayingVM.setInstantBonus.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.walletContainer.tvInstantBonus.text = it
            }
        }

        _rummyPlayingVM.setBonusAmount.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.walletContainer.tvBonusAmount.text = it

                // Toggles the wallet panel: shows it if hidden, otherwise hides it
                if (_rummyPlayingBinding.walletContainer.root.visibility != View.VISIBLE) {
                    _rummyPlayingBinding.walletContainer.root.show()
                    // Moves the panel to the top of its parent's drawing order so sibling views
                    // cannot cover it.
                    _rummyPlayingBinding.walletContainer.root.bringToFront()
                } else {
                    // Reached only when the panel was VISIBLE, since INVISIBLE and GONE both take
                    // the branch above.
                    hideWalletInfoLayout()
                }
            }
        }

    }

}
