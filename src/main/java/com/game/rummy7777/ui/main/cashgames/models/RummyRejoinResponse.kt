/*
 * Carries a rummy game's rejoin state between Android components by flattening it into a Parcel
 * and rebuilding it. writeToParcel lays the fields out one after another with no names or tags,
 * and the secondary constructor reads them back by position alone. Nullable values are preceded by
 * an int flag, 1 for present and 0 for null. Nested types such as LongGameInfo, Fmsg and Pi
 * serialize themselves in place, so they share the same stream.
 */
package com.game.rummy7777.ui.main.cashgames.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults for subType and tie_round only apply to Kotlin calls; the parcel constructor always
 * passes both values explicitly.
 */
data class RummyRejoinResponse(
    val _id: String,
    val bv: Double,
    val finishCard: String?,
    val gameId: String?,
    val prizeAmount: Double,
    val gameState: String,
    val subType: String? = "",
    val gt: String,
    val hukam: String?,
    val longGameInfo: LongGameInfo,
    val ms: Int,
    val dealerSi: Int?,
    val fmsg: Fmsg?,
    val lmsg: Lmsg?,
    val emsg: List<Emsg>?,
    val pi: List<Pi>?,
    val thc: String?,
    val again_rejoin: Boolean?,
    val isCardPick: Boolean?,
    val tie_round: Boolean = false,
    val timer: Int,
    val turnIndex: Int?,
    val winAmount: Int,
    val round: Int,
    val winnerViewResponse: WinnerViewResponse?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering, adding or removing
     * a field on only one side misaligns every later read. The !! reads throw NullPointerException
     * if a null string was written for _id, gameState or gt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        LongGameInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Fmsg.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Lmsg.CREATOR.createFromParcel(parcel),
        // Lists are stored as a presence flag, then the size, then each element in place
        if (parcel.readInt() == 0) null else {
            // A count of 0 gives an empty list, which is different from the null produced by a 0
            // flag.
            val count = parcel.readInt()
            ArrayList<Emsg>(count).apply {
                var i = 0
                while (i != count) {
                    add(Emsg.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            ArrayList<Pi>(count).apply {
                var i = 0
                while (i != count) {
                    add(Pi.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else WinnerViewResponse.CREATOR.createFromParcel(parcel)
    )

    /**
     * Every nullable field writes a presence int before its value. Nested objects write their own
     * fields inline rather than as separate parcelables.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeDouble(bv)
        parcel.writeString(finishCard)
        parcel.writeString(gameId)
        parcel.writeDouble(prizeAmount)
        parcel.writeString(gameState)
        parcel.writeString(subType)
        parcel.writeString(gt)
        parcel.writeString(hukam)
        longGameInfo.writeToParcel(parcel, flags)
        parcel.writeInt(ms)
        // For example, turnIndex 3 writes 1 then 3, while null writes only 0.
        if (dealerSi != null) {
            parcel.writeInt(1)
            parcel.writeInt(dealerSi)
        } else {
            parcel.writeInt(0)
        }
        if (fmsg != null) {
            parcel.writeInt(1)
            fmsg.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (lmsg != null) {
            parcel.writeInt(1)
            lmsg.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // An emsg list of two items writes 1, then 2, then both Emsg bodies. A null list writes
        // only 0.
        if (emsg != null) {
            parcel.writeInt(1)
            parcel.writeInt(emsg.size)
            for (item in emsg) {
                item.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (pi != null) {
            parcel.writeInt(1)
            parcel.writeInt(pi.size)
            for (item in pi) {
                item.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(thc)
        // A nullable Boolean takes up to two ints. For example, false writes 1 then 0, while null
        // writes a single 0.
        if (again_rejoin != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (again_rejoin) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isCardPick != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCardPick) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // tie_round cannot be null, so it is written as a bare 1 or 0 with no presence flag.
        parcel.writeInt(if (tie_round) 1 else 0)
        parcel.writeInt(timer)
        if (turnIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(turnIndex)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(winAmount)
        parcel.writeInt(round)
        if (winnerViewResponse != null) {
            parcel.writeInt(1)
            winnerViewResponse.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name when unparcelling. The constructor
     * uses the nested types' own CREATOR objects in the same way.
     */
    companion object CREATOR : Parcelable.Creator<RummyRejoinResponse> {
        override fun createFromParcel(parcel: Parcel): RummyRejoinResponse {
            return RummyRejoinResponse(parcel)
        }

        /**
         * The array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<RummyRejoinResponse?> {
            return arrayOfNulls(size)
        }
    }
}
