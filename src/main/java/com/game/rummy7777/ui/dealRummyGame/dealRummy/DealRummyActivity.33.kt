/*
 * Controls the seat frames of a deal rummy table and a card flip effect, all through the view
 * binding held in _rummyPlayingBinding. Each of the five seats (left start, left, top, right,
 * right end) has a user frame and a waiting view. Each isShow method clears leftover animations on
 * one seat and passes a single flag to both of its views. hideAllUserFrm hides every frame, status
 * frame and waiting view at once. startFlipCardAnimation swaps a card face midway through a
 * rotation, and getDefaultCard turns a drawable name into a resource id.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    /**
     * lateinit, so it must be assigned before any method here runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding

    /**
     * Besides each seat's root and waiting view, this also hides each userstatusfrm, which the
     * isShow methods do not toggle.
     */
    private fun hideAllUserFrm() {
        _rummyPlayingBinding.leftstartuserfrm.root.hide()
        _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.leftstartuserwaiting.hide()
        _rummyPlayingBinding.leftuserfrm.root.hide()
        _rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.leftuserwaiting.hide()
        _rummyPlayingBinding.topuserfrm.root.hide()
        _rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.topuserwaiting.hide()
        _rummyPlayingBinding.rightuserfrm.root.hide()
        _rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.rightuserwaiting.hide()
        _rummyPlayingBinding.rightenduserfrm.root.hide()
        _rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.rightenduserwaiting.hide()
    }

    /**
     * This method is used for flip animation on card
     *
     * @param ivCard     -> Image view of the Card
     * @param cardString -> Drawable resource id of the card face, set halfway through the flip
     * @param duratio    -> Total duration of the flip in milliseconds
     */
    private fun startFlipCardAnimation(ivCard: ImageView, cardString: Int, duratio: Int = 200) {
        // The face is swapped by a main-looper post at half the duration, timed apart from the
        // animator set. With the default 200 it lands at 100 ms, when the card is edge-on at 90
        // degrees. Integer division rounds down, so 201 also gives 100 ms per half.
        val mainThreadHandler = Handler(Looper.getMainLooper())
        mainThreadHandler.postDelayed({
            ivCard.setImageResource(cardString)
        }, (duratio / 2).toLong())

        val animatorSet = AnimatorSet()

        val animator1: ObjectAnimator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", 90f).setDuration(
                (duratio / 2).toLong()
            )
        // Takes no time and only holds the view visible between the two rotations, as animator4
        // does.
        val animator2: ObjectAnimator =
            ObjectAnimator.ofInt(ivCard, "visibility", View.VISIBLE)
                .setDuration(0)
        // Jumps from 90 to -90 in zero time, so the second half turns from -90 back to 0 and the
        // new face continues the same spin instead of unwinding it.
        val animator3: ObjectAnimator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", -90f).setDuration(0)
        val animator4: ObjectAnimator =
            ObjectAnimator.ofInt(ivCard, "visibility", View.VISIBLE).setDuration(0)
        val animator5: ObjectAnimator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", 0f).setDuration(
                (duratio / 2).toLong()
            )

        animatorSet.playSequentially(animator1, animator2, animator3, animator4, animator5)
        animatorSet.start()
    }

    private fun isShowTopUserFrm(show: Boolean) {
        // Cancels any animation still attached to the frame before its visibility is set, so it
        // does not keep running on the view after the change.
        if (_rummyPlayingBinding.topuserfrm.root.animation != null) {
            _rummyPlayingBinding.topuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.topuserfrm.root.apply {
            setVisibleIfTrue { show }
        }
        // The waiting view's animation is cleared only when showing. When hiding, any animation on
        // it is left in place. The four methods below repeat this pattern for their own seats.
        if (show) {
            _rummyPlayingBinding.topuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.topuserwaiting.apply {
            setVisibleIfTrue { show }
        }
    }

    private fun isShowLeftStartUserFrm(show: Boolean) {
        if (_rummyPlayingBinding.leftstartuserfrm.root.animation != null) {
            _rummyPlayingBinding.leftstartuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.leftstartuserfrm.root.apply {
            setVisibleIfTrue { show }
        }
        if (show) {
            _rummyPlayingBinding.leftstartuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.leftstartuserwaiting.apply {
            setVisibleIfTrue { show }
        }
    }

    private fun isShowLeftUserFrm(show: Boolean) {
        if (_rummyPlayingBinding.leftuserfrm.root.animation != null) {
            _rummyPlayingBinding.leftuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.leftuserfrm.root.apply {
            setVisibleIfTrue { show }
        }
        if (show) {
            _rummyPlayingBinding.leftuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.leftuserwaiting.apply {
            setVisibleIfTrue { show }

        }
    }

    private fun isShowRightUserFrm(show: Boolean) {
        if (_rummyPlayingBinding.rightuserfrm.root.animation != null) {
            _rummyPlayingBinding.rightuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.rightuserfrm.root.apply {
            setVisibleIfTrue { show }
        }
        if (show) {
            _rummyPlayingBinding.rightuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.rightuserwaiting.apply {
            setVisibleIfTrue { show }
        }
    }

    private fun isShowRightEndUserFrm(show: Boolean) {
        if (_rummyPlayingBinding.rightenduserfrm.root.animation != null) {
            _rummyPlayingBinding.rightenduserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.rightenduserfrm.root.apply {
            setVisibleIfTrue { show }
        }
        if (show) {
            _rummyPlayingBinding.rightenduserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.rightenduserwaiting.apply {
            setVisibleIfTrue { show }
        }
    }

    /**
     * @param card Resource name of image file
     * @return Resource id of image
     */
    private fun getDefaultCard(card: String): Int {
        // Looks the name up among drawables of this app's package. Android's Resources API returns
        // 0 when no drawable has that name.
        return resources.getIdentifier(
            card,
            "drawable",
            packageName
        )
    }

}
