/*
 * Holds a deposit margin and a withdraw margin and makes them Parcelable by storing them as two
 * consecutive doubles.
 */
package com.game.rummy7777.ui.withdrawCash.model

import android.os.Parcel
import android.os.Parcelable

data class Margin(val deposit:Double = 0.0,
             val withdraw:Double = 0.0):Parcelable
{
    // The reads must match the write order, deposit then withdraw; otherwise the two values come
    // back swapped.
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble()) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(deposit)
        parcel.writeDouble(withdraw)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Margin> {
        override fun createFromParcel(parcel: Parcel): Margin {
            return Margin(parcel)
        }

        override fun newArray(size: Int): Array<Margin?> {
            return arrayOfNulls(size)
        }
    }
}
