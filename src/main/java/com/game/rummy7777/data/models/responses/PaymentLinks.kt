/*
 * Carries three link strings between Android components through a Parcel, written and read by hand
 * in a fixed field order.
 */
package com.game.rummy7777.data.models.responses

import android.os.Parcel
import android.os.Parcelable

data class PaymentLinks(
    val iframe: String,
    val mobile: String,
    val web: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes iframe, mobile, web in that order; createFromParcel reads the same order, so
     * reordering one side swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iframe)
        parcel.writeString(mobile)
        parcel.writeString(web)
    }

    companion object CREATOR : Parcelable.Creator<PaymentLinks> {
        override fun createFromParcel(parcel: Parcel): PaymentLinks {
            // Each !! throws if a null string is read back, but writeToParcel only ever writes
            // non-null values.
            return PaymentLinks(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PaymentLinks?> {
            return arrayOfNulls(size)
        }
    }
}
