/*
 * Pairs a numeric id with an optional name read from JSON by Gson, and parcels them as a Long
 * followed by a String; the Parcel constructor must read them back in that same order.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BTJourneyModeModel(
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("name")
        var name: String? = null
): Parcelable {

    @Suppress("UnsafeSerializer")
    companion object CREATOR : Parcelable.Creator<BTJourneyModeModel> {

        override fun createFromParcel(parcel: Parcel): BTJourneyModeModel {
            return BTJourneyModeModel(parcel)
        }

        override fun newArray(size: Int): Array<BTJourneyModeModel?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    /**
     * name is nullable and is filled with plain readString, so a null name written by
     * writeToParcel comes back as null.
     */
    constructor(parcel: Parcel): this() {
        this.id = parcel.readLong()
        this.name = parcel.readString()
    }

}
