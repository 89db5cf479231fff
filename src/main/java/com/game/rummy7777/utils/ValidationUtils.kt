package com.game.rummy7777.utils

import android.text.TextUtils
import android.util.Patterns

object ValidationUtils {

    // UPI virtual payment address: handle@provider
    private val pattern =
        Regex("""[a-zA-Z0-9.\-_]{2,256}@[a-zA-Z]{2,64}""")


    /**
     * Requires at least 14 characters, so the text must already include any prefix or formatting.
     * The content is not checked.
     */
    fun isMobileNumberValidated(userMobileNumber: String): Boolean {
        return if (userMobileNumber.isEmpty()) {
            false
        } else {
            userMobileNumber.isNotEmpty() && userMobileNumber.length >= 14
        }
    }

    fun isValidEmail(userEmail: String): Boolean {
        return !TextUtils.isEmpty(userEmail) && Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()
    }


    /**
     * matches accepts only a string that is wholly a handle@provider address, with no extra text
     * around it.
     */
    fun isValidVPA(vpa: String): Boolean {
        return !TextUtils.isEmpty(vpa) && pattern.matches(vpa)
    }
}
