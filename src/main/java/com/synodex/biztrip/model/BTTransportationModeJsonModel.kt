/*
 * A transportation type that Gson fills from the server and that can cross Android components in a
 * Parcel, laid out as id, name, then typeTrip; every field may be null.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A transportation type as the server sends it; typeTrip lists the trip codes it serves
 * ("PD-DN" domestic, "PD-LN" international, "PD-DN-LN" both).
 */
data class BTTransportationModeJsonModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("type_trip")
        val typeTrip: List<String>? = null
) : Parcelable {
    /**
     * readValue pairs with writeValue so a null id survives the trip, and the safe cast yields
     * that null; createStringArrayList pairs with writeStringList and returns null for a null
     * list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.createStringArrayList())

    /**
     * Keep this in the constructor's order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeStringList(typeTrip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTTransportationModeJsonModel> {
        override fun createFromParcel(parcel: Parcel): BTTransportationModeJsonModel {
            return BTTransportationModeJsonModel(parcel)
        }

        override fun newArray(size: Int): Array<BTTransportationModeJsonModel?> {
            return arrayOfNulls(size)
        }
    }
}
