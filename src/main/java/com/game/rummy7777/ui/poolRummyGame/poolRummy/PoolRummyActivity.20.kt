/*
 * Shows each seat's turn timer on the six player frames of the pool rummy table, using values from
 * the view model's live data. Every observer reads contentIfNotHandledOrReturnNull; when that
 * returns null, the let block is skipped and the views keep their current state. One feed sets the
 * range of every seat's progress bar, countdown feeds set the seconds text, and progress feeds set
 * how full each bar is. Only the bottom seat also feeds the declare dialog's timer views, and it
 * dismisses that dialog once its progress reaches zero.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.setInVisibleIfFalse
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity() , IRummyPoolGameTypeCallback, View.OnClickListener {


    /**
     * Written only after an isInitialized check, so bottom-seat progress that arrives before this
     * bar exists is not mirrored and does not throw.
     */
    private lateinit var pbDeclareTimer: ProgressBar
    /**
     * Dismissed by the bottom-seat progress observer when the value falls to zero or below.
     */
    private lateinit var declareDialog: Dialog

    /**
     * Both this binding and the view model are used without checks inside the observers, so they
     * must be assigned before the observers are registered.
     */
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    lateinit var _rummyPlayingVM: PoolRummyViewModel

    /**
     * Gets the same seconds value as the bottom seat's countdown label.
     */
    private lateinit var tvDeclareCountDown: TextView

    // Wires the turn countdown and turn timer progress of each seat to the view model's live data.
    private fun observeUserTurnStart() {
        // ProgressBar clamps progress to its max, so this range should arrive before the progress
        // values; with a max of 30, a progress of 15 shows a half-full bar.
        _rummyPlayingVM.setMaximumTurnTimerProgress.observe(this){
            it.contentIfNotHandledOrReturnNull?.let { t ->

                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.max= t
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.max= t
                _rummyPlayingBinding.leftuserfrm.turnProgress.max= t
                _rummyPlayingBinding.topuserfrm.turnProgress.max= t
                _rummyPlayingBinding.rightuserfrm.turnProgress.max= t
                _rummyPlayingBinding.rightenduserfrm.turnProgress.max= t


            }

        }

        _rummyPlayingVM.bottomUserTurnCountDownTimer.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                // Raises the label above its sibling views so the turn progress bar does not cover
                // it.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.text=t.toString()
                // The guard skips the dialog text until that view has been created.
                if (::tvDeclareCountDown.isInitialized) tvDeclareCountDown.text=t.toString()
            }
        }

        // The other seats follow the bottom-seat pattern but have no declare dialog views to
        // update.
        _rummyPlayingVM.leftStartUserTurnCountDownTimer.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.text=t.toString()
            }
        }

        _rummyPlayingVM.leftUserTurnCountDownTimer.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.text=t.toString()
            }
        }

        _rummyPlayingVM.topUserTurnCountDownTimer.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.text=t.toString()
            }
        }


        _rummyPlayingVM.rightUserTurnCountDownTimer.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.text=t.toString()
            }
        }

        _rummyPlayingVM.rightEndUserTurnCountDownTimer.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.text=t.toString()
            }
        }



        // A single progress value drives both the seat bar and the dialog bar, so the two always
        // show the same fill.
        _rummyPlayingVM.bottomUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.progress=t
                if (::pbDeclareTimer.isInitialized) pbDeclareTimer.progress=t

                // A value of 0 dismisses the dialog; the initialization check avoids an exception
                // when no dialog has been built.
                if (t<=0 && ::declareDialog.isInitialized) declareDialog.dismiss()

            }
        }


        // The remaining seat progress observers only set visibility and fill, with the same t > 0
        // rule.
        _rummyPlayingVM.leftStartUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.progress=t
            }
        }


        _rummyPlayingVM.leftUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.leftuserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.leftuserfrm.turnProgress.progress=t
            }
        }


        _rummyPlayingVM.topUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.topuserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.topuserfrm.turnProgress.progress=t
            }
        }


        _rummyPlayingVM.rightUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.rightuserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.rightuserfrm.turnProgress.progress=t
            }
        }




        // The right-end seat is the last of the six frames whose range is set in the first
        // observer.
        _rummyPlayingVM.rightEndUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.rightenduserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.rightenduserfrm.turnProgress.progress=t
            }
        }

    }


}
