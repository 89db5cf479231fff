/*
 * Describes a currency's rate against a base currency, with its margin and payment modes, and
 * makes it Parcelable. writeToParcel stores the four simple fields, then the nested Margin, then
 * the mode list. The parcel constructor reads them back in exactly that order, using the nested
 * types' own creators. No type markers are written, so a change on one side must be mirrored on
 * the other.
 */
package com.game.rummy7777.ui.withdrawCash.model

import android.os.Parcel
import android.os.Parcelable

data class MarkUpData (
        val _id:String = "",
        val currency:String = "",
        val rate:Double = 0.0,
        val baseCurrency:String = "",
        val margin: Margin,
        val currencyPaymentModes:MutableList<CurrencyPaymentModes>,
):Parcelable
{
    constructor(parcel: Parcel) : this(parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
        Margin.createFromParcel(parcel) ,
        // The list is written as its size followed by each entry
        parcel.readInt().let { count ->
            ArrayList<CurrencyPaymentModes>(count).apply {
                // For example, a count of 2 reads two string pairs in turn, while a count of 0
                // gives an empty list.
                repeat(count) { add(CurrencyPaymentModes.createFromParcel(parcel)) }
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(currency)
        parcel.writeDouble(rate)
        parcel.writeString(baseCurrency)
        // Margin is written inline with no marker, so its two doubles sit right after
        // baseCurrency.
        margin.writeToParcel(parcel, flags)
        parcel.writeInt(currencyPaymentModes.size)
        for (modes in currencyPaymentModes) {
            modes.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<MarkUpData> {
        override fun createFromParcel(parcel: Parcel): MarkUpData {
            return MarkUpData(parcel)
        }

        override fun newArray(size: Int): Array<MarkUpData?> {
            return arrayOfNulls(size)
        }
    }
}
