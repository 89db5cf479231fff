package com.game.rummy7777.utils

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.game.rummy7777.R

/** The app's main (orange) action button, fully rounded. Like CustomBlackButton, every constructor applies the fixed style. */
class CustomOrangeButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        styleAsRoundedButton(R.color.sign_up_btn_bg, 24f)
    }
}

/**
 * Shared by the coloured buttons: a solid rounded background of the given colour (dimmed when
 * disabled), white text and the press shadow of CustomBlackButton.
 */
internal fun AppCompatButton.styleAsRoundedButton(colorRes: Int, radiusDp: Float) {
    val color = ContextCompat.getColor(context, colorRes)
    val states = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(ColorUtils.setAlphaComponent(color, 0x80), color)
    )
    letterSpacing = 0.0f
    background = GradientDrawable().apply {
        cornerRadius = radiusDp * resources.displayMetrics.density
        setColor(states)
    }
    setTextColor(ContextCompat.getColor(context, R.color.white))
    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.anim_button_shadow)
}
