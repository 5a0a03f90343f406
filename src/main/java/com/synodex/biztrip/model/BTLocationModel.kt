/*
 * Stores a coordinate pair plus province, address and country text mapped from JSON by Gson, and
 * makes it Parcelable. The two doubles are written first, then the three strings, and the Parcel
 * constructor reads them back in exactly that sequence.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

/**
 * The coordinates default to 0.0 and the strings are non-null with empty defaults; the Parcel
 * constructor fills the strings through readStringWithDefault rather than readString.
 */
class BTLocationModel(
        @SerializedName("latitude")
        var latitude: Double = 0.0,
        @SerializedName("longitude")
        var longitude: Double = 0.0,
        @SerializedName("province")
        var province: String = "",
        @SerializedName("address")
        var address: String = "",
        @SerializedName("country")
        var country: String = ""
) : Parcelable {

    @Suppress("UnsafeSerializer")
    companion object CREATOR : Parcelable.Creator<BTLocationModel> {

        override fun createFromParcel(parcel: Parcel): BTLocationModel {
            return BTLocationModel(parcel)
        }

        override fun newArray(size: Int): Array<BTLocationModel?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(province)
        parcel.writeString(address)
        parcel.writeString(country)
    }

    /**
     * latitude must be read before longitude to match writeToParcel; swapping them raises no error
     * but silently exchanges the coordinates.
     */
    constructor(parcel: Parcel): this() {
        this.latitude = parcel.readDouble()
        this.longitude = parcel.readDouble()
        this.province = parcel.readStringWithDefault()
        this.address = parcel.readStringWithDefault()
        this.country = parcel.readStringWithDefault()
    }
}
