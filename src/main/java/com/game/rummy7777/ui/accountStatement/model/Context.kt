/*
 * Carries the coupon and deposit identifiers attached to a history entry. AccountHistoryData
 * writes and reads it inline inside its own parcel, through writeToParcel and CREATOR.
 */
package com.game.rummy7777.ui.accountStatement.model

import android.os.Parcel
import android.os.Parcelable

data class Context(
    val couponCode: String,
    val couponId: String,
    val dipositId: String
): Parcelable{
    /**
     * Must read the three strings in the order writeToParcel writes them, and a null string throws
     * at its !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeString(couponId)
        parcel.writeString(dipositId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Context> {
        override fun createFromParcel(parcel: Parcel): Context {
            return Context(parcel)
        }

        override fun newArray(size: Int): Array<Context?> {
            return arrayOfNulls(size)
        }
    }
}
