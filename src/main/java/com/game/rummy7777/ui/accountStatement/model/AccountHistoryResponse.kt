/*
 * Wraps a page of account-history entries with a chip balance and a filter. It parcels the list as
 * a count followed by each entry's own parcel data, so reading must mirror that layout.
 */
package com.game.rummy7777.ui.accountStatement.model

import android.os.Parcel
import android.os.Parcelable

data class AccountHistoryResponse(
    val Chips: Double,
    val filter: String,
    var list: ArrayList<AccountHistoryData>,
    val page: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        arrayListOf<AccountHistoryData>().apply {
            // The count written by writeToParcel tells how many entries follow, and a count of
            // zero yields an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(AccountHistoryData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(Chips)
        parcel.writeString(filter)
        // Copies the var property into a local, so the size written and the entries looped over
        // come from one list.
        val list = list
        parcel.writeInt(list.size)
        for (i in list) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): AccountHistoryResponse {
            return AccountHistoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<AccountHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
