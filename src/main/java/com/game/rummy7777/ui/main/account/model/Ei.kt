package com.game.rummy7777.ui.main.account.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds an optional email and a status code as a Parcelable so it can travel between Android
 * components.
 */
data class Ei(
        val email: String? = "",
        val status: Int
) : Parcelable {
    /**
     * The email is read without a null assertion, so a null email survives the round trip instead
     * of throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(email)
            writeInt(status)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Ei> {
        override fun createFromParcel(parcel: Parcel) = Ei(parcel)
        override fun newArray(size: Int): Array<Ei?> = arrayOfNulls(size)
    }
}
