/*
 * Describes one coin-history entry with a nested Context and moves it through an Android Parcel,
 * using the same write and read order in writeToParcel and the Parcel constructor.
 */
package com.game.rummy7777.ui.powerCoinHistory.model

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val amount: Double,
    val context: Context,
    val text: String?= "",
    val time: String?= "",
    val tran_id: String?= "",
    val transaction_type: Int,
    val user_level: String?= "0 | sfs"
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        Context.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        // The Context is written inline with no null marker, so the constructor reads it back at
        // this same spot through Context.CREATOR; context is non-null, so nothing more is needed.
        context.writeToParcel(parcel,flags)
        parcel.writeString(text)
        parcel.writeString(time)
        parcel.writeString(tran_id)
        parcel.writeInt(transaction_type)
        parcel.writeString(user_level)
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
