/*
 * Lets a state-list response travel between Android components as a Parcelable, carrying allowed
 * and banned names, the mobile number, a new-user flag and Tokens. Writing and reading must keep
 * the same field order.
 */
package com.game.rummy7777.ui.signup.createAccount.state.model

import android.os.Parcel
import android.os.Parcelable

data class StateResponseData(
    var banned_states: ArrayList<String>,
    var mobileNumber: String,
    var newUser: Boolean,
    val states: ArrayList<String>,
    val tokens: Tokens
) : Parcelable {
    /**
     * The !! calls turn a null read into a NullPointerException instead of a partly built object.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,                           // convert Int to Boolean
        parcel.createStringArrayList()!!,
        Tokens.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(banned_states)
        parcel.writeString(mobileNumber)
        parcel.writeInt(if (newUser) 1 else 0) // convert Boolean to Int
        parcel.writeStringList(states)
        // Tokens is written inline with no class header, so the constructor reads it straight back
        // with Tokens.CREATOR.
        tokens.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StateResponseData> {
        override fun createFromParcel(parcel: Parcel): StateResponseData {
            return StateResponseData(parcel)
        }

        override fun newArray(size: Int): Array<StateResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
