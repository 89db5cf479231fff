/*
 * Holds PAN check details (names, validity, Aadhaar seeding status, a message and an error flag)
 * and parcels all twelve fields in one fixed order. PanCardDetails embeds these fields directly in
 * its own Parcel, so any change to the order or types here shifts every field read after it there.
 */
package com.game.rummy7777.ui.main.account.model

import android.os.Parcel
import android.os.Parcelable

data class PanInfo(
        val pan: String = "",
        val type: String = "",
        val reference_id: Int = 0,
        val name_provided: String = "",
        val registered_name: String = "",
        val valid: Boolean = false,
        val message: String = "",
        val aadhaar_seeding_status: String = "",
        val name_pan_card: String = "",
        val pan_status: String = "",
        val aadhaar_seeding_status_desc: String = "",
        val err: Boolean = false
) : Parcelable {
    /**
     * Each read mirrors writeToParcel position for position; the string reads assert non-null,
     * which holds because every string property is non-nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pan)
            writeString(type)
            writeInt(reference_id)
            writeString(name_provided)
            writeString(registered_name)
            // Booleans travel as 1 or 0, and the constructor treats any nonzero int as true.
            writeInt(if(valid) 1 else 0)
            writeString(message)
            writeString(aadhaar_seeding_status)
            writeString(name_pan_card)
            writeString(pan_status)
            writeString(aadhaar_seeding_status_desc)
            writeInt(if(err) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PanInfo> {
        override fun createFromParcel(parcel: Parcel) = PanInfo(parcel)
        override fun newArray(size: Int): Array<PanInfo?> = arrayOfNulls(size)
    }
}
