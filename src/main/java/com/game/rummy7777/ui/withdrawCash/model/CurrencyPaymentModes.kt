/*
 * Pairs a country with a method-parameter string and makes the pair Parcelable. The two strings
 * are written and read in the same order, so a parcel round trip restores the object.
 */
package com.game.rummy7777.ui.withdrawCash.model

import android.os.Parcel
import android.os.Parcelable

data class CurrencyPaymentModes(
        val country: String = "",
        val methodParameter: String = "",
) : Parcelable {
    /**
     * The !! throws if either string was stored as null. writeToParcel never stores null, because
     * both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
           ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(methodParameter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyPaymentModes> {
        override fun createFromParcel(parcel: Parcel): CurrencyPaymentModes {
            return CurrencyPaymentModes(parcel)
        }

        override fun newArray(size: Int): Array<CurrencyPaymentModes?> {
            return arrayOfNulls(size)
        }
    }
}
