/*
 * Bundles the FAQ part and the terms-and-conditions part of a response. Both parts are parcelled
 * inline, one after the other, with no null marker, so neither part can be null.
 */
package com.game.rummy7777.ui.inGameBonus.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Data(
    val faqsData: FaqsData,
    val termsAndConditionsData: TermsAndConditionsData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        faqsData.writeToParcel(parcel, flags)
        termsAndConditionsData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        /**
         * Reads the parts in the order writeToParcel wrote them: FAQ data first, then terms.
         */
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(
                FaqsData.CREATOR.createFromParcel(parcel),
                parcelableCreator<TermsAndConditionsData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
