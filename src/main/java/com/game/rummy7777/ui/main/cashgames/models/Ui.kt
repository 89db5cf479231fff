/*
 * Carries a chip count, _id, pp and un as a Parcelable value, which Android rebuilds through
 * CREATOR.
 */
package com.game.rummy7777.ui.main.cashgames.models

import android.os.Parcel
import android.os.Parcelable

data class Ui(
    val Chips: Int,
    val _id: String,
    val pp: String,
    val un: String
) : Parcelable {
    /**
     * Reads the int first, then three strings, mirroring writeToParcel. Changing either order
     * alone misaligns every later field, and a null string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) { }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(Chips)
        dest.writeString(_id)
        dest.writeString(pp)
        dest.writeString(un)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Ui> {
        override fun createFromParcel(parcel: Parcel): Ui {
            return Ui(parcel)
        }

        override fun newArray(size: Int): Array<Ui?> {
            return arrayOfNulls(size)
        }
    }
}
