/*
 * Bundles thirteen integer settings so they can pass through a Parcel. writeToParcel emits them in
 * declaration order, and the private constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order.
 */
package com.game.rummy7777.ui.main.cashgames.models

import android.os.Parcel
import android.os.Parcelable

data class LongGameInfo(
    val cardDecks: Int,
    val deckPerJocker: Int,
    val disconnectAutoLeave: Int,
    val gameStarTime: Int,
    val initDrop: Int,
    val leaveTable: Int,
    val midDrop: Int,
    val nextDealStart: Int,
    val roundBufferTime: Int,
    val showTime: Int,
    val turnTime: Int,
    val userLeaveTimer: Int,
    val wrongShow: Int
): Parcelable {
    /**
     * Every argument is a positional readInt call, so only their order maps values to fields.
     * Swapping two lines here or in writeToParcel silently shifts every later setting without any
     * error.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardDecks)
        parcel.writeInt(deckPerJocker)
        parcel.writeInt(disconnectAutoLeave)
        parcel.writeInt(gameStarTime)
        parcel.writeInt(initDrop)
        parcel.writeInt(leaveTable)
        parcel.writeInt(midDrop)
        parcel.writeInt(nextDealStart)
        parcel.writeInt(roundBufferTime)
        parcel.writeInt(showTime)
        parcel.writeInt(turnTime)
        parcel.writeInt(userLeaveTimer)
        parcel.writeInt(wrongShow)
    }

    /**
     * Returns 0 because only plain ints are written and no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LongGameInfo> {
        override fun createFromParcel(parcel: Parcel): LongGameInfo {
            return LongGameInfo(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<LongGameInfo?> {
            return arrayOfNulls(size)
        }
    }
}
