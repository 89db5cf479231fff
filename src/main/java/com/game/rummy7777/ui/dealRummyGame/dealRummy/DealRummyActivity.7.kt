/*
 * Binds the player-info dialog of the deal rummy screen to a DealRummyViewModel: each LiveData
 * from the view model feeds one text view, seek bar or layout held in this activity's fields.
 * Every observer unwraps its value with getContentIfNotHandledOrReturnNull and updates the view
 * only on a non-null result, so a null return leaves the view unchanged. All the lateinit view
 * fields and the view model must be assigned before observeRummyPlayerInfo runs, or the first
 * observer throws UninitializedPropertyAccessException. The dialog is shown from the power-coin
 * observer, while the other observers keep updating its views.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Dialog
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,View.OnClickListener {

    /**
     * Source of every LiveData observed below; it must be assigned before any observer is
     * registered.
     */
    private  lateinit var _rummyPlayingVM: DealRummyViewModel
    /**
     * Dialog that holds the rPlayer views below; it is passed to showDialoge once the power-coin
     * value arrives.
     */
    private lateinit var rummyPlayerInfoDialog: Dialog
    private lateinit var rPlayertvUserName: TextView
    private lateinit var rPlayertvRemianSpentLP: TextView
    private lateinit var rPlayertvNextlvl: TextView
    private lateinit var rPlayertvRemainRstoNextLvl: TextView
    private lateinit var rPlayersbLoyaltyProgress: SeekBar
    private lateinit var rPlayertvReleasedOnLoss: TextView
    private lateinit var rPlayertvPowerCpoinPoint: TextView
    private lateinit var rPlayertvReleaseIGRs: TextView
    private lateinit var rPlayertvInGameCode: TextView
    private lateinit var rPlayertvExpireDay: TextView
    private lateinit var rPlayertvInGameRs: TextView
    private lateinit var rPlayersbInGameProgress: SeekBar
    private lateinit var rPlayerClInGameBonus: ConstraintLayout


    // for rummy player info call..
    private fun observeRummyPlayerInfo(){

        // Observers are bound to this activity's lifecycle, so updates stop when it is destroyed.
        _rummyPlayingVM.setUserNameInPlayerInfo.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let { rPlayertvUserName.text = it }
        }
        _rummyPlayingVM.txtLoyaltyPointForSpent.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let { rPlayertvRemianSpentLP.text = it }
        }
        _rummyPlayingVM.setCurrentLevelImg.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let { changeIconAsPerLevel(it) }
        }
        _rummyPlayingVM.txtLoyaltyPointNextLvlName.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let { rPlayertvNextlvl.text = it }
        }
        _rummyPlayingVM.txtLoyaltyPointNextLvlPoint.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let { rPlayertvRemainRstoNextLvl.text = it }
        }
        _rummyPlayingVM.txtNextLoyaltyPointProgress.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                // The loyalty bar is made visible here, so it appears only after its first
                // non-null value.
                rPlayersbLoyaltyProgress.show()
                // Max is fixed at 100, so the value is read as a percentage: 45 fills the bar to
                // 45 of 100, and Android's ProgressBar clamps values above the max.
                rPlayersbLoyaltyProgress.max = 100
                rPlayersbLoyaltyProgress.progress = it
            }
        }
        _rummyPlayingVM.txtPowerCoinsForLoss.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvReleasedOnLoss.text = it
            }
        }
        _rummyPlayingVM.txtPowerCoinsValue.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvPowerCpoinPoint.text = it
                // Only this observer opens the dialog, and it does so after setting its own text.
                showDialoge(rummyPlayerInfoDialog, true)
            }
        }
        _rummyPlayingVM.txtInGameReleaseForLoss.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvReleaseIGRs.text = it
            }
        }

        _rummyPlayingVM.txtInGameCode.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvInGameCode.text = it
            }
        }

        _rummyPlayingVM.txtInGameExpire.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvExpireDay.text = it
            }
        }

        _rummyPlayingVM.txtInGamePandding.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvInGameRs.text = it
            }
        }

        _rummyPlayingVM.txtInGameprogress.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Same 0 to 100 scale as the loyalty bar, but show() is never called, so
                // visibility stays whatever the layout sets.
                rPlayersbInGameProgress.max = 100
                rPlayersbInGameProgress.progress = it
            }
        }
        _rummyPlayingVM.isInGameBonusVisible.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                // The Boolean from the view model is returned by the lambda and sets the
                // visibility of the whole in-game bonus block.
                rPlayerClInGameBonus.setVisibleIfTrue {
                    it
                }
            }
        }

    }
}
