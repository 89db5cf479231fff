/*
 * Wraps the parsed data together with a message and a success code. They are parcelled as data,
 * then message, then success, and read back in that same order.
 */
package com.game.rummy7777.ui.inGameBonus.model

import android.os.Parcel
import android.os.Parcelable

data class IGBFaqsResponse(
    val data: Data,
    val message: String,
    val success: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeInt(success)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IGBFaqsResponse> {
        override fun createFromParcel(parcel: Parcel): IGBFaqsResponse {
            // message is non-null, so the string read back is asserted non-null; a parcel holding
            // null at that point would throw.
            return IGBFaqsResponse(
                Data.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IGBFaqsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
