/*
 * Fills a player info dialog from view model events. observeRummyPlayerInfo subscribes this
 * activity to a set of observable values on _rummyPlayingVM, and each callback unwraps its event,
 * skips a null result and writes the value into one dialog view. The view model and every lateinit
 * view field are shared state and must be assigned before observeRummyPlayerInfo runs, or the
 * first access throws UninitializedPropertyAccessException. Only the power coin event opens the
 * dialog, so the other views fill in whenever their own events arrive, before or after it opens.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Dialog
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Left public, unlike the view fields, so it can be assigned from outside this class; the
     * observers read it only once they are registered.
     */
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    private lateinit var rPlayersbLoyaltyProgress: SeekBar
    private lateinit var rPlayertvRemainRstoNextLvl: TextView
    private lateinit var rPlayertvNextlvl: TextView
    private lateinit var rPlayertvRemianSpentLP: TextView
    private lateinit var rPlayersbInGameProgress: SeekBar
    private lateinit var rPlayertvInGameCode: TextView
    private lateinit var rPlayertvExpireDay: TextView
    private lateinit var rPlayertvInGameRs: TextView
    private lateinit var rPlayertvPowerCpoinPoint: TextView
    private lateinit var rPlayertvReleasedOnLoss: TextView
    private lateinit var rPlayertvReleaseIGRs: TextView
    private lateinit var rPlayertvUserName: TextView
    private lateinit var rPlayerClInGameBonus: ConstraintLayout
    /**
     * Holds the views above and is the one handed to showDialoge when the power coin value
     * arrives.
     */
    private lateinit var rummyPlayerInfoDialog: Dialog

    // Binds the player info dialog's views to view model events.
    private fun observeRummyPlayerInfo() {
        // Each observer is tied to this activity's lifecycle by passing this as the owner to
        // observe.
        _rummyPlayingVM.setUserNameInPlayerInfo.observe(this) {
            // A null content leaves the view as it was, so an empty or already consumed event
            // never clears a field.
            it.getContentIfNotHandledOrReturnNull().also { userName ->
                if (userName != null) {
                    rPlayertvUserName.text = userName;
                }
            }
        }
        _rummyPlayingVM.txtLoyaltyPointForSpent.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { loyaltyPointForSpent ->
                if (loyaltyPointForSpent != null) {
                    rPlayertvRemianSpentLP.text = loyaltyPointForSpent;
                }
            }
        }
        _rummyPlayingVM.setCurrentLevelImg.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { setCurrentLevelImg ->
                if (setCurrentLevelImg != null) {
                    // The level value goes through toInt before changeIconAsPerLevel picks the
                    // icon, so it must hold a whole number.
                    changeIconAsPerLevel(setCurrentLevelImg.toInt())
                }
            }
        }
        _rummyPlayingVM.txtLoyaltyPointNextLvlName.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { nextLvlName ->
                if (nextLvlName != null) {
                    rPlayertvNextlvl.text = nextLvlName;
                }
            }
        }
        _rummyPlayingVM.txtLoyaltyPointNextLvlPoint.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { remainRs ->
                if (remainRs != null) {
                    rPlayertvRemainRstoNextLvl.text = remainRs;
                }
            }
        }
        _rummyPlayingVM.txtNextLoyaltyPointProgress.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { loyaltyPointProgress ->
                if (loyaltyPointProgress != null) {
                    // Only this bar is made visible when a value arrives, while the in-game bar's
                    // visibility is never changed here.
                    rPlayersbLoyaltyProgress.show()
                    // Max is set to 100 before each progress so the value reads as a percentage:
                    // 40 fills 40 of 100 steps, and a value over 100 is clamped to the max by
                    // SeekBar.
                    rPlayersbLoyaltyProgress.max = 100;
                    rPlayersbLoyaltyProgress.progress = loyaltyPointProgress.toInt()
                }
            }
        }
        _rummyPlayingVM.txtPowerCoinsForLoss.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { powerCoinsForLoss ->
                if (powerCoinsForLoss != null) {
                    rPlayertvReleasedOnLoss.text = powerCoinsForLoss;
                }
            }
        }
        _rummyPlayingVM.txtPowerCoinsValue.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { powerCoinsValue ->
                if (powerCoinsValue != null) {
                    rPlayertvPowerCpoinPoint.text = powerCoinsValue;
                    // The dialog opens right after the power coin text is set, so that text is
                    // already filled when it opens.
                    showDialoge(rummyPlayerInfoDialog, true)
                }
            }
        }
        _rummyPlayingVM.txtInGameReleaseForLoss.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { inGameReleaseForLoss ->
                if (inGameReleaseForLoss != null) {
                    rPlayertvReleaseIGRs.text = inGameReleaseForLoss;
                }
            }
        }
        _rummyPlayingVM.txtInGameCode.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { inGameCode ->
                if (inGameCode != null) {
                    rPlayertvInGameCode.text = inGameCode;
                }
            }
        }
        _rummyPlayingVM.txtInGameExpire.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { inGameExpire ->
                if (inGameExpire != null) {
                    rPlayertvExpireDay.text = inGameExpire;
                }
            }
        }
        _rummyPlayingVM.txtInGamePandding.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { inGamePandding ->
                if (inGamePandding != null) {
                    rPlayertvInGameRs.text = inGamePandding;
                }
            }
        }
        _rummyPlayingVM.txtInGameprogress.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { inGameprogress ->
                if (inGameprogress != null) {
                    // Uses the same 0 to 100 scale as the loyalty bar, with no call to show().
                    rPlayersbInGameProgress.max = 100;
                    rPlayersbInGameProgress.progress = inGameprogress.toInt()
                }
            }
        }
        _rummyPlayingVM.isInGameBonusVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { isInGameBonusVisible ->
                if (isInGameBonusVisible != null) {
                    // The flag is passed as a lambda to setVisibleIfTrue, which decides the bonus
                    // layout's visibility.
                    rPlayerClInGameBonus.setVisibleIfTrue { isInGameBonusVisible }
                }
            }
        }
    }
}
