/*
 * Carries a flat record of strings, one flag and doubles, and implements Parcelable by hand so it
 * can cross Android component boundaries. writeToParcel writes the fields in declaration order,
 * and the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that
 * same order.
 */
package com.game.rummy7777.data.models.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so the class can be built with no arguments and any omitted value
 * falls back to an empty string, false or 0.0.
 */
data class AddCaseSuccessRes(
    val OrderId: String = "",
    val tranId: String = "",
    val UserId: String = "",
    val payment_method: String = "",
    val time: String = "",
    val isFirstDeposit: Boolean = false,
    val coupon_code: String = "",
    val amount: Double = 0.0,
    val total_amount: Double = 0.0,
    val status: String = "",
    val unique_id: String = "",
    val depositCounter: Double = 0.0,
    val otc_rummy_percent: Double = 0.0,
    val otc_callbreak_percent: Double = 0.0,
    val otc_poker_percent: Double = 0.0,
    val otc_fantasy_percent: Double = 0.0,
    val otc_bonus: Double = 0.0,
    val wager_bonus: Double = 0.0
):Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field means changing both together. Each !! throws if a string slot comes back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(OrderId)
        parcel.writeString(tranId)
        parcel.writeString(UserId)
        parcel.writeString(payment_method)
        parcel.writeString(time)
        // The flag goes in as an Int, 1 for true and 0 for false, because the constructor decodes
        // it with readInt() != 0.
        parcel.writeInt(if (isFirstDeposit) 1 else 0)
        parcel.writeString(coupon_code)
        parcel.writeDouble(amount)
        parcel.writeDouble(total_amount)
        parcel.writeString(status)
        parcel.writeString(unique_id)
        parcel.writeDouble(depositCounter)
        parcel.writeDouble(otc_rummy_percent)
        parcel.writeDouble(otc_callbreak_percent)
        parcel.writeDouble(otc_poker_percent)
        parcel.writeDouble(otc_fantasy_percent)
        parcel.writeDouble(otc_bonus)
        parcel.writeDouble(wager_bonus)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Creator named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddCaseSuccessRes> {
        override fun createFromParcel(parcel: Parcel): AddCaseSuccessRes {
            return AddCaseSuccessRes(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<AddCaseSuccessRes?> {
            return arrayOfNulls(size)
        }
    }
}
