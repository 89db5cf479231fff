/*
 * Holds one account-history entry and flattens it into an Android Parcel. The private parcel
 * constructor and writeToParcel must keep the same field order, with the nested Context written
 * inline between amount and text.
 */
package com.game.rummy7777.ui.accountStatement.model

import android.os.Parcel
import android.os.Parcelable

data class AccountHistoryData(
    val amount: Double,
    val context: Context,
    val text: String,
    val time: String,
    val tran_id: String,
    val Game_ID: String,
    val transaction_type: Int,
    val user_level: String,
):Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and any string read back as
     * null makes its !! throw NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        Context.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        context.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeString(time)
        parcel.writeString(tran_id)
        parcel.writeString(Game_ID)
        parcel.writeInt(transaction_type)
        parcel.writeString(user_level)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the Android Parcelable machinery and AccountHistoryResponse can
     * rebuild entries from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AccountHistoryData> {
        override fun createFromParcel(parcel: Parcel): AccountHistoryData {
            return AccountHistoryData(parcel)
        }

        override fun newArray(size: Int): Array<AccountHistoryData?> {
            return arrayOfNulls(size)
        }
    }
}
