/*
 * Describes a flight's amenities as three yes/no flags plus a nested free-baggage model, parsed by
 * Gson and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must list the fields in the same order: the three flags, one byte each, then the
 * baggage object.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BTFlightFacilitiesModel(
        @SerializedName("flight_meal")
        var flightMeal: Boolean = false,
        @SerializedName("entertainment")
        var entertaiment: Boolean = false,
        @SerializedName("usb")
        var usbPort: Boolean = false,
        @SerializedName("free_baggage")
        var freeBaggage: BTFreeBaggageModel = BTFreeBaggageModel()
) : Parcelable {
    /**
     * Any nonzero byte counts as true, matching the 1/0 bytes written below; for example, flags
     * true, false, true are written as 1, 0, 1 and read back as true, false, true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(BTFreeBaggageModel::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (flightMeal) 1 else 0)
        parcel.writeByte(if (entertaiment) 1 else 0)
        parcel.writeByte(if (usbPort) 1 else 0)
        // The nested model goes last, and writeParcelable stores its class name so readParcelable
        // can rebuild it.
        parcel.writeParcelable(freeBaggage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTFlightFacilitiesModel> {
        override fun createFromParcel(parcel: Parcel): BTFlightFacilitiesModel {
            return BTFlightFacilitiesModel(parcel)
        }

        override fun newArray(size: Int): Array<BTFlightFacilitiesModel?> {
            return arrayOfNulls(size)
        }
    }
}
