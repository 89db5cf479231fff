/*
 * Holds four amounts from one currency conversion, with defaults of 0.0. It implements Parcelable
 * by hand so it can be passed through Intents or Bundles. writeToParcel and createFromParcel move
 * the doubles in the same fixed order.
 */
package com.game.rummy7777.ui.addCash.model

import android.os.Parcel
import android.os.Parcelable

data class ForexCurrencyConversion(
    val fxMargin: Double = 0.0,
    val totalAmount: Double = 0.0,
    val convertedAmount: Double = 0.0,
    val amount: Double = 0.0
) : Parcelable {

    /**
     * Writes the fields in declaration order. createFromParcel reads them back positionally, so
     * reordering either side would swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(fxMargin)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(convertedAmount)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static field named CREATOR, which is why the
     * companion has this name.
     */
    companion object CREATOR : Parcelable.Creator<ForexCurrencyConversion> {
        override fun createFromParcel(parcel: Parcel): ForexCurrencyConversion {
            return ForexCurrencyConversion(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ForexCurrencyConversion?> {
            return arrayOfNulls(size)
        }
    }
}
