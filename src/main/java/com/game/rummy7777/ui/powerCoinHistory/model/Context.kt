/*
 * Carries optional details of one coin-history entry (bonus, burn, game, order and friend fields)
 * and flattens them into an Android Parcel and back. writeToParcel and the Parcel constructor walk
 * the twelve fields in the same order. Each nullable Double goes out as an int flag, 0 for null or
 * 1 followed by the value, while strings rely on writeString and readString to carry null. CREATOR
 * rebuilds instances, and Data calls it to read a nested Context.
 */
package com.game.rummy7777.ui.powerCoinHistory.model

import android.os.Parcel
import android.os.Parcelable

data class Context(
    val bonus: Double? = 0.0,
    val burnId: String?= "",
    val burn_coins: Double?= 0.0,
    val game_id: String?= "",
    val game_type: String?= "",
    val order_id: String?= "",
    val sub_type: String?= "",
    val friendDepositAmount: Double?=0.0,
    val friend_id: String?= "",
    val friend_un: String?= "",
    val frienduId: String?= "",
    val friendun: String?= ""
):Parcelable{


    // Nullable doubles are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must mirror the constructor, because moving or adding a field on one
        // side only shifts every later read. A null bonus writes just 0, so the reader skips
        // readDouble and goes straight to burnId.
        if (bonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bonus)
        }
        parcel.writeString(burnId)
        if (burn_coins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(burn_coins)
        }
        parcel.writeString(game_id)
        parcel.writeString(game_type)
        parcel.writeString(order_id)
        parcel.writeString(sub_type)
        if (friendDepositAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(friendDepositAmount)
        }
        parcel.writeString(friend_id)
        parcel.writeString(friend_un)
        parcel.writeString(frienduId)
        parcel.writeString(friendun)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Context> {
        override fun createFromParcel(parcel: Parcel): Context {
            return Context(parcel)
        }

        override fun newArray(size: Int): Array<Context?> {
            return arrayOfNulls(size)
        }
    }
}
