package com.game.rummy7777.ext

import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView

fun AppCompatImageView.applyTableScalingAnimation() {
    // Animation 1: Scale down by 300% (4.0 -> 1.0)
    val animationDuration = 500L // Duration in milliseconds

    // X shrinks from 4x to 1x but Y only from 2x to 1x, so the view starts stretched wide; both
    // scale about its centre.
    val scaleAnimation = ScaleAnimation(
        4.0f, 1.0f, // Scale from 400% to 100%
        2.0f, 1.0f,
        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
        ScaleAnimation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = animationDuration
        fillAfter = true // Ensures the view stays in its final state
    }

    // Animation 2: Fade in (Alpha 0 -> 1)
    val fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
        duration = animationDuration
        fillAfter = true // Ensures the alpha change remains after animation
    }

    // Run both animations together
    val animationSet = AnimationSet(true).apply {
        // AnimationSet(true) shares one interpolator, so scale and fade progress together over the
        // same 500 ms.
        addAnimation(scaleAnimation)
        addAnimation(fadeInAnimation)
    }

    startAnimation(animationSet)
}
