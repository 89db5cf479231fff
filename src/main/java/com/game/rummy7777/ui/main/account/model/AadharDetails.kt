/*
 * Holds an Aadhar number, a mutable ban flag and a status code, flattened to a Parcel for passing
 * between Android components.
 */
package com.game.rummy7777.ui.main.account.model

import android.os.Parcel
import android.os.Parcelable

data class AadharDetails(
    val aadhar_number: String,
    var is_banned: Boolean = false,
    val status: Int
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a nonzero flag int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(aadhar_number)
            writeInt(if (is_banned) 1 else 0)
            writeInt(status)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AadharDetails> {
        override fun createFromParcel(parcel: Parcel) = AadharDetails(parcel)
        override fun newArray(size: Int): Array<AadharDetails?> = arrayOfNulls(size)
    }
}
