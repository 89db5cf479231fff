/*
 * Wraps a client auth token and its expiry as a Parcelable, writing both strings in order and
 * reading them back in that same order.
 */
package com.game.rummy7777.data.models.responses

import android.os.Parcel
import android.os.Parcelable

data class JuspayAuthToken(val client_auth_token: String, val client_auth_token_expiry: String):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<JuspayAuthToken> = Creator()
    }

    /**
     * Returns 0 because the parcel holds only strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(client_auth_token)
      parcel.writeString(client_auth_token_expiry)
    }

    class Creator : Parcelable.Creator<JuspayAuthToken> {
        override fun createFromParcel(parcel: Parcel): JuspayAuthToken {
            // Reads token then expiry, matching the write order; a null string throws here because
            // of the !! assertion.
            return JuspayAuthToken(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JuspayAuthToken?> {
            return arrayOfNulls(size)
        }

    }

}
