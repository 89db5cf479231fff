/*
 * Pool rummy screen that copies wallet amounts from the view model into the wallet panel. Each of
 * four observed streams delivers one-shot events, and the bonus stream also toggles the panel.
 * Both lateinit fields must be assigned before observeRummyWalletInfo runs.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity :
    BaseActivity(),
    IRummyPoolGameTypeCallback ,
    View.OnClickListener {


    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingVM: PoolRummyViewModel
    private lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding


   // Wires the wallet panel's deposit, winning, instant bonus and bonus amounts to their text views.
   private fun observeRummyWalletInfo() {


       // The observer is tied to this activity's lifecycle. When the event yields null, the let
       // block is skipped and the text stays unchanged.
       _rummyPlayingVM.setDepositAmount.observe(this) { event ->
           event.contentIfNotHandledOrReturnNull?.let {
               _rummyPlayingBinding.walletContainer.tvDepositAmount.text = it
           }
       }

       _rummyPlayingVM.setWinningAmount.observe(this) { event ->
           event.contentIfNotHandledOrReturnNull?.let {
               _rummyPlayingBinding.walletContainer.tvwinningAmount.text = it
           }
       }

       _rummyPlayingVM.setInstantBonus.observe(this) { event ->
           event.contentIfNotHandledOrReturnNull?.let {
               _rummyPlayingBinding.walletContainer.tvInstantBonus.text = it
           }
       }

       // Every bonus event both sets the text and flips the panel, so two bonus events in a row
       // open the panel and then close it.
       _rummyPlayingVM.setBonusAmount.observe(this) { event ->
           event.contentIfNotHandledOrReturnNull?.let {
               _rummyPlayingBinding.walletContainer.tvBonusAmount.text = it

               // Jika layout wallet belum ditampilkan, tampilkan dan bawa ke depan
               if (_rummyPlayingBinding.walletContainer.root.visibility != View.VISIBLE) {
                   _rummyPlayingBinding.walletContainer.root.show()
                   // Raises the panel above its siblings in the parent's drawing order.
                   _rummyPlayingBinding.walletContainer.root.bringToFront()
               } else {
                   // Jika sudah terlihat, sembunyikan layout wallet info.
                   hideWalletInfoLayout()
               }
           }
       }
   }

}
