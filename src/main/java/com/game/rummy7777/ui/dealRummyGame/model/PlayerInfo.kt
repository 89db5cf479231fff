/*
 * Holds one player's deal-game state and lets Android Parcels carry it. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so both must change together.
 */
package com.game.rummy7777.ui.dealRummyGame.model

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

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null read for _id, pp, un or
     * wStatus becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        _id = parcel.readString() ?: "",
        cards = mutableListOf<List<String>>().apply {
            // The outer count is read first, then that many string lists. For example, a count of
            // 2 reads two inner lists.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // A null inner list is stored as an empty list.
                add(parcel.createStringArrayList() ?: emptyList())
            }
        },
        deductAmount = parcel.readDouble(),
        deductHaflCount = parcel.readInt() != 0,
        pointCut = parcel.readInt(),
        pp = parcel.readString() ?: "",
        rummyShowPredictor = parcel.readInt() != 0,
        si = parcel.readInt(),
        un = parcel.readString() ?: "",
        wStatus = parcel.readString() ?: "",
        actions = parcel.createStringArrayList(),
        totalPointCut = parcel.readDouble(),
        deal = parcel.readInt(),
        fStatus = parcel.readString() // Deserialize `fStatus`
    )

    /**
     * Each write here must line up with one read in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(cards.size)
        cards.forEach { parcel.writeStringList(it) }
        parcel.writeDouble(deductAmount)
        parcel.writeInt(if (deductHaflCount) 1 else 0)
        parcel.writeInt(pointCut)
        parcel.writeString(pp)
        parcel.writeInt(if (rummyShowPredictor) 1 else 0)
        parcel.writeInt(si)
        parcel.writeString(un)
        parcel.writeString(wStatus)
        // A null actions list writes a marker that makes createStringArrayList return null again.
        parcel.writeStringList(actions)
        parcel.writeDouble(totalPointCut)
        parcel.writeInt(deal)
        parcel.writeString(fStatus) // Serialize `fStatus`
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerInfo> {
        override fun createFromParcel(parcel: Parcel): PlayerInfo {
            return PlayerInfo(parcel)
        }

        /**
         * The array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<PlayerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
