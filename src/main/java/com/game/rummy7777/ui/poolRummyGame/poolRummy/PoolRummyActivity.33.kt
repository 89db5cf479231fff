/*
 * Drives a pool rummy table screen whose five seats (left start, left, top, right, right end) each
 * pair a player frame with a waiting placeholder. The per-seat toggles clear any running view
 * animation before changing visibility. Cards turn over by rotating around the Y axis, with the
 * face swapped at the midpoint and the drawable looked up by name at runtime.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,
    View.OnClickListener {

    /**
     * lateinit, so every helper below must run only after it is assigned; earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding

    /**
     * Hides the frame root, its status frame and the waiting placeholder for all five seats.
     */
    private fun hideAllUserFrm() {
        hide(_rummyPlayingBinding.leftstartuserfrm.root);hide(_rummyPlayingBinding.leftstartuserfrm.userstatusfrm)
        hide(_rummyPlayingBinding.leftstartuserwaiting)
        hide(_rummyPlayingBinding.leftuserfrm.root);hide(_rummyPlayingBinding.leftuserfrm.userstatusfrm)
        hide(_rummyPlayingBinding.leftuserwaiting)
        hide(_rummyPlayingBinding.topuserfrm.root);hide(_rummyPlayingBinding.topuserfrm.userstatusfrm)
        hide(_rummyPlayingBinding.topuserwaiting)
        hide(_rummyPlayingBinding.rightuserfrm.root);hide(_rummyPlayingBinding.rightuserfrm.userstatusfrm)
        hide(_rummyPlayingBinding.rightuserwaiting)
        hide(_rummyPlayingBinding.rightenduserfrm.root);hide(_rummyPlayingBinding.rightenduserfrm.userstatusfrm)
        hide(_rummyPlayingBinding.rightenduserwaiting)

    }

    /**
     * Rotates to 90 degrees over half the duration, leaving the card edge-on. It then jumps to -90
     * and rotates back to 0 over the second half, so the card appears to turn over. With the
     * default 200, each half is 100 ms and the flip takes 200 ms.
     */
    private fun startFlipCardAnimation(ivCard: ImageView,cardString: Int, duration: Int = 200) {
        // The face swap is timed by a main-thread Handler, not by the AnimatorSet, so it matches
        // the edge-on moment only while both start together.
        val mainHandler = Handler(Looper.getMainLooper())
        // Swap the card face at the midpoint of the flip
        mainHandler.postDelayed({
            ivCard.setImageResource(cardString)
        }, (1.toLong() * duration) / 2)
        val half = ((1.toLong() * duration) / 2)
        val listAnims: MutableList<Animator?> = ArrayList<Animator?>()
        val flipLeft: Animator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", 90f).setDuration(half)
        val invisible: Animator =
            ObjectAnimator.ofInt(ivCard, "visibility", View.VISIBLE).setDuration(0)
        val flipRight: Animator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", -90f).setDuration(0)
        val visible: Animator =
            ObjectAnimator.ofInt(ivCard, "visibility", View.VISIBLE).setDuration(0)
        val flipTurnLeft: Animator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", 0f).setDuration(half)
        listAnims.add(flipLeft)
        listAnims.add(invisible)
        listAnims.add(flipRight)
        listAnims.add(visible)
        listAnims.add(flipTurnLeft)
        val animSetXY = AnimatorSet()
        // Runs the animators in list order; the zero-duration steps apply instantly between the
        // two rotations.
        animSetXY.playSequentially(listAnims)
        animSetXY.start()
    }

    /**
     * The frame and its placeholder get opposite conditions, so they trade places; the other seats
     * below repeat this pattern.
     */
    private fun isShowTopUserFrm(show: Boolean) {
        if(_rummyPlayingBinding.topuserfrm.root.animation != null) {
            _rummyPlayingBinding.topuserfrm.root.clearAnimation()
        }
        setVisibleIfTrue(_rummyPlayingBinding.topuserfrm.root) { show }
        // The placeholder's animation is cleared only when the frame takes over.
        if (show) {
            _rummyPlayingBinding.topuserwaiting.clearAnimation()
        }
        setVisibleIfTrue(_rummyPlayingBinding.topuserwaiting) { !show }
    }

    private fun isShowLeftStartUserFrm(show: Boolean) {
        if(_rummyPlayingBinding.leftstartuserfrm.root.animation != null) {
            _rummyPlayingBinding.leftstartuserfrm.root.clearAnimation()
        }
        setVisibleIfTrue(_rummyPlayingBinding.leftstartuserfrm.root) { show }
        if (show) {
            _rummyPlayingBinding.leftstartuserwaiting.clearAnimation()
        }
        setVisibleIfTrue(_rummyPlayingBinding.leftstartuserwaiting) { !show }
    }

    private fun isShowLeftUserFrm(show: Boolean) {
        if(_rummyPlayingBinding.leftuserfrm.root.animation != null) {
            _rummyPlayingBinding.leftuserfrm.root.clearAnimation()
        }
        setVisibleIfTrue(_rummyPlayingBinding.leftuserfrm.root) { show }
        if (show) {
            _rummyPlayingBinding.leftuserwaiting.clearAnimation()
        }
        setVisibleIfTrue(_rummyPlayingBinding.leftuserwaiting) { !show }
    }

    private fun isShowRightUserFrm(show: Boolean) {
        if(_rummyPlayingBinding.rightuserfrm.root.animation != null) {
            _rummyPlayingBinding.rightuserfrm.root.clearAnimation()
        }
        setVisibleIfTrue(_rummyPlayingBinding.rightuserfrm.root) { show }
        if (show) {
            _rummyPlayingBinding.rightuserwaiting.clearAnimation()
        }
        setVisibleIfTrue(_rummyPlayingBinding.rightuserwaiting) { !show }
    }

    private fun isShowRightEndUserFrm(show: Boolean) {
        if(_rummyPlayingBinding.rightenduserfrm.root.animation != null) {
            _rummyPlayingBinding.rightenduserfrm.root.clearAnimation()
        }
        setVisibleIfTrue(_rummyPlayingBinding.rightenduserfrm.root) { show }
        if (show) {
            _rummyPlayingBinding.rightenduserwaiting.clearAnimation()
        }
        setVisibleIfTrue(_rummyPlayingBinding.rightenduserwaiting) { !show }
    }

    /**
     * Produces the Int that startFlipCardAnimation expects; getIdentifier returns 0 when no
     * drawable has that name.
     */
    private fun getDefaultCard(card: String): Int {
        return resources.getIdentifier(card, "drawable", packageName)
    }
}
