/*
 * Flattens a FAQ group to a parcel as one list of entries and rebuilds the group from that list.
 */
package com.game.rummy7777.ui.inGameBonus.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One FAQ group of a page. FaqsData writes and reads it inline through writeToParcel and CREATOR.
 */
data class QuestionAnswer(
    val question_answers: ArrayList<QuestionAnswerData>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableList(question_answers, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionAnswer> {
        override fun createFromParcel(parcel: Parcel): QuestionAnswer {
            val list = ArrayList<QuestionAnswerData>()
            // Reads the list from the same place writeToParcel wrote it, into a new list, using
            // the entry class's loader; an empty group comes back as an empty list.
            parcel.readParcelableList(list, QuestionAnswerData::class.java.classLoader)
            return QuestionAnswer(list)
        }

        override fun newArray(size: Int): Array<QuestionAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
