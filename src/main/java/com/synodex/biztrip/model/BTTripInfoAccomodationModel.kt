/*
 * Holds a list of accommodations with its lowest and highest price, mapped from JSON by Gson and
 * copied through a Parcel in a fixed order: the list first, then the two prices.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readArrayListOrEmpty

data class BTTripInfoAccomodationModel(
        @SerializedName("list")
        var listTripAccomodation:MutableList<BTTripAccomodationModel> = mutableListOf(),
        @SerializedName("lowest_price")
        var lowestPrice: Double = 0.0,
        @SerializedName("highest_price")
        var highestPrice: Double = 0.0

): Parcelable {
    /**
     * The order here must mirror writeToParcel; the list is read through readArrayListOrEmpty,
     * given the element type's companion object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readArrayListOrEmpty(BTTripAccomodationModel),
            parcel.readDouble(),
            parcel.readDouble()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeTypedList stores the element count and then each element, so even an empty list
        // takes space ahead of the prices.
        dest.writeTypedList(listTripAccomodation)
        dest.writeDouble(lowestPrice)
        dest.writeDouble(highestPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTTripInfoAccomodationModel> {
        override fun createFromParcel(parcel: Parcel): BTTripInfoAccomodationModel {
            return BTTripInfoAccomodationModel(parcel)
        }

        override fun newArray(size: Int): Array<BTTripInfoAccomodationModel?> {
            return arrayOfNulls(size)
        }
    }

}
