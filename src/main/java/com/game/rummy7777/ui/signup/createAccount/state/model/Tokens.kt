/*
 * Carries the access and refresh token pair as a Parcelable, written and read as two strings in
 * that order.
 */
package com.game.rummy7777.ui.signup.createAccount.state.model

import android.os.Parcel
import android.os.Parcelable

data class Tokens(var accessToken: String,var refreshToken: String): Parcelable {
    /**
     * Reads accessToken before refreshToken to match writeToParcel, and !! throws if either comes
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tokens> {
        override fun createFromParcel(parcel: Parcel): Tokens {
            return Tokens(parcel)
        }

        override fun newArray(size: Int): Array<Tokens?> {
            return arrayOfNulls(size)
        }
    }
}
