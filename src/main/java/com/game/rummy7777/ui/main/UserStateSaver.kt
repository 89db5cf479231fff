/*
 * Stores the given user state under the "prefKeyUserState" preference through the app-wide
 * context, writing an empty string when the state is null.
 */
package com.game.rummy7777.ui.main

import com.game.rummy7777.RummyApp
import com.game.rummy7777.utils.SharedPreferenceExtension

internal object UserStateSaver : (String?) -> Unit {
    override fun invoke(userstate: String?) {
        if (userstate != null) {
            SharedPreferenceExtension.setStringPreferenceAsynchronous(RummyApp.context, "prefKeyUserState", userstate)
        } else {
            SharedPreferenceExtension.setStringPreferenceAsynchronous(RummyApp.context, "prefKeyUserState", "")
        }
    }
}
