/*
 * Holds a list of question-answer entries. writeToParcel stores a count followed by each entry in
 * order, and createFromParcel reads them back the same way.
 */
package com.game.rummy7777.ui.inGameBonus.model

import android.os.Parcel
import android.os.Parcelable

data class FaqsData(
    val questionAnswers: ArrayList<QuestionAnswer>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the reader how many entries follow. An empty list writes 0 and reads
        // back as an empty list.
        parcel.writeInt(questionAnswers.size)
        questionAnswers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqsData> {
        override fun createFromParcel(parcel: Parcel): FaqsData {
            val size = parcel.readInt()
            val questionAnswers = ArrayList<QuestionAnswer>(size)
            for (i in 0 until size) {
                val item = QuestionAnswer.CREATOR.createFromParcel(parcel)
                questionAnswers.add(item)
            }
            return FaqsData(questionAnswers)
        }

        override fun newArray(size: Int): Array<FaqsData?> {
            return arrayOfNulls(size)
        }
    }
}
