/*
 * Holds one player's round state and makes it Parcelable, so it can travel through Android Bundles
 * and Intents. writeToParcel and createFromParcel must handle the fields in exactly the same order
 * and with the same types. Any field added to one side has to be added at the same position in the
 * other.
 */
package com.game.rummy7777.ui.playingscreen.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerInfo(
    val _id: String,
    val cards: List<List<String>>,
    val deductAmount: Double = 0.0,
    val deductHaflCount: Boolean,
    val pointCut: String,
    val pp: String,
    val rummyShowPredictor: Boolean,
    val si: Int,
    val deal: Int = 0,
    val un: String,
    val wStatus: String,
    val actions: List<String>?,
    val totalPointCut: Double,
    val fStatus: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        // The nested cards list is written as a count followed by each inner list. That count
        // tells the reader how many lists to pull back, so three groups are written as 3 and then
        // three string lists.
        parcel.writeInt(cards.size)
        cards.forEach { parcel.writeStringList(it) }
        parcel.writeDouble(deductAmount)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (deductHaflCount) 1 else 0)
        parcel.writeString(pointCut)
        parcel.writeString(pp)
        parcel.writeInt(if (rummyShowPredictor) 1 else 0)
        parcel.writeInt(si)
        parcel.writeInt(deal)
        parcel.writeString(un)
        parcel.writeString(wStatus)
        // actions may be null. A null written here comes back as null from createStringArrayList.
        parcel.writeStringList(actions)
        parcel.writeDouble(totalPointCut)
        parcel.writeString(fStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerInfo> {
        override fun createFromParcel(parcel: Parcel): PlayerInfo {
            // The !! throws a NullPointerException if a null string was written for a non-null
            // field.
            val _id = parcel.readString()!!
            val cardsSize = parcel.readInt()
            val cards = mutableListOf<List<String>>()
            for (i in 0 until cardsSize) {
                // An inner list that reads back as null is replaced by an empty list.
                cards.add(parcel.createStringArrayList() ?: emptyList())
            }
            val deductAmount = parcel.readDouble()
            val deductHaflCount = parcel.readInt() != 0
            val pointCut = parcel.readString()!!
            val pp = parcel.readString()!!
            val rummyShowPredictor = parcel.readInt() != 0
            val si = parcel.readInt()
            val deal = parcel.readInt()
            val un = parcel.readString()!!
            val wStatus = parcel.readString()!!
            val actions = parcel.createStringArrayList()
            val totalPointCut = parcel.readDouble()
            val fStatus = parcel.readString()

            return PlayerInfo(
                _id, cards, deductAmount, deductHaflCount, pointCut, pp,
                rummyShowPredictor, si, deal, un, wStatus,
                actions, totalPointCut, fStatus
            )
        }

        override fun newArray(size: Int): Array<PlayerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
