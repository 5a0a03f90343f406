/*
 * Groups the departure and return transport options with two accommodation lists for one trip,
 * parsed from JSON by Gson and copied through Parcels. Each part is nullable and is written with
 * writeParcelable, which also records the class, so the constructor can rebuild each part or get
 * back null.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTTripDetailModel(
        @SerializedName("departures")
        var departure: BTTripInfoTransportationModel? = null,
        @SerializedName("returns")
        var returns: BTTripInfoTransportationModel? = null,
        @SerializedName("room_list")
        var roomList: BTTripInfoAccomodationModel? = null,
        @SerializedName("hotel_list")
        var hotelList: BTTripInfoAccomodationModel? = null
) : Parcelable {
    /**
     * Reads in the order departure, returns, roomList, hotelList; roomList and hotelList share one
     * type, so only their position in the Parcel tells them apart.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(BTTripInfoTransportationModel::class.java.classLoader),
            parcel.readParcelable(BTTripInfoTransportationModel::class.java.classLoader),
            parcel.readParcelable(BTTripInfoAccomodationModel::class.java.classLoader),
            parcel.readParcelable(BTTripInfoAccomodationModel::class.java.classLoader)) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(departure, flags)
        dest.writeParcelable(returns, flags)
        dest.writeParcelable(roomList, flags)
        dest.writeParcelable(hotelList, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTTripDetailModel> {
        override fun createFromParcel(parcel: Parcel): BTTripDetailModel {
            return BTTripDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<BTTripDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
