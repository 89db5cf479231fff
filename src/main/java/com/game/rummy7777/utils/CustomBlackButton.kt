/*
 * Applies one fixed look on every construction path: each of the three constructors calls init,
 * which sets zero letter spacing, the bg_login_button background, white text and the
 * anim_button_shadow state-list animator.
 */
package com.game.rummy7777.utils

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.game.rummy7777.R

class CustomBlackButton : AppCompatButton {

    // Constructor
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init()
    }

    // Function Initialization
    private fun init() {
        // init runs after the super constructor, so these values override any letter spacing,
        // background, text color or animator given through XML attributes or a style.
        letterSpacing = 0.0f
        background = ContextCompat.getDrawable(context, R.drawable.bg_login_button)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.anim_button_shadow)
    }

}
