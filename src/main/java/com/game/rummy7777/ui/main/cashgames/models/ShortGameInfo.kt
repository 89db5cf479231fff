/*
 * Carries a game's type, point value, subtype and an integer ms as a Parcelable value so it can be
 * passed between Android components. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.game.rummy7777.ui.main.cashgames.models

import android.os.Parcel
import android.os.Parcelable

data class ShortGameInfo(
    val gameType: String = "",
    val pointValue: String = "",
    val subtype: String = "",
    val ms: Int = 0,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. If a string read here is null,
     * !! throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
    ) { }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gameType)
        dest.writeString(pointValue)
        dest.writeString(subtype)
        dest.writeInt(ms)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ShortGameInfo> {
        override fun createFromParcel(parcel: Parcel): ShortGameInfo {
            return ShortGameInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShortGameInfo?> {
            return arrayOfNulls(size)
        }
    }
}
