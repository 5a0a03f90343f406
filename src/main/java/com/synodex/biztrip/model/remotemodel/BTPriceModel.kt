/*
 * Carries adult and infant price figures read from JSON by Gson, and lets them travel between
 * Android components as a Parcelable by writing four ints.
 */
package com.synodex.biztrip.model.remotemodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTPriceModel(
    @SerializedName("adult")
    val adult: Int,
    @SerializedName("total_adult")
    val totalAdult: Int,
    @SerializedName("infant")
    val infant: Int,
    @SerializedName("total_infant")
    val totalInfant: Int
) : Parcelable {
    /**
     * Reads the ints in the same order writeToParcel writes them; reordering either side would
     * silently swap field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adult)
        parcel.writeInt(totalAdult)
        parcel.writeInt(infant)
        parcel.writeInt(totalInfant)
    }

    /**
     * Returns 0 because nothing special such as a file descriptor is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances; newArray returns nulls for the framework
     * to fill.
     */
    companion object CREATOR : Parcelable.Creator<BTPriceModel> {
        override fun createFromParcel(parcel: Parcel): BTPriceModel {
            return BTPriceModel(parcel)
        }

        override fun newArray(size: Int): Array<BTPriceModel?> {
            return arrayOfNulls(size)
        }
    }
}
