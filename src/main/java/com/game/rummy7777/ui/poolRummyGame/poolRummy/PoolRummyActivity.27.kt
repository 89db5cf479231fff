/*
 * Drives the three-strike turn-miss display of a pool rummy screen from view-model events. Three
 * observers react to one-shot event wrappers: one shows or hides the alert popup, one fills its
 * title and detail text, and one paints the per-strike icons in both the bottom overlay and the
 * popup. The two icon arrays are used in parallel by index, so both must be assigned before the
 * observers fire, and the strike list must not be longer than they are.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import java.util.Locale

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,
    View.OnClickListener {

    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    lateinit var _rummyPlayingVM: PoolRummyViewModel

    /**
     * Bottom-overlay strike icons; slot i pairs with slot i of ivThreeStrikeRuleIconInMsg.
     */
    private lateinit var ivThreeStrikeRuleIcon: Array<ImageView>
    private lateinit var ivThreeStrikeRuleIconInMsg: Array<ImageView>

    private fun observe3StrikeRules() {

        _rummyPlayingVM.showOrHide3StrikeRuleMsgPopup.observe(this) {
            // A null result from the wrapper skips the update entirely.
            it.contentIfNotHandledOrReturnNull?.let { args ->
                val isShow = args.first

                // Animate only when the popup actually changes visibility
                if (!isShow) {
                    // An animation is attached only on a real change. Hiding animates only when
                    // the popup is currently visible, and showing animates only when it is not.
                    // For example, a second hide while the popup is already hidden sets no
                    // animation.
                    if ( _rummyPlayingBinding.alertMessageView.root.visibility == View.VISIBLE )
                        _rummyPlayingBinding.alertMessageView.root.animation = args.second
                } else if (isShow) {
                    if ( _rummyPlayingBinding.alertMessageView.root.visibility != View.VISIBLE )
                        _rummyPlayingBinding.alertMessageView.root.animation = args.second
                }

                _rummyPlayingBinding.alertMessageView.root.setVisibleIfTrue { isShow }
            }
        }

        _rummyPlayingVM.set3StrikeRulePopupTitleAndMsg.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { args ->
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.red_6
                    )
                )
                // The title is always drawn in red_6, whatever text arrives.
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.text = args.first

                // The detail line appears only for a non-empty second value, so a title-only
                // message hides it.
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.setVisibleIfTrue { args.second.isNotEmpty() }
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.text = args.second
            }
        }

        //THREE-STRIKE-RULE ICON/BG
        _rummyPlayingVM.set3StrikeRuleIcon.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { args ->
                //Alert Message Popup behaviour
                _rummyPlayingBinding.alertMessageView.llTurnMissContainer.setVisibleIfTrue { args.isNotEmpty() }
                // Every slot is reset first. Overlay icons get the default background and popup
                // icons the inactive one, and visibility follows whether any strike exists at all.
                // This means an empty list clears the previous state.
                ivThreeStrikeRuleIcon.forEachIndexed { index, ivStrikeRule ->
                    ivStrikeRule.setVisibleIfTrue { args.isNotEmpty() }
                    ivStrikeRule.setBackgroundResource(
                        R.drawable.ic_turnmiss_bg
                    )
                    ivThreeStrikeRuleIconInMsg[index].setBackgroundResource(
                        R.drawable.ic_turn_miss_disactive
                    )
                }

                //BOTTOM-ACTION-OVERLAY - Turn Miss Count
                _rummyPlayingBinding.bottomContainer.llTurnMissContainer.setVisibleIfTrue { args.isNotEmpty() }
                // Entry i of the list then overwrites slot i in both arrays. With two strikes,
                // slots 0 and 1 are painted and the rest keep the reset look. A list with more
                // entries than icons would throw an index error.
                args.forEachIndexed { tmScoreClassify, threeStrikeRule ->
                    /**BOTTOM-OVERLAY*/
                    ivThreeStrikeRuleIcon[tmScoreClassify].apply {

                        // Matching ignores case by lowercasing with Locale.ROOT. "dis-throw" maps
                        // to the network icon, "action-timeout-throw" to the user icon, and any
                        // other string to the away icon.
                        setBackgroundResource(
                            when (threeStrikeRule.lowercase(Locale.ROOT)) {
                                "dis-throw" -> {
                                    R.drawable.ic_network_turnmiss
                                }
                                "action-timeout-throw" -> {
                                    R.drawable.ic_user_turnmiss
                                }
                                else -> {
                                    R.drawable.ic_user_away_turnmiss
                                }
                            }
                        )
                    }


                    /**MSG-POPUP*/
                    ivThreeStrikeRuleIconInMsg[tmScoreClassify].apply {

                        setBackgroundResource(
                            when (threeStrikeRule.lowercase(Locale.ROOT)) {
                                "dis-throw" -> {
                                    // The popup differs from the overlay only for "dis-throw",
                                    // which uses its own popup drawable.
                                    R.drawable.ic_network_turnmiss_popup
                                }
                                "action-timeout-throw" -> {
                                    R.drawable.ic_user_turnmiss
                                }
                                else -> {
                                    R.drawable.ic_user_away_turnmiss
                                }
                            }
                        )
                    }
                }
            }
        }

    }
}
