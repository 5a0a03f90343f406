/*
 * A project that Gson fills from the server and that can travel between Android components in a
 * Parcel; the parcel constructor and writeToParcel share one layout, id then name, and CREATOR
 * rebuilds instances from it.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

/**
 * A project of the project list, also kept on a journey ("project").
 */
data class BTProjectModel(
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("name")
        var name: String = ""
) : Parcelable {
    /**
     * Reads in writeToParcel's order; changing either side alone misreads the name.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTProjectModel> {
        override fun createFromParcel(parcel: Parcel): BTProjectModel {
            return BTProjectModel(parcel)
        }

        override fun newArray(size: Int): Array<BTProjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
