/*
 * Packages a round's result, with game ids, hukum, timer and a PlayerInfo list, as a Parcelable.
 * writeToParcel and the Parcel constructor share one field order. The list is stored as a count
 * followed by each PlayerInfo, which writes itself.
 */
package com.game.rummy7777.ui.main.cashgames.models

import android.os.Parcel
import android.os.Parcelable
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo

data class WinnerViewResponse(
    val _id: String,
    val finalWinner: Boolean,
    val gameId: String,
    val gameState: String,
    val deal: Int = 0,
    val subType: String? = "",
    val hukum: String,
    val playerInfo: ArrayList<PlayerInfo>,
    val timer: Int
) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            // size-prefixed list written by writeToParcel, items without presence flags
            parcel.readInt().let { size ->
                ArrayList<PlayerInfo>(size).apply {
                    for (i in 0 until size) add(PlayerInfo.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt()
        ) { }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(_id)
            // Booleans go as 1 or 0, and the constructor turns any nonzero int back into true.
            dest.writeInt(if (finalWinner) 1 else 0)
            dest.writeString(gameId)
            dest.writeString(gameState)
            dest.writeInt(deal)
            // subType may be null, so the constructor reads it without !!, while the other strings
            // use it.
            dest.writeString(subType)
            dest.writeString(hukum)
            // For example, two players write 2 and then two records. An empty list writes only 0,
            // which the constructor reads back as an empty list.
            dest.writeInt(playerInfo.size)
            playerInfo.forEach {
                it.writeToParcel(dest, flags)
            }
            dest.writeInt(timer)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WinnerViewResponse> {
            override fun createFromParcel(parcel: Parcel): WinnerViewResponse {
                return WinnerViewResponse(parcel)
            }

            override fun newArray(size: Int): Array<WinnerViewResponse?> {
                return arrayOfNulls(size)
            }
        }
}
