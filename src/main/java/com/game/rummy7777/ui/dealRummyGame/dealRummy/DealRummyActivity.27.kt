/*
 * Shows the deal-rummy activity's three-strike turn-miss state from its view model.
 * observe3StrikeRules subscribes to three view-model events: one shows or hides the alert popup
 * with an animation, one fills the popup's title and detail text, and one redraws the turn-miss
 * icons both in the bottom bar and inside the popup. Each value is read through
 * getContentIfNotHandledOrReturnNull and ignored when that returns null. The binding, the view
 * model and both icon arrays must be set before observe3StrikeRules runs.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    private lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * Used index for index with ivThreeStrikeRuleIconInMsg, so both must hold at least as many
     * views as the longest turn-miss list.
     */
    private lateinit var ivThreeStrikeRuleIcon : Array<ImageView>
    private lateinit var ivThreeStrikeRuleIconInMsg : Array<ImageView>
    private fun observe3StrikeRules(){
        _rummyPlayingVM.showOrHide3StrikeRuleMsgPopup.observe(this){ it ->

            val shouldShowPopup = it.getContentIfNotHandledOrReturnNull()
            shouldShowPopup?.let {
                val show3StrikeRuleMsgPopup = it.first
                val animation = it.second
                // The animation is attached only when visibility actually changes, so a repeated
                // hide or show event does not set it again.
                if (!show3StrikeRuleMsgPopup && _rummyPlayingBinding.alertMessageView.root.isVisible){
                    _rummyPlayingBinding.alertMessageView.root.animation = animation
                }else if(show3StrikeRuleMsgPopup && !_rummyPlayingBinding.alertMessageView.root.isVisible){
                    _rummyPlayingBinding.alertMessageView.root.animation = animation
                }
                // Visibility is applied on every event, whatever happened to the animation.
                _rummyPlayingBinding.alertMessageView.root.setVisibleIfTrue { show3StrikeRuleMsgPopup }
            }
        }
        _rummyPlayingVM.set3StrikeRulePopupTitleAndMsg.observe(this){it ->
            val titleMsgPair = it.getContentIfNotHandledOrReturnNull()
            titleMsgPair?.let { titleMsgPairValue
                ->
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.red_6))
                // The title is always drawn in the red colour set above.
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.text = titleMsgPairValue.first
                // An empty detail hides its view, so ("Title", "") shows only the title.
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.setVisibleIfTrue { titleMsgPairValue.second.isNotEmpty() }
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.text = titleMsgPairValue.second
            }
        }
        _rummyPlayingVM.set3StrikeRuleIcon.observe(this){
            val turnMissRulesList = it.getContentIfNotHandledOrReturnNull()
            turnMissRulesList?.let {
                it1 ->
                _rummyPlayingBinding.alertMessageView.llTurnMissContainer.setVisibleIfTrue { it1.isNotEmpty() }
                /*For popup or icon*/
                ivThreeStrikeRuleIcon.forEachIndexed { index, it2 -> it2.setVisibleIfTrue { it1.isNotEmpty() }
                    it2.setBackgroundResource(R.drawable.ic_turnmiss_bg)
                    ivThreeStrikeRuleIconInMsg[index].setBackgroundResource(R.drawable.ic_turn_miss_disactive)
                }

                _rummyPlayingBinding.bottomContainer.llTurnMissContainer.setVisibleIfTrue { it1.isNotEmpty() }

                // Each entry names the cause of a missed turn: network drop, action timeout, or user away
                for(i in it1.indices){
                    ivThreeStrikeRuleIcon[i].setBackgroundResource(
                        if(it1[i].lowercase()=="dis-throw"){
                            R.drawable.ic_network_turnmiss
                        }else if(it1[i].lowercase() == "action-timeout-throw"){
                            R.drawable.ic_user_turnmiss
                        }else {
                            R.drawable.ic_user_away_turnmiss
                        }
                    )
                    ivThreeStrikeRuleIconInMsg[i].setBackgroundResource(
                        if(it1[i].lowercase()=="dis-throw"){
                            // Only the network case uses a separate drawable for the popup.
                            R.drawable.ic_network_turnmiss_popup
                        }else if(it1[i].lowercase() == "action-timeout-throw"){
                            R.drawable.ic_user_turnmiss
                        }else {
                            R.drawable.ic_user_away_turnmiss
                        }
                    )
                }
            }
        }

    }
}
