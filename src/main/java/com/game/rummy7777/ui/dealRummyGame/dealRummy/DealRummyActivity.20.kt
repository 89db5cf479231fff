/*
 * Activity for a deal rummy table that copies each seat's turn timer from the view model onto six
 * seat views. observeUserTurnStart subscribes to one-shot events: first a shared maximum for every
 * seat's progress bar, then a countdown number and a progress value for each seat. Only the bottom
 * seat's events also drive the declare timer views and close the declare dialog when progress runs
 * out. Those declare views are lateinit fields set outside this method, so every use of them is
 * guarded by isInitialized.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.setInVisibleIfFalse
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

@Suppress("DEPRECATION")
class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Must be assigned before observeUserTurnStart runs, or reading this lateinit binding throws.
     */
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    private lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * Declare countdown views that mirror the bottom seat's timer; they may still be unset when
     * timer events arrive.
     */
    private lateinit var tvDeclareCountDown: TextView
    private lateinit var pbDeclareTimer: ProgressBar

    /**
     * Dismissed once the bottom seat's progress reaches zero or below.
     */
    private lateinit var declareDialog: Dialog

    /**
     * Registers every observer with this activity as lifecycle owner, so updates stop when the
     * activity is destroyed; requires the binding and view model to be set first.
     */
    private fun observeUserTurnStart(){
        _rummyPlayingVM.setMaximumTurnTimerProgress.observe(this){
            // Only events that return non-null content are applied; the others are skipped.
            it.getContentIfNotHandledOrReturnNull()?.also {
                // All six bars share one maximum, so the same progress value fills each seat
                // equally; with max 30, a progress of 15 fills half of any bar.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.max = it
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.max = it
                _rummyPlayingBinding.leftuserfrm.turnProgress.max = it
                _rummyPlayingBinding.topuserfrm.turnProgress.max = it
                _rummyPlayingBinding.rightuserfrm.turnProgress.max = it
                _rummyPlayingBinding.rightenduserfrm.turnProgress.max = it
            }
        }

        //Turn Count Down Timer
        _rummyPlayingVM.bottomUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                // The countdown is shown only while the value is positive; bringToFront then keeps
                // it drawn above its sibling views.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.text = "$it"

                // The declare countdown follows only the bottom seat, and is skipped until the
                // declare views exist.
                if (::tvDeclareCountDown.isInitialized) {
                    tvDeclareCountDown.text = "$it"
                }
            }
        }
        // The other seats follow the same pattern as the bottom seat but never touch the declare
        // views.
        _rummyPlayingVM.leftStartUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.text = "$it"
            }
        }
        _rummyPlayingVM.leftUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.text = "$it"
            }
        }
        _rummyPlayingVM.topUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.text = "$it"
            }
        }
        _rummyPlayingVM.rightUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.text = "$it"
            }
        }
        _rummyPlayingVM.rightEndUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.text = "$it"
            }
        }

        //Turn Timer Progress
        _rummyPlayingVM.bottomUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                // The bar's visibility follows the same positive-value test as the countdown text.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.progress = it

                //DECLARE TIME
                if (::pbDeclareTimer.isInitialized) {
                    // pbDeclareTimer is not given a maximum here, so the same value can fill it
                    // differently than the seat bar.
                    pbDeclareTimer.progress = it
                }

                // A value of 0 or below means the turn is over, so an open declare dialog is
                // closed; a value of 1 keeps it open.
                if (it <= 0) {
                    if (::declareDialog.isInitialized) {
                        declareDialog.dismiss()
                    }
                }
            }
        }
        // Progress for the other seats only updates their own bars, with no declare handling.
        _rummyPlayingVM.leftStartUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.progress = it
            }
        }
        _rummyPlayingVM.leftUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.leftuserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.leftuserfrm.turnProgress.progress = it
            }
        }
        _rummyPlayingVM.topUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.topuserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.topuserfrm.turnProgress.progress = it
            }
        }
        _rummyPlayingVM.rightUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.rightuserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.rightuserfrm.turnProgress.progress = it
            }
        }
        _rummyPlayingVM.rightEndUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.rightenduserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.rightenduserfrm.turnProgress.progress = it
            }
        }
    }
}
