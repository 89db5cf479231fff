package com.game.rummy7777.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object CommonUtils {
    @ColorInt
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}

/** The message shown under the mobile number field when the number is not valid. */
fun Context.getEnterValidMobileNumber(): String = "Please enter a valid mobile number"
