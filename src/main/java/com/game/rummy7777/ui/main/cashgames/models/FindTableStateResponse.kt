/*
 * Bundles long and short game info, pp, un, the rummy wallet balance and an optional toast
 * message, and parcels them by hand. LongGameInfo and ShortGameInfo write into and read from the
 * same parcel inline, so writeToParcel and createFromParcel must handle the six fields in exactly
 * the same order.
 */
package com.game.rummy7777.ui.main.cashgames.models

import android.os.Parcel
import android.os.Parcelable

data class FindTableStateResponse(val longGameInfo: LongGameInfo, val pp: String, val shortGameInfo: ShortGameInfo, val un: String, val userRummyWalletBalance:String,val toastMessage: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        longGameInfo.writeToParcel(parcel, flags)
        parcel.writeString(pp)
        shortGameInfo.writeToParcel(parcel, flags)
        parcel.writeString(un)
        parcel.writeString(userRummyWalletBalance)
        parcel.writeString(toastMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FindTableStateResponse> {
        override fun createFromParcel(parcel: Parcel): FindTableStateResponse {
            return FindTableStateResponse(
                LongGameInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                ShortGameInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FindTableStateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
