/*
 * Holds one player's state in a pool rummy game and makes it Parcelable, so it can be passed
 * through Android Bundles and Intents. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor reads them back in that same order. Any added, removed or reordered field
 * must change in both places together. CREATOR is what the framework calls to rebuild instances.
 */
package com.game.rummy7777.ui.poolRummyGame.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerInfo(
    val _id: String,
    val cards: List<List<String>>,
    val deductAmount: Double = 0.0,
    val deductHaflCount: Boolean,
    val pointCut: Int,
    val pp: String,
    val rummyShowPredictor: Boolean,
    val si: Int,
    val un: String,
    val wStatus: String,
    val actions: List<String>?,
    val totalPointCut: Double,
    val deal: Int,
    val fStatus: String? = ""
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<List<String>?>().apply {
            // The nested card list is stored as a count followed by one string list per group. For
            // example, two groups are written as 2, list, list, and the loop reads exactly two
            // lists back.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.createStringArrayList())
            }
        } as List<List<String>>,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(cards.size)
        cards.forEach { card ->
            parcel.writeStringList(card)
        }
        parcel.writeDouble(deductAmount)
        // Booleans are written as 1 or 0, and the constructor turns them back with != 0.
        parcel.writeInt(if (deductHaflCount) 1 else 0)
        parcel.writeInt(pointCut)
        parcel.writeString(pp)
        parcel.writeInt(if (rummyShowPredictor) 1 else 0)
        parcel.writeInt(si)
        parcel.writeString(un)
        parcel.writeString(wStatus)
        // A null actions list is written as a null marker, and createStringArrayList returns null
        // for it, so the nullable field round-trips.
        parcel.writeStringList(actions)
        parcel.writeDouble(totalPointCut)
        parcel.writeInt(deal)
        // fStatus is read with readString without !!, so a null value survives the round trip.
        parcel.writeString(fStatus)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerInfo> = object : Parcelable.Creator<PlayerInfo> {
            override fun createFromParcel(parcel: Parcel): PlayerInfo = PlayerInfo(parcel)
            override fun newArray(size: Int): Array<PlayerInfo?> = arrayOfNulls(size)
        }
    }
}
