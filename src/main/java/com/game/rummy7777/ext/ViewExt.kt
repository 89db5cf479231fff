/*
 * Small view helpers: visibility setters, two lambda-driven toggles built on them, and formatters
 * that prefix an amount with a dollar sign tinted by a color resource or turn a Double into text.
 */
package com.game.rummy7777.ext

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.game.rummy7777.R

fun View.show() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * The condition runs once per call; false maps to GONE here, but to INVISIBLE in
 * setInVisibleIfFalse, which keeps the view's layout space.
 */
infix fun View.setVisibleIfTrue(condition: () -> Boolean) {
    when {
        condition.invoke() -> show()
        else -> hide()
    }
}

fun View.setInVisibleIfFalse(condition: () -> Boolean) {
    when {
        condition.invoke() -> show()
        else -> inVisible()
    }
}

fun showRupeesWithDifferentColor(context: Context, prince: String): SpannableString {
    val amount = "$ $prince"
    val spannable = SpannableString(amount)
    // The span covers index 0 up to 1, so only the leading dollar sign is tinted.
    spannable.setSpan(
        ForegroundColorSpan(context.resources.getColor(R.color.edit_text_hint, null)), 0, 1, 0
    )

    return spannable
}

fun showRupeesWithWhite50(context: Context, prince: String): SpannableString {
    val amount = "$$prince"
    val spannable = SpannableString(amount)
    spannable.setSpan(
        ForegroundColorSpan(context.resources.getColor(R.color.white_50, null)), 0, 1, 0
    )

    return spannable
}

fun showInteger(value: Double): String {
    // toInt truncates toward zero, so 12.9 gives "12" and -12.9 gives "-12".
    return value.toInt().toString()
}

fun showDouble(value: Double): String {
    // Formats with the default locale, so 2.5 gives "2.50" where the decimal separator is a dot.
    return String.format("%.2f", value)
}
