/*
 * Builds Android animators for a view without starting them: each helper sets the duration in
 * milliseconds and returns the Animator so the caller can start it or combine it with others.
 */
package com.game.rummy7777.tooltip;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AnimationUtils {

    public static Animator reveal(View view, int centerX, int centerY, int startRadius, int endRadius, int
            duration) {
        Animator anim = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        anim.setDuration(duration);
        return anim;
    }

    public static Animator scaleY(View view, int pivotX, int pivotY, float scale1, float scale2,
                                  int duration) {
        // The pivot is changed right away, when the animator is made rather than when it starts,
        // and it stays on the view afterwards.
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        // Animates from scale1 to scale2 about that pivot; for example, 0 to 1 grows the view out
        // from it.
        Animator animator = ObjectAnimator.ofFloat(view, "scaleY", scale1, scale2);
        animator.setDuration(duration);
        return animator;
    }

    public static Animator scaleX(View view, int pivotX, int pivotY, float scale1, float scale2,
                                  int duration) {
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        Animator anim = ObjectAnimator.ofFloat(view, "scaleX", scale1, scale2);
        anim.setDuration(duration);
        return anim;
    }

    public static Animator fade(View view, float startValue, float endValue, int duration) {
        Animator anim = ObjectAnimator.ofFloat(view, "alpha", startValue, endValue);
        anim.setDuration(duration);
        return anim;
    }
}
