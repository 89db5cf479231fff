/*
 * Builds the state list for the picker from a JSON string kept in shared preferences under
 * "otpStatesData", and keeps the user's choice. userSelectedState is the shared value: parseBundle
 * fills it from the incoming bundle, getStateListArray reads it to flag a match, and
 * sendBundleData writes it back out under the same key.
 */
package com.game.rummy7777.ui.signup.createAccount.state

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.signup.createAccount.state.model.StateResponseData
import com.game.rummy7777.ui.signup.createAccount.state.model.StateType
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.gson.Gson

class SelectStateViewModel(application: Application) : BaseViewModel(application) {

    private var arrayOfStates: ArrayList<StateType> = arrayListOf()
    var userSelectedState = ""

    fun getStateListArray(): ArrayList<StateType> {
        // The list is reset on each call, so calling again does not add duplicates.
        arrayOfStates = arrayListOf()
        val statesData = SharedPreferenceExtension.getStringPreference(getApplicationContext(), "otpStatesData")
        // A missing or empty preference gives an empty list.
        if (statesData != null && statesData.isNotEmpty()) {
            val fromJson = Gson().fromJson(statesData, StateResponseData::class.java)
            fromJson.states.forEach { state ->
                if (fromJson.banned_states.contains(state)) {
                    arrayOfStates.add(StateType(state, true))
                } else {
                    // An empty choice never matches, so nothing is flagged.
                    val isTrue = userSelectedState.isNotEmpty() && userSelectedState == state
                    arrayOfStates.add(StateType(state, false, isTrue))
                }
            }
        }
        return arrayOfStates
    }

    fun parseBundle(bundleExtras: Bundle) {
        // A missing key gives "".
        userSelectedState = bundleExtras.getString("selectedState", "")
    }

    fun sendBundleData(intent: Intent): Intent {
        intent.apply {
            putExtras(
                bundleOf(
                    "selectedState" to userSelectedState
                )
            )
        }
        return intent
    }
}
