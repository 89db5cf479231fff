/*
 * Activity for a pool rummy table that stops and hides the six seat dealing-card views and
 * animates the dragged card through two view-model observers. One observer attaches the returned
 * animation to ivDragDropCard and the other resets that view. Each observer acts only when
 * contentIfNotHandledOrReturnNull yields a non-null value.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Both lateinit fields must be assigned before any method here runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    lateinit var _rummyPlayingVM: PoolRummyViewModel

    /**
     * Clears each dealing view's animation only if one is attached, then hides all six views
     * whether or not they were animating.
     */
    private fun finishCardDealingAnimation() {
        if (_rummyPlayingBinding.ivBottomUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivBottomUserDealingCard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivLeftStartUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivLeftStartUserDealingCard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivLeftUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivLeftUserDealingCard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivTopUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivTopUserDealingCard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivRightUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivRightUserDealingCard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivRightEndUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivRightEndUserDealingCard.clearAnimation()
        }

        _rummyPlayingBinding.ivBottomUserDealingCard.hide()
        _rummyPlayingBinding.ivLeftStartUserDealingCard.hide()
        _rummyPlayingBinding.ivLeftUserDealingCard.hide()
        _rummyPlayingBinding.ivTopUserDealingCard.hide()
        _rummyPlayingBinding.ivRightUserDealingCard.hide()
        _rummyPlayingBinding.ivRightEndUserDealingCard.hide()
    }

    private fun observeCardDragAndDropAnimation() {
        // Observers are bound to this activity's lifecycle, so they stop receiving updates once it
        // is destroyed.
        _rummyPlayingVM.returnDragDropCardAnimation.observe(this){
            it.contentIfNotHandledOrReturnNull?.let { animation ->
                _rummyPlayingBinding.ivDragDropCard.animation = animation
            }
        }

        _rummyPlayingVM.finishReturnDragDropCardAnimation.observe(this){
            it.contentIfNotHandledOrReturnNull?.let {
                // Resource id 0 makes the ImageView drop its drawable, so no stale card image
                // remains when the view is shown again.
                _rummyPlayingBinding.ivDragDropCard.setImageResource(0)
                _rummyPlayingBinding.ivDragDropCard.clearAnimation()
                _rummyPlayingBinding.ivDragDropCard.inVisible()
            }
        }
    }
}
