/*
 * Holds a fare's adult price, a smart-combo price with its flag, and the adult count, mapped from
 * Gson keys and parceled between Android components. writeToParcel emits a double, a double, a
 * byte and an int, and the Parcel constructor reads that exact sequence back. The flag travels as
 * byte 1 or 0, and any nonzero byte reads as true.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BTFlightFareInfoPriceModel(
        @SerializedName("adult")
        var price: Double = 0.0,
        @SerializedName("price_smart_combo")
        var priceSmartCombo: Double = 0.0,
        @SerializedName("is_smart_combo")
        var isSmartCombo: Boolean = false,
        @SerializedName("total_adult")
        var totalPassangger: Int = 0
) : Parcelable {
    /**
     * For example, price 120.5, combo 99.0, flag true and 2 adults are written as 120.5, 99.0, 1,
     * 2 and read back by position into the same fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeDouble(priceSmartCombo)
        parcel.writeByte(if (isSmartCombo) 1 else 0)
        parcel.writeInt(totalPassangger)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTFlightFareInfoPriceModel> {
        override fun createFromParcel(parcel: Parcel): BTFlightFareInfoPriceModel {
            return BTFlightFareInfoPriceModel(parcel)
        }

        override fun newArray(size: Int): Array<BTFlightFareInfoPriceModel?> {
            return arrayOfNulls(size)
        }
    }
}
