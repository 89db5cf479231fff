package com.game.rummy7777.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.game.rummy7777.R

/** The green play button, fully rounded. Like CustomBlackButton, every constructor applies the fixed style. */
class CustomPlayButton : AppCompatButton {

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
        styleAsRoundedButton(R.color.green_dark, 24f)
    }
}
