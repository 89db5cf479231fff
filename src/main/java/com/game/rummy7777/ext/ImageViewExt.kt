package com.game.rummy7777.ext

import android.content.Context
import android.graphics.PorterDuff
import androidx.appcompat.widget.AppCompatImageView
import unnamed.getContextColor

/**
 * Applies a color filter to an ImageView using a color resource ID.
 * @param context The context used to retrieve the color.
 * @param colorResource The color resource ID to be applied.
 */
fun AppCompatImageView.applyColorFilter(context: Context, colorResource: Int) {
    val color = context.getContextColor(colorResource)
    // SRC_IN keeps the image's alpha shape and replaces every pixel's colour with the given one.
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}
