/*
 * Parcelable, Gson-mapped model of in-flight facility flags plus a nested free-baggage model.
 * writeToParcel writes the nested parcelable first, then three booleans as bytes. The Parcel
 * constructor reads them back in that same order, so reordering either side breaks unparceling.
 */
package com.synodex.biztrip.model.remotemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTFacilitiesFlightModel (
    @SerializedName("free_baggage") val freeBaggage: BTListInsideBaggageModel,
    @SerializedName("flight_meal") val flightMeal: Boolean,
    val entertainment: Boolean,
    val usb : Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BTListInsideBaggageModel::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(freeBaggage, flags)
        parcel.writeByte(if (flightMeal) 1 else 0)
        parcel.writeByte(if (entertainment) 1 else 0)
        parcel.writeByte(if (usb) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTFacilitiesFlightModel> {
        override fun createFromParcel(parcel: Parcel): BTFacilitiesFlightModel {
            return BTFacilitiesFlightModel(parcel)
        }

        override fun newArray(size: Int): Array<BTFacilitiesFlightModel?> {
            return arrayOfNulls(size)
        }
    }
}
