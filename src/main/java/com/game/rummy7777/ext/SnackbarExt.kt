package com.game.rummy7777.ext

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Displays a short Snackbar with the specified message.
 *
 * @param message The message to be displayed in the Snackbar.
 */
fun View.showSnackMessage(message: String) {
    // Success and error variants are identical to this one; all three show plain short snackbars.
    Snackbar.make(
        this, message, Snackbar.LENGTH_SHORT
    ).show()
}

/**
 * Displays a short Snackbar for a success message.
 *
 * @param message The message to be displayed in the Snackbar.
 */
fun View.showSuccessSnackMessage(message: String) {
    // Same as showSnackMessage; no success styling is applied.
    Snackbar.make(
        this, message, Snackbar.LENGTH_SHORT
    ).show()
}

/**
 * Displays a short Snackbar for an error message.
 *
 * @param message The message to be displayed in the Snackbar.
 */
fun View.showErrorSnackMessage(message: String) {
    // Same as showSnackMessage; no error styling is applied.
    Snackbar.make(
        this, message, Snackbar.LENGTH_SHORT
    ).show()

}
