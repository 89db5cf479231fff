/*
 * Makes a record of nullable fields parcelable. Ints, booleans and the nested Ui value have no
 * null form in a Parcel, so each is preceded by a 1 or 0 presence flag that the private
 * constructor checks before reading.
 */
package com.game.rummy7777.ui.main.cashgames.models

import android.os.Parcel
import android.os.Parcelable

data class Pi(
    val cards: List<String>?,
    val actions: List<String>?,
    val isNextGameLeave: Boolean?,
    val s: String?,
    val si: Int?,
    val status: String?,
    val totalPointCut: String?,
    val ui: Ui?
): Parcelable {
    /**
     * Each flag is read before its value. For example, a stored si of 7 arrives as 1 then 7, while
     * a null si arrives as a single 0 and no second int is read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Ui.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(cards)
        parcel.writeStringList(actions)
        isNextGameLeave?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run{
            parcel.writeInt(0)
        }
        parcel.writeString(s)
        si?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run{
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeString(totalPointCut)
        // The Ui value is written inline right after its flag, and the constructor passes the same
        // parcel position to Ui.CREATOR to read it back.
        ui?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?: run{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pi> {
        override fun createFromParcel(parcel: Parcel): Pi {
            return Pi(parcel)
        }

        override fun newArray(size: Int): Array<Pi?> {
            return arrayOfNulls(size)
        }
    }
}
