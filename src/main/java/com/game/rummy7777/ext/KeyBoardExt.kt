/*
 * Hides the soft keyboard: the Fragment and Activity variants pick a View and pass it to the
 * Context variant, which hides input for that view's window token.
 */
package com.game.rummy7777.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Hide keyboard.
 */
fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.run {
        activity?.hideKeyboard(this)
    }
}

/**
 * Hide keyboard.
 */
fun AppCompatActivity.hideKeyboard() {
    this.hideKeyboard(currentFocus ?: View(this))
}

/**
 * Hide keyboard.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
