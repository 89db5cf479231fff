// Stand-in for CleverTap's Kotlin extensions (com.clevertap.android.sdk): the one string check the app calls.
package com.clevertap.android.sdk

fun String?.isNotNullAndBlank(): Boolean = !this.isNullOrBlank()
