/*
 * Wraps one page of coin-history entries with its filter and page number, and passes it through an
 * Android Parcel.
 */
package com.game.rummy7777.ui.powerCoinHistory.model

import android.os.Parcel
import android.os.Parcelable

data class PCHistoryResponse(
    val filter: String,
    val list: ArrayList<Data>,
    val page: Int
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<Data>(size).apply {
                repeat(size) {
                    add(Data.CREATOR.createFromParcel(parcel)) // Read each Data item
                }
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filter)
        // The size goes first so the constructor knows how many Data records to read back; an
        // empty list writes 0 and reads none. filter is non-null here, and the reader asserts that
        // with !!.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PCHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): PCHistoryResponse {
            return PCHistoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<PCHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
