/*
 * Carries five message values between Android components by flattening them into a Parcel. The
 * CREATOR companion rebuilds them, reading fields in the same order writeToParcel writes them.
 */
package com.game.rummy7777.ui.main.cashgames.models

import android.os.Parcel
import android.os.Parcelable

data class Fmsg(
    val userName: String?,
    val oppoMsg: String,
    val userMsg: String,
    val si: Int,
    val declareMsg: String?
) : Parcelable {
    /**
     * Reads must match the order in writeToParcel exactly. The two non-null messages are asserted
     * with !!, so a null string in either position throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(oppoMsg)
        parcel.writeString(userMsg)
        parcel.writeInt(si)
        parcel.writeString(declareMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fmsg> {
        override fun createFromParcel(parcel: Parcel): Fmsg {
            return Fmsg(parcel)
        }

        override fun newArray(size: Int): Array<Fmsg?> {
            return arrayOfNulls(size)
        }
    }
}
