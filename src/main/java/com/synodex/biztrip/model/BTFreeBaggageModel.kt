/*
 * Holds one free baggage allowance entry, mapped by Gson from the JSON keys in the annotations,
 * and lets it pass between Android components as a Parcelable. The CREATOR companion rebuilds an
 * instance through the Parcel constructor. That constructor must read the fields in the same order
 * and types that writeToParcel writes them.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

class BTFreeBaggageModel(
    @SerializedName("quantity")
    val quantity: Int = 0,

    @SerializedName("value")
    val valueBaggage: Int = 0,

    @SerializedName("type")
    val typeValue: String = "",

    @SerializedName("price")
    val priceBaggage: Double = 0.0,

    @SerializedName("currency")
    val currencyPrice: String = ""
): Parcelable {
    /**
     * Reads int, int, string, double, string; reordering either this list or writeToParcel shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readStringWithDefault(),
        parcel.readDouble(),
        parcel.readStringWithDefault()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
        parcel.writeInt(valueBaggage)
        parcel.writeString(typeValue)
        parcel.writeDouble(priceBaggage)
        parcel.writeString(currencyPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTFreeBaggageModel> {
        override fun createFromParcel(parcel: Parcel): BTFreeBaggageModel {
            return BTFreeBaggageModel(parcel)
        }

        override fun newArray(size: Int): Array<BTFreeBaggageModel?> {
            return arrayOfNulls(size)
        }
    }

}
