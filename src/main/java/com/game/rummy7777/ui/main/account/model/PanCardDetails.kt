/*
 * Holds a PAN card's name, number, status and verification timestamp plus an optional PanInfo,
 * parceled field by field. The PanInfo goes inline after a presence flag, with no class tag, so
 * reading it relies on PanInfo.CREATOR at the same position.
 */
package com.game.rummy7777.ui.main.account.model

import android.os.Parcel
import android.os.Parcelable

data class PanCardDetails(
        val pan_info: PanInfo? = null,
        val pan_name: String = "",
        val pan_number: String = "",
        val status: Int = 0,
        val verify_time_stamp: String = ""
) : Parcelable {
    /**
     * Flag 0 yields null; otherwise PanInfo consumes its twelve fields before pan_name, so both
     * classes' field orders must stay in step.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else PanInfo.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // presence flag, followed by the nested PanInfo when present
            if (pan_info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pan_info.writeToParcel(this, flags)
            }
            writeString(pan_name)
            writeString(pan_number)
            writeInt(status)
            writeString(verify_time_stamp)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PanCardDetails> {
        override fun createFromParcel(parcel: Parcel) = PanCardDetails(parcel)
        override fun newArray(size: Int): Array<PanCardDetails?> = arrayOfNulls(size)
    }
}
