/*
 * Holds four non-null values that are written to and rebuilt from a Parcel in one fixed order:
 * oppoMsg, userMsg, userName, then si.
 */
package com.game.rummy7777.ui.main.cashgames.models

import android.os.Parcel
import android.os.Parcelable

data class Lmsg(val oppoMsg: String, val userMsg: String, val userName: String, val si: Int) :
    Parcelable {
    /**
     * Each string read is asserted non-null with !!, so a parcel holding a null string here makes
     * construction throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oppoMsg)
        parcel.writeString(userMsg)
        parcel.writeString(userName)
        parcel.writeInt(si)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Lmsg> {
        override fun createFromParcel(parcel: Parcel): Lmsg {
            return Lmsg(parcel)
        }

        override fun newArray(size: Int): Array<Lmsg?> {
            return arrayOfNulls(size)
        }
    }
}
