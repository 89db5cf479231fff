/*
 * Runs the card animations on the deal rummy table screen. It stops and hides the six dealing-card
 * image views once dealing ends. It also watches two view-model streams: one starts an animation
 * on the drag and drop card, and the other resets that card.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Both methods read this field and the binding below. Either must be assigned before those
     * methods run, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingVM: DealRummyViewModel
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding

    //finish card dealing animation
    private fun finishCardDealingAnimation() {

        // Each view's animation is cleared only when one is attached. After that, all six views
        // are hidden whatever state they were in.
        if (_rummyPlayingBinding.ivBottomUserDealingCard.animation != null)
            _rummyPlayingBinding.ivBottomUserDealingCard.clearAnimation()

        if (_rummyPlayingBinding.ivLeftStartUserDealingCard.animation != null)
            _rummyPlayingBinding.ivLeftStartUserDealingCard.clearAnimation()

        if (_rummyPlayingBinding.ivLeftUserDealingCard.animation != null)
            _rummyPlayingBinding.ivLeftUserDealingCard.clearAnimation()

        if (_rummyPlayingBinding.ivTopUserDealingCard.animation != null)
            _rummyPlayingBinding.ivTopUserDealingCard.clearAnimation()

        if (_rummyPlayingBinding.ivRightUserDealingCard.animation != null)
            _rummyPlayingBinding.ivRightUserDealingCard.clearAnimation()

        if (_rummyPlayingBinding.ivRightEndUserDealingCard.animation != null)
            _rummyPlayingBinding.ivRightEndUserDealingCard.clearAnimation()

        _rummyPlayingBinding.ivBottomUserDealingCard.hide()

        _rummyPlayingBinding.ivLeftStartUserDealingCard.hide()
        _rummyPlayingBinding.ivLeftUserDealingCard.hide()

        _rummyPlayingBinding.ivTopUserDealingCard.hide()

        _rummyPlayingBinding.ivRightUserDealingCard.hide()
        _rummyPlayingBinding.ivRightEndUserDealingCard.hide()
    }

    private fun observeCardDragAndDropAnimation() {
        // With the activity as lifecycle owner, updates arrive only while it is at least started,
        // and the observer is removed on destroy. Any non-null content from an event starts that
        // animation on the drag and drop card.
        _rummyPlayingVM.returnDragDropCardAnimation.observe(this, { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { anim ->

                _rummyPlayingBinding.ivDragDropCard.setAnimation(anim)
            }
        })

        // any unhandled event resets the drag and drop card, whatever its value
        _rummyPlayingVM.finishReturnDragDropCardAnimation.observe(this, { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {

                // Resource id 0 clears the drawable, so no earlier card face stays on the view.
                _rummyPlayingBinding.ivDragDropCard.setImageResource(0)
                // Clearing before hiding stops a running animation from
                // returnDragDropCardAnimation.
                _rummyPlayingBinding.ivDragDropCard.clearAnimation()
                _rummyPlayingBinding.ivDragDropCard.inVisible()
            }
        })
    }
}
