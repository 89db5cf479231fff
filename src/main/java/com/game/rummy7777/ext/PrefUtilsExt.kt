/*
 * Reads login, onboarding and session state from shared preferences through
 * SharedPreferenceExtension, each read with a fixed key and a fallback value. The session is
 * stored as JSON and parsed with Gson, and the user level is taken from that parsed object.
 */
package com.game.rummy7777.ext

import android.content.Context
import com.game.rummy7777.data.models.responses.UserSessionResponse
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.gson.Gson

fun Context.isLoggedInUser(): Boolean =
    SharedPreferenceExtension.getBooleanPreferenceWithDefaultValue(
        this, "userLoggedIn", false
    )

/**
 * The onboarding flags default to true, so they read true until something stores false under their
 * key.
 */
fun Context.isShowIGBOnBoardScreen(): Boolean =
    SharedPreferenceExtension.getBooleanPreferenceWithDefaultValue(
        this, "isShowIGBOnBoardScreen", true
    )


fun Context.isShowLPOnBoardScreen(): Boolean =
    SharedPreferenceExtension.getBooleanPreferenceWithDefaultValue(
        this, "isShowLPOnBoardScreen", true
    )

fun Context.isShowPCOnBoardScreen(): Boolean =
    SharedPreferenceExtension.getBooleanPreferenceWithDefaultValue(
        this, "isShowPCOnBoardScreen", true
    )

fun Context.isUserComeFromBg(): Boolean = SharedPreferenceExtension.getBooleanPreferenceWithDefaultValue(
    this, "prefKeyUserComeFromBg", false
)


fun Context.getLoggedInUserMobileNumber(): String {
    return SharedPreferenceExtension.getStringPreference(this, "userMobileNumber") ?: ""
}


fun Context.getUserLevel(): Int {
    val sessionResponse = getUserSessionResponse()
    // Falls back to 0 when no session string is stored, since Gson returns null for null input, or
    // when its userLevel is null.
    return sessionResponse?.userLevel ?: 0
}

fun Context.getUserSessionResponse(): UserSessionResponse? =
    Gson().fromJson(
        SharedPreferenceExtension.getStringPreference(this,
            "userSessionResponse"
        ), UserSessionResponse::class.java)
