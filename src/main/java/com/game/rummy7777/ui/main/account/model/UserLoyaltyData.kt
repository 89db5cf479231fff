/*
 * Carries a user's loyalty figures between Android components as a Parcelable. writeToParcel
 * writes the five fields in declaration order. The nested Creator, which the platform finds
 * through the CREATOR field, reads them back in that same order.
 */
package com.game.rummy7777.ui.main.account.model

import android.os.Parcel
import android.os.Parcelable

data class UserLoyaltyData(
    val lastMonthErnPoint: Int,
    val currentLevel: Int,
    val currentLevelName : String? = "",
    val levelPoint: Int,
    val per: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLoyaltyData> = Creator()
    }

    class Creator : Parcelable.Creator<UserLoyaltyData> {
        override fun createFromParcel(parcel: Parcel): UserLoyaltyData {
            // These reads must mirror writeToParcel exactly: four ints and one string, in this
            // sequence. If two int reads were swapped, nothing would fail, but values would
            // silently move between fields.
            return UserLoyaltyData(
                lastMonthErnPoint = parcel.readInt(),
                currentLevel = parcel.readInt(),
                currentLevelName = parcel.readString(),
                levelPoint = parcel.readInt(),
                per = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserLoyaltyData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(lastMonthErnPoint)
        writeInt(currentLevel)
        writeString(currentLevelName)
        writeInt(levelPoint)
        writeInt(per)
    }
}
