/*
 * Holds an si number, a message text and a color string, and implements Parcelable by hand:
 * writeToParcel writes the three fields in order and CREATOR reads them back in that order.
 */
package com.game.rummy7777.ui.main.cashgames.models

import android.os.Parcel
import android.os.Parcelable

data class Emsg(val si:Int, val msg:String, val color:String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(si)
        parcel.writeString(msg)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Emsg> {
        override fun createFromParcel(parcel: Parcel): Emsg {
            return Emsg(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Emsg?> {
            return arrayOfNulls(size)
        }
    }
}
