/*
 * Carries the next loyalty level's threshold, per-game release ratios, level number and level name
 * between Android components as a Parcelable. writeToParcel and the nested Creator, reached
 * through CREATOR, must agree on one field order: six ints, then one string.
 */
package com.game.rummy7777.ui.main.account.model

import android.os.Parcel
import android.os.Parcelable

data class UserNextLevelLoyaltyData (
    val min_loyalty_points: Int,
    val release_ratios_callbreak: Int,
    val release_ratios_fantasy: Int,
    val release_ratios_poker: Int,
    val release_ratios_rummy: Int,
    val user_level: Int,
    val user_level_name : String? = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNextLevelLoyaltyData> = Creator()
    }

    class Creator : Parcelable.Creator<UserNextLevelLoyaltyData> {
        override fun createFromParcel(parcel: Parcel): UserNextLevelLoyaltyData {
            // These reads follow writeToParcel's order. Because most fields are ints, a misordered
            // read would not fail; it would quietly swap values, such as the poker and rummy
            // ratios.
            return UserNextLevelLoyaltyData(
                min_loyalty_points = parcel.readInt(),
                release_ratios_callbreak = parcel.readInt(),
                release_ratios_fantasy = parcel.readInt(),
                release_ratios_poker = parcel.readInt(),
                release_ratios_rummy = parcel.readInt(),
                user_level = parcel.readInt(),
                user_level_name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserNextLevelLoyaltyData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(min_loyalty_points)
        writeInt(release_ratios_callbreak)
        writeInt(release_ratios_fantasy)
        writeInt(release_ratios_poker)
        writeInt(release_ratios_rummy)
        writeInt(user_level)
        // The string goes last and may be null. readString gives back null in that case, and the
        // nullable field type accepts it.
        writeString(user_level_name)
    }
}
