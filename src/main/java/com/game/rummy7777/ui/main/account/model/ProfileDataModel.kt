/*
 * Carries a user profile as a Parcelable so it can be passed between Android components inside a
 * Parcel. writeToParcel writes every field in declaration order, and the Parcel constructor reads
 * them back in exactly that order. Nested objects are written by their own writeToParcel and read
 * back through their CREATOR at the same position. Adding, removing or reordering a field means
 * changing both methods together, or every later read picks up the wrong data.
 */
package com.game.rummy7777.ui.main.account.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileDataModel(
    val cd: String,
    val aadharDetails: AadharDetails,
    val totalWallet: Double,
    val ei: Ei,
    val gender: String? = "",
    val _id: String? = "",
    val id: Int,
    val isWithdraw: Boolean,
    val lifeTimeInstantCaseBonus: Int,
    val lifeTimeReleaseInGameBonus: Int,
    val mobileNumber: String? = "",
    val panCardDetails: PanCardDetails?,
    val pp: String? = "",
    val state: String? = "",
    val un: String? = "",
    val signup_date: String? = "",
    val userLoyaltyData: UserLoyaltyData,
    val userNextLevelLoyaltyData: UserNextLevelLoyaltyData,
    val userRewardPoint: Int,

    ) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. cd uses !! because it is non-null and always
     * written. The other strings stay nullable and pass null through.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        AadharDetails.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        Ei.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) {  // No panCardDetails was written
            // A 0 marker means no nested bytes follow, so the next read is pp.
            null
        } else {
            PanCardDetails.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        UserLoyaltyData.CREATOR.createFromParcel(parcel),
        UserNextLevelLoyaltyData.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cd)
        aadharDetails.writeToParcel(parcel, flags)
        parcel.writeDouble(totalWallet)
        ei.writeToParcel(parcel, flags)
        parcel.writeString(gender)
        parcel.writeString(_id)
        parcel.writeInt(id)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0. The constructor
        // treats any nonzero int as true.
        parcel.writeInt(if (isWithdraw) 1 else 0)
        parcel.writeInt(lifeTimeInstantCaseBonus)
        parcel.writeInt(lifeTimeReleaseInGameBonus)
        parcel.writeString(mobileNumber)
        // A 0/1 presence marker comes before the optional details so the reader knows whether to
        // parse them. For example, null writes only the int 0.
        if (panCardDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            panCardDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(pp)
        parcel.writeString(state)
        parcel.writeString(un)
        parcel.writeString(signup_date)
        userLoyaltyData.writeToParcel(parcel, flags)
        userNextLevelLoyaltyData.writeToParcel(parcel, flags)
        parcel.writeInt(userRewardPoint)
    }

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileDataModel> {
        override fun createFromParcel(parcel: Parcel): ProfileDataModel {
            return ProfileDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ProfileDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
