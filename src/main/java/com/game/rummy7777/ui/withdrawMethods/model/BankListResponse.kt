/*
 * Holds the bank-account list parsed from the socket reply and lets the list and each entry travel
 * through a Parcel. The list is written as its size followed by each entry's fields. CREATOR reads
 * them back in that same order, so writeToParcel and the Parcel constructor must stay in step.
 */
package com.game.rummy7777.ui.withdrawMethods.model

import android.os.Parcel
import android.os.Parcelable

data class BankListResponse(
    var list: ArrayList<Data>
) : Parcelable {

    data class Data(
        var _id: String,
        var bankName: String,
        var name: String,
        var nickName: String,
        var isActive: Boolean
    ) : Parcelable {
        /**
         * Reads the fields in the exact order writeToParcel writes them. The !! throws if a null
         * string was stored, and the flag comes back true for any nonzero int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
            parcel.writeString(bankName)
            parcel.writeString(name)
            parcel.writeString(nickName)
            // Parcel has no plain boolean write here, so isActive is stored as 1 or 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BankListResponse> {
        override fun createFromParcel(parcel: Parcel): BankListResponse {
            // The size written first sets how many entries to read. For two accounts the parcel
            // holds 2, then two groups of four strings and an int.
            val listSize = parcel.readInt()
            val dataList = arrayListOf<Data>()
            for (i in 0 until listSize) {
                // Data's own CREATOR reads one entry at the current parcel position.
                dataList.add(Data.createFromParcel(parcel))
            }
            return BankListResponse(dataList)
        }


        override fun newArray(size: Int): Array<BankListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the entries, or createFromParcel would not know how many to
        // read back.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
