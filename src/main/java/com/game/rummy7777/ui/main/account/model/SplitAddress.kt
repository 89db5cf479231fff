/*
 * Holds an address split into ten string parts and makes it Parcelable. writeToParcel writes the
 * ten strings in a fixed order, and the Parcel constructor reads them back in that same order. The
 * CREATOR companion rebuilds instances from a Parcel, so the write and read sequences must stay
 * aligned.
 */
package com.game.rummy7777.ui.main.account.model

import android.os.Parcel
import android.os.Parcelable

data class SplitAddress(
    val country: String,
    val dist: String,
    val house: String,
    val landmark: String,
    val pincode: String,
    val po: String,
    val state: String,
    val street: String,
    val subdist: String,
    val vtc: String
) : Parcelable {

    // Constructor for Parcel
    constructor(parcel: Parcel) : this(
        country = parcel.readString()!!,
        dist = parcel.readString()!!,
        house = parcel.readString()!!,
        landmark = parcel.readString()!!,
        pincode = parcel.readString()!!,
        po = parcel.readString()!!,
        state = parcel.readString()!!,
        street = parcel.readString()!!,
        subdist = parcel.readString()!!,
        vtc = parcel.readString()!!
    )

    // Write to Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every field is a non-null String, so a real value is always written. The constructor's
        // !! would throw NullPointerException if a parcel held null at any of these positions.
        parcel.writeString(country)
        parcel.writeString(dist)
        parcel.writeString(house)
        parcel.writeString(landmark)
        parcel.writeString(pincode)
        parcel.writeString(po)
        parcel.writeString(state)
        parcel.writeString(street)
        parcel.writeString(subdist)
        parcel.writeString(vtc)
    }

    // CREATOR for generating instances of SplitAddress from Parcel
    companion object CREATOR : Parcelable.Creator<SplitAddress> {
        override fun createFromParcel(parcel: Parcel): SplitAddress {
            return SplitAddress(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SplitAddress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because there are no file descriptors among the fields.
     */
    override fun describeContents(): Int {
        return 0
    }
}
